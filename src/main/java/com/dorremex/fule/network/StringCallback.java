/*
 * Subclasses must override both methods, one for each outcome.
 */
package com.dorremex.fule.network;

/**
 * Result of an upload: a text on success, an error message on failure.
 */
public abstract class StringCallback {
    public abstract void onSuccess(String response);

    public abstract void onFailure(String errorMessage);
}
