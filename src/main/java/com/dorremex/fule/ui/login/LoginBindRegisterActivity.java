/*
 * Serves two flows on one screen, chosen by the loginType extra. A value of 0, or no extra,
 * registers a new account by phone and SMS code. Any other value binds a phone number to the
 * social identity passed in by LoginCallback. The get-code tap sends the phone number with an SMS
 * type that matches the flow. The apply tap checks the phone and code, then either sends a plain
 * map to register or builds a JSON body with the social fields, signs it with SignUtils and sends
 * that.
 */
package com.dorremex.fule.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.PhoneUtils;
import com.dorremex.fule.util.SignUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册/绑定手机号
 */
public class LoginBindRegisterActivity extends BaseActivity {
    /**
     * loginType is set once in initViews. The other four fields stay null when registering.
     */
    private int    loginType;
    private String userId;
    private String icon;
    private String nickname;
    private String unionId;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_apply)
    Button   mBtApply;

    SmsCountDown countDownTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.login_bind_register_activity;
    }

    @Override
    public final void initViews() {
        setTitle(R.string.user_register);
        // A missing extra gives 0, which is the register case.
        loginType = getIntent().getIntExtra("loginType", 0);
        if (loginType == 0) {
            setTitle(R.string.user_register);
        } else {
            setTitle(R.string.user_bind_tel);
            // These keys must match the ones LoginCallback puts, including the lowercase
            // "unionid". A missing extra leaves its field null.
            icon = getIntent().getStringExtra("icon");
            userId = getIntent().getStringExtra("userId");
            nickname = getIntent().getStringExtra("nickname");
            unionId = getIntent().getStringExtra("unionid");
        }
        countDownTimer = new SmsCountDown();
    }

    /**
     * A 120 second countdown with one tick per second, tied to this activity's get-code label.
     */
    final class SmsCountDown extends CountDownTimer {
        private SmsCountDown() {
            // 120 second countdown, one tick per second
            super(120000L, 1000L);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            mTvGetCode.setClickable(false);
            // Integer division truncates, so 87400 ms left shows as "87s".
            mTvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public final void onFinish() {
            mTvGetCode.setText(getString(R.string.user_code));
            mTvGetCode.setClickable(true);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.bt_apply})
    public void onViewClicked(View view) {
        String tel = mEtTel.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // The request is sent only while the label shows this exact text. A running
                // countdown replaces the text with seconds.
                if (mTvGetCode.getText().equals("获得验证码")) {
                    if (!PhoneUtils.isMobileNumber(tel)) {
                        showToast(getString(R.string.user_hint_right_tel));
                        return;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", tel);
                    if (loginType == 0) {
                        //注册
                        params.put("type", "1");
                    } else {
                        //绑定
                        params.put("type", "5");
                    }
                    // Unlike the apply requests below, no uiHelper is shown before this request.
                    HttpClient.getInstance().request(this, "https://m.service.example/api/base/getSmsByMobile", params, new
                            BindRegisterSendCodeCallback(this));
                }
                break;
            case R.id.bt_apply:
                String code = mEtCode.getText().toString();
                // The phone is checked first. An empty code only gets its toast once the phone
                // passes.
                if (!PhoneUtils.isMobileNumber(tel)) {
                    showToast(getString(R.string.user_hint_right_tel));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.user_hint_input_code));
                    return;
                }
                Map<String, String> params = new HashMap<>();
                // Registration sends a plain map. Binding builds JSON and replaces params with
                // SignUtils.sign output.
                if (loginType == 0) {
                    //注册
                    params.put("mobile", tel);
                    params.put("code", code);
                    uiHelper.show();
                    HttpClient.getInstance().requestEncrypted(this, "https://m.service.example/api/login/register", params, new
                            BindRegisterLoginCallback(this));
                } else {
                    //绑定
                    JsonObject jsonObject = new JsonObject();
                    // type carries loginType itself. The server therefore gets 1, 2 or 3, as set
                    // by the WeChat, QQ or Weibo listener.
                    jsonObject.addProperty("type", loginType);
                    jsonObject.addProperty("mobile", tel);
                    jsonObject.addProperty("code", code);
                    // Gson stores a null icon or nickname as a JSON null, so the key is still sent
                    // when an extra is missing.
                    jsonObject.addProperty("header", icon);
                    jsonObject.addProperty("nickname", nickname);
                    // Each platform sends its own id key. For example, loginType 2 adds only
                    // qq_user_id, while WeChat also sends unionid. Any other type adds no id.
                    if (loginType == 1) {
                        jsonObject.addProperty("openid", userId);
                        jsonObject.addProperty("unionid", unionId);
                    } else if (loginType == 2) {
                        jsonObject.addProperty("qq_user_id", userId);
                    } else if (loginType == 3) {
                        jsonObject.addProperty("wb_user_id", userId);
                    }
                    // The signature covers the JSON text as it is at this point, so any property
                    // added later would not be signed.
                    params = SignUtils.sign(jsonObject.toString());
                    uiHelper.show();
                    HttpClient.getInstance().requestEncrypted(this, "https://m.service.example/api/login/otherLoginBindMobile", params, new
                            RegisterLoginCallback(this));
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from updating the label after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
