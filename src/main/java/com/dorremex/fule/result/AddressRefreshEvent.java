package com.dorremex.fule.result;

/**
 * Posted when an address is added, changed or deleted, so that the address lists reload.
 */
public final class AddressRefreshEvent {
}
