/*
 * Runnable posted by the upload adapter that turns a failed upload into one message string for the
 * listener's onFailure.
 */
package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;

final class FailureTask implements Runnable {
    final UploadCallbackAdapter adapter;
    final ClientException clientException;
    final ServiceException serviceException;

    FailureTask(UploadCallbackAdapter adapter, ClientException clientException, ServiceException serviceException) {
        this.adapter = adapter;
        this.clientException = clientException;
        this.serviceException = serviceException;
    }

    @Override
    public void run() {
        // With both exceptions present, the service exception's text replaces the client one; with
        // neither, the message stays empty.
        String message = "";
        if (clientException != null) {
            clientException.printStackTrace();
            message = clientException.toString();
        }

        if (serviceException != null) {
            message = serviceException.toString();
        }
        adapter.listener.onFailure(message);
    }
}
