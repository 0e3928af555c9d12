/*
 * Runnable posted on upload success that passes the result's ETag string to the adapter's listener
 * on the handler's thread.
 */
package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

final class SuccessTask implements Runnable {
    final UploadCallbackAdapter adapter;
    final PutObjectResult result;

    SuccessTask(UploadCallbackAdapter adapter, PutObjectResult result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public void run() {
        adapter.listener.onSuccess(result.getETag());
    }
}
