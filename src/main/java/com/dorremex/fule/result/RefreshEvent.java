package com.dorremex.fule.result;

/**
 * Asks the Mine tab to reload the user's counts.
 */
public final class RefreshEvent {
}
