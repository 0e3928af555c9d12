/*
 * Starts an asynchronous upload of a local file to the "fuka" bucket through the application's
 * shared OSS client, reporting the outcome through the given adapter.
 */
package com.dorremex.fule.util.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.dorremex.fule.base.BaseApplication;
import com.dorremex.fule.util.LogUtil;

import java.io.File;

public final class FileUploader {
    public static void upload(String name, String filePath, UploadCallbackAdapter adapter) {
        // An empty name or a missing file is reported through adapter.onFailure with a
        // ClientException, so the listener sees the same path as a failed upload; a null name
        // throws here.
        if (name.equals("")) {
            LogUtil.log("保存文件名不能为空");
            adapter.onFailure(null, new ClientException("保存文件名不能为空"), null);
        } else {
            File file = new File(filePath);
            if (!file.exists()) {
                LogUtil.log("文件不存在或文件错误");
                adapter.onFailure(null, new ClientException("文件不存在或文件错误"), null);
            } else {
                // 上传到 "fuka" 存储桶，结果通过 adapter 回调
                PutObjectRequest put = new PutObjectRequest("fuka", name, filePath);
                put.setProgressCallback(new UploadProgressCallback());
                BaseApplication.ossClient.asyncPutObject(put, adapter);
            }
        }
    }
}
