package com.dorremex.fule.util.upload;

import android.os.Handler;

import com.alibaba.sdk.android.a.a.a_2;
import com.alibaba.sdk.android.a.b_2;
import com.alibaba.sdk.android.a.d.h;
import com.alibaba.sdk.android.a.d.k;
import com.alibaba.sdk.android.a.e_2;
import com.dorremex.fule.network.StringCallback;

public final class UploadCallbackAdapter implements a_2 {

	private Handler handler;
	StringCallback listener;

	public UploadCallbackAdapter(Handler handler, StringCallback listener) {
		this.handler = handler;
		this.listener = listener;
	}

	@Override
	public void a(b_2 clientException,
                  e_2 serviceException) {
		handler.post(new FailureTask(this, clientException, serviceException));
	}

	@Override
	public void a(h result) {
		k putObjectResult = (k) result;
		handler.post(new SuccessTask(this, putObjectResult));
	}
}
