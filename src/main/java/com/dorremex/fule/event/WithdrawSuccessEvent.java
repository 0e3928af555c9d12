package com.dorremex.fule.event;

/**
 * Posted after a withdrawal succeeds.
 */
public final class WithdrawSuccessEvent {
}
