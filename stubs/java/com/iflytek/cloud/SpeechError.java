// Stand-in for iFlytek MSC speech recognition: the error a listening session reports.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    /**
     * Only a description is kept; iFlytek's SpeechError also carries a numeric error code, read
     * through getErrorCode.
     */
    SpeechError(String description) {
        super(description);
    }
}
