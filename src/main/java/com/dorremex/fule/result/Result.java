/*
 * Carries an outcome flag with optional strings. The two-argument constructor always sets success
 * to true, while the one-argument form leaves text and detail null.
 */
package com.dorremex.fule.result;

public final class Result {
    private boolean success;
    private String text;
    private String detail;

    public Result(boolean success) {
        this.success = success;
    }

    public Result(String text, String detail) {
        this.success = true;
        this.text = text;
        this.detail = detail;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getText() {
        return text;
    }
}
