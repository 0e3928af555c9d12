package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.oss.model.PutObjectResult;

final class SuccessTask implements Runnable {
    final UploadCallbackAdapter outer;
    final PutObjectResult result;

    SuccessTask(UploadCallbackAdapter listener, PutObjectResult result) {
        this.outer = listener;
        this.result = result;
    }

    @Override
    public void run() {
        outer.listener.onSuccess(result.getETag());
    }
}
