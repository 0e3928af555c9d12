/*
 * Runs the login screen, where a user signs in either with a phone number and an SMS code or
 * through WeChat, QQ or Weibo. A phone tap builds a parameter map and hands it to HttpClient
 * together with a callback. A social tap asks ShareSDK for the user's profile; the matching
 * listener then writes the identity into loginType, userId, unionId, nickname and icon and posts a
 * message to handler, which sends the sign-in request. Those fields must be filled before
 * LoginCallback reads them to open the bind-phone screen. Any Result posted on EventBus closes
 * this screen while it is registered.
 */
package com.dorremex.fule.ui.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.util.PhoneUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.bt_login)
    Button mBtLogin;
    @BindView(R.id.iv_wx)
    ImageView mIvWx;
    @BindView(R.id.iv_qq)
    ImageView mIvQq;
    @BindView(R.id.iv_weibo)
    ImageView mIvWeibo;

    /**
     * Counts the 120 second wait between SMS requests. onDestroy cancels it.
     */
    SmsCountDown     countDownTimer;
    /**
     * Holds the identity from the last social sign-in. The WeChat (1), QQ (2) or Weibo (3)
     * listener writes these fields, and LoginCallback forwards them to the bind screen. loginType
     * stays 0 until one of those listeners completes.
     */
    int              loginType;
    String           unionId;
    String           userId;
    String           nickname;
    String           icon;
    /**
     * The handler is created while the activity object is being constructed, so it handles
     * messages on the main thread. This holds even if a ShareSDK listener calls sendMessage from
     * another thread.
     */
    @SuppressLint("HandlerLeak")
    Handler          handler     = new LoginHandler(this);

    @Override
    public final int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public final void initViews() {
        setTitle(R.string.base_login);
        // Registration must happen before any Result is posted, or onMessageEvent will not run.
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        countDownTimer = new SmsCountDown();
    }


    @OnClick({R.id.tv_get_code, R.id.bt_login, R.id.tv_register, R.id.iv_back, R.id.iv_wx, R.id.iv_qq, R.id
            .iv_weibo, R.id.tv_agreement})
    public void onViewClicked(View view) {
        String tel = mEtTel.getText().toString();
        Map<String, String> params;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_wx:
                Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                if (!wechat.isClientValid()) {
                    //判断当前客户端是否安装微信
                    showToast(R.string.ssdk_wechat_client_inavailable);
                    return;
                }
                // Clears the stored authorization so the user authorizes again before showUser
                // fetches the profile.
                if (wechat.isAuthValid()) {
                    wechat.removeAccount(true);
                }
                wechat.setPlatformActionListener(new WechatLoginListener(this));
                wechat.SSOSetting(false);  //设置false表示使用SSO授权方式
                // Asks ShareSDK for the current user's profile. On success,
                // WechatLoginListener.onComplete fills the identity fields and starts the server
                // login.
                wechat.showUser(null);
                break;
            case R.id.iv_qq:
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                if (!qq.isClientValid()) {
                    //判断当前客户端是否安装QQ
                    showToast(R.string.ssdk_qq_client_inavailable);
                    return;
                }
                if (qq.isAuthValid()) {
                    qq.removeAccount(true);
                }
                qq.setPlatformActionListener(new QqLoginListener(this));
                qq.SSOSetting(false);  //设置false表示使用SSO授权方式
                qq.showUser(null);
                break;
            case R.id.iv_weibo:
                // Follows the same flow as WeChat and QQ, except that SSOSetting is not called.
                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                if (!weibo.isClientValid()) {
                    //判断当前客户端是否安装微博
                    showToast(R.string.ssdk_weibo_client_inavailable);
                    return;
                }
                if (weibo.isAuthValid()) {
                    weibo.removeAccount(true);
                }
                weibo.setPlatformActionListener(new WeiboLoginListener(this));
                weibo.showUser(null);
                break;
            case R.id.tv_get_code:
                // The request is sent only while the label shows this exact text. During the
                // countdown the label reads something like "87s", so taps do nothing.
                if (mTvGetCode.getText().equals("获得验证码")) {
                    if (!PhoneUtils.isMobileNumber(tel)) {
                        showToast(getString(R.string.user_hint_right_tel));
                        return;
                    }
                    params = new HashMap<>();
                    params.put("mobile", tel);
                    // Type 2 is sent for a login code. The register screen sends 1 and the bind
                    // path sends 5.
                    params.put("type", "2");
                    uiHelper.show();
                    HttpClient.getInstance().request(this, "https://m.service.example/api/base/getSmsByMobile", params, new
                            LoginSendCodeCallback(this));
                }
                break;
            case R.id.tv_register:
                startActivity(new Intent(this, LoginBindRegisterActivity.class));
                break;
            case R.id.bt_login:
                String code = mEtCode.getText().toString();
                // The phone is checked before the code, so when both are wrong only the phone
                // toast shows.
                if (!PhoneUtils.isMobileNumber(tel)) {
                    showToast(getString(R.string.user_hint_right_tel));
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    showToast(getString(R.string.user_hint_input_code));
                    return;
                }
                params = new HashMap<>();
                params.put("mobile", tel);
                params.put("code", code);
                uiHelper.show();
                // The phone login sends the raw map through requestEncrypted. The social path
                // signs its JSON with SignUtils first.
                HttpClient.getInstance().requestEncrypted(this, "https://m.service.example/api/login/login", params, new LoginInfoCallback(this));
                break;
            case R.id.tv_agreement:
                startActivity(new Intent(this, LoginAgreementActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Ticks once a second for 120 seconds. While it runs, the get-code label cannot be clicked and
     * shows the whole seconds left.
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
            // Restores the label and makes it clickable again, so another code can be requested.
            mTvGetCode.setText(getString(R.string.user_code));
            mTvGetCode.setClickable(true);
        }
    }

    /**
     * Any Result posted on EventBus closes this screen, whatever the event holds. MAIN delivery
     * makes finish run on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Result event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancelling stops the timer from writing to the label after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
