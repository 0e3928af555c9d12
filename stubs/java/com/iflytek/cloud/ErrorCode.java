// Stand-in for iFlytek MSC speech recognition: the result codes its callers compare with.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;

    private ErrorCode() {
    }
}
