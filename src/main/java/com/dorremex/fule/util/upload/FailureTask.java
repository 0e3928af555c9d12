package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

final class FailureTask implements Runnable {
    final UploadCallbackAdapter outer;
    final ClientException error;
    final ServiceException response;

    FailureTask(UploadCallbackAdapter listener, ClientException error, ServiceException response) {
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
