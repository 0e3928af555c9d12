/*
 * Receives OSS put-object progress callbacks and writes each one to the app log as bytes sent over
 * total bytes.
 */
package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dorremex.fule.util.LogUtil;

/**
 * Logs the progress of an upload.
 */
final class UploadProgressCallback implements OSSProgressCallback<PutObjectRequest> {
    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // Writes one line per callback, e.g. "upload 512/2048".
        LogUtil.log("upload " + currentSize + "/" + totalSize);
    }
}
