package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.a.b_2;
import com.alibaba.sdk.android.a.e_2;

final class FailureTask implements Runnable {
    final UploadCallbackAdapter outer;
    final b_2 error;
    final e_2 response;

    FailureTask(UploadCallbackAdapter listener, b_2 error, e_2 response) {
        this.outer = listener;
        this.error = error;
        this.response = response;
    }

    @Override
    public void run() {
        String message = "";
        if (error != null) {
            error.printStackTrace();
            message = error.toString();
        }

        if (response != null) {
            message = response.toString();
        }
        outer.listener.onFailure(message);
    }
}
