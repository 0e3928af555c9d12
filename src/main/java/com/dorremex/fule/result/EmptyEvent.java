/*
 * Final class with no fields or methods, so its instances carry only their type.
 */
package com.dorremex.fule.result;

public final class EmptyEvent {
}
