package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.a.d.k;

final class SuccessTask implements Runnable {
    final UploadCallbackAdapter outer;
    final k result;

    SuccessTask(UploadCallbackAdapter listener, k result) {
        this.outer = listener;
        this.result = result;
    }

    @Override
    public void run() {
        outer.listener.onSuccess(result.a());
    }
}
