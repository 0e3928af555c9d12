/*
 * Lets the user set an exchange pay password tied to the phone number stored in SpUtils. initViews
 * reads the user id and "mobile", shows the number in a field that cannot be focused, and creates
 * the countdown timer. Tapping the code label requests an SMS code. Tapping confirm checks the
 * phone number, the code and two matching passwords, then sends them as signed JSON through an
 * encrypted request. Both requests show the loading helper first and hand this activity to a
 * callback, and the timer is cancelled in onDestroy.
 */
package com.dorremex.fule.ui.personal;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.util.PhoneUtils;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public class PersonalPayPassWordActivity extends BaseActivity {
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.et_psd)
    EditText mEtPsd;
    @BindView(R.id.et_psd1)
    EditText mEtPsd1;
    @BindView(R.id.bt_sure)
    Button mBtSure;
    @BindView(R.id.ll_code)
    LinearLayout mLlCode;

    private String mobile;
    private int uid;
    /**
     * Counts down on the get-code label; it is created in initViews and cancelled in onDestroy.
     */
    CodeCountDownTimer countDownTimer;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_pay_pass_word_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("设置兑换密码");
        uid= SpUtils.getUserId(this);
        mobile = SpUtils.getString(this, "mobile");
        mEtTel.setText(mobile);
        // The field cannot be focused, so the user cannot type over the stored number; both click
        // paths still check it with PhoneUtils.
        mEtTel.setFocusable(false);
        countDownTimer = new CodeCountDownTimer();
    }

    @OnClick({R.id.iv_back, R.id.tv_get_code, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Acts only while the label reads exactly "获得验证码". During a countdown the label
                // shows values like "87s", so taps then do nothing.
                if (mTvGetCode.getText().equals("获得验证码")) {
                    String tel = mEtTel.getText().toString();
                    if (!PhoneUtils.isMobileNumber(tel)) {
                        showToast(getString(R.string.user_hint_right_tel));
                        return;
                    }
                    Map<String, String> param = new HashMap<>();
                    param.put("mobile", tel);
                    param.put("type", "4");
                    uiHelper.show();
                    HttpClient.getInstance().request(this, "https://m.app.example/api/base/getSmsByMobile", param, new PayPassWordCallback(this));
                }
                break;
            case R.id.bt_sure:
                String tel = mEtTel.getText().toString();
                String code = mEtCode.getText().toString();
                String psd = mEtPsd.getText().toString();
                String psd1 = mEtPsd1.getText().toString();
                // The checks run in a fixed order and stop at the first failure, each with its own
                // toast: phone, code, first password, second password, then equality of the two.
                if (!PhoneUtils.isMobileNumber(tel)) {
                    showToast(getString(R.string.user_hint_right_tel));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.user_hint_input_code));
                    return;
                }
                if (TextUtils.isEmpty(psd)) {
                    showToast(getString(R.string.base_null));
                    return;
                }
                if (TextUtils.isEmpty(psd1)) {
                    showToast(getString(R.string.base_null));
                    return;
                }
                if(!psd.equals(psd1)) {
                    showToast(getString(R.string.user_pay_psd_diff));
                    return;
                }

                // The password travels inside this JSON; SignUtils.sign turns the serialized
                // string into the request parameters.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("mobile", tel);
                jsonObject.addProperty("code", code);
                jsonObject.addProperty("uid", uid);
                jsonObject.addProperty("payPassword", psd);
                Map<String, String> param = SignUtils.sign(jsonObject.toString());
                uiHelper.show();
                HttpClient.getInstance().requestEncrypted(this, "https://m.app.example/api/user/setPayPassword", param, new PersonalPayPassWordCallback(this));
                break;
        }
    }

    /**
     * Declared as an inner class so its callbacks can write to mTvGetCode directly, which only
     * works while the views are bound.
     */
    final class CodeCountDownTimer extends CountDownTimer {
        private CodeCountDownTimer() {
            // Runs for 120000 ms, ticking every 1000 ms.
            super(120 * 1000, 1000);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            mTvGetCode.setClickable(false);
            mTvGetCode.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public final void onFinish() {
            mTvGetCode.setText(getString(R.string.user_code));
            mTvGetCode.setClickable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer!=null) {
            countDownTimer.cancel();
        }
    }

}
