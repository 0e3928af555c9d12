/*
 * Receives OSS upload completion callbacks and posts each to the given Handler, so the
 * StringCallback listener runs on that handler's thread rather than on the thread that delivered
 * the callback.
 */
package com.dorremex.fule.util.upload;

import android.os.Handler;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.dorremex.fule.network.StringCallback;

public final class UploadCallbackAdapter implements OSSCompletedCallback<PutObjectRequest, PutObjectResult> {

	private Handler handler;
	/**
	 * Package-private so FailureTask and SuccessTask can reach it.
	 */
	StringCallback listener;

	public UploadCallbackAdapter(Handler handler, StringCallback listener) {
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void onFailure(PutObjectRequest request, ClientException clientException,
                  ServiceException serviceException) {
		// The request argument is dropped; only the exceptions are passed on.
		handler.post(new FailureTask(this, clientException, serviceException));
	}

	@Override
	public void onSuccess(PutObjectRequest request, PutObjectResult result) {
		handler.post(new SuccessTask(this, result));
	}
}
