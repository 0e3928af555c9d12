/*
 * Binds an Ali account to the logged-in user after SMS verification. initViews loads the user id
 * and stored mobile from SpUtils, shows the mobile in the read-only mEtTel and creates the
 * countdown timer. Tapping the code label requests an SMS for that number and, on success, starts
 * a 120-second countdown that disables the label. Tapping apply validates name, account and code,
 * signs a JSON payload and posts it encrypted with BindAliyunSaveCallback. onDestroy cancels the
 * timer.
 */
package com.dorremex.fule.ui.personal;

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
import com.dorremex.fule.network.HttpCallback;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.network.HttpResponse;
import com.dorremex.fule.util.PhoneUtils;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class PersonalBindAliyunActivity extends BaseActivity {
    @BindView(R.id.et_tel)
    TextView mEtTel;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_apply)
    Button mBtApply;
    private int userId;
    /**
     * Read once in initViews. The bind request sends this stored value, while the SMS request
     * reads the same number back from mEtTel.
     */
    private String mobile;
    CodeCountDownTimer countDownTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.person_aliyun_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("绑定支付宝");
        userId = SpUtils.getUserId(this);
        mobile = SpUtils.getString(this, "mobile");
        mEtTel.setText(mobile);
        countDownTimer = new CodeCountDownTimer();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.bt_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:

                // Acts only while the label equals this literal. During the countdown it reads
                // like "87s", so taps fall through to break and send no request.
                if (mTvGetCode.getText().equals("获得验证码")) {
                    String mobile = mEtTel.getText().toString();
                    if (!PhoneUtils.isMobileNumber(mobile)) {
                        showToast(getString(R.string.user_hint_right_tel));
                        return;
                    }
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", mobile);
                    map.put("type", "6");
                    HttpClient.getInstance().request(this, "https://m.shop.example/api/base/getSmsByMobile", map, new HttpCallback() {
                        @Override
                        public void onSuccess(final HttpResponse httpResponse) {
                            showToast("成功");
                            // Started only after the SMS request succeeds, so a failed send leaves
                            // the label tappable for a retry.
                            countDownTimer.start();
                        }

                        @Override
                        public void onError(final String msg) {
                            showToast(msg + "");
                        }
                    });
                }

                break;
            case R.id.bt_apply:
                String account = mEtAccount.getText().toString();
                String name = mEtName.getText().toString();
                String code = mEtCode.getText().toString();
                // Checked in the order name, account, code. The first empty field shows its hint
                // and ends the handler, so one tap gives at most one toast.
                if (TextUtils.isEmpty(name)) {
                    showToast(getString(R.string.user_hint_input_aliname));
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    showToast(getString(R.string.user_hint_input_aliaccount));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.user_hint_input_code));
                    return;
                }
                JsonObject object = new JsonObject();
                object.addProperty("uid", userId);
                object.addProperty("mobile", mobile);
                object.addProperty("code", code);
                object.addProperty("ali_account", account);
                object.addProperty("ali_truename", name);

                // The whole payload is signed as one JSON string, and the map SignUtils returns is
                // what requestEncrypted posts.
                Map<String, String> maps = SignUtils.sign(object.toString());
                // Nothing in this method hides the progress indicator again once it is shown.
                uiHelper.show();
                // BindAliyunSaveCallback stores the account and returns RESULT_OK; PersonalDataActivity
                // reloads the user status on it for request code 50.
                HttpClient.getInstance().requestEncrypted(this, "https://m.shop.example/api/user/bindAliAccount", maps,
                        new BindAliyunSaveCallback(this, account));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so onTick and onFinish do not write to mTvGetCode after
        // the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    final class CodeCountDownTimer extends CountDownTimer {

        private CodeCountDownTimer() {
            // 120 000 ms in 1 000 ms steps. onTick shows whole seconds, e.g. 87 400 ms left gives
            // 87400 / 1000 = 87, shown as "87s".
            super(1000 * 120, 1000);
        }


        @Override
        public final void onTick(final long millisUntilFinished) {
            mTvGetCode.setClickable(false);
            mTvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public final void onFinish() {
            // The label is restored from a resource while the click check compares it with a
            // literal, so both must hold the same text for a new code to be requestable.
            mTvGetCode.setText(getString(R.string.user_code));
            mTvGetCode.setClickable(true);
        }
    }
}
