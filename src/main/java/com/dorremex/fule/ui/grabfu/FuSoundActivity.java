/*
 * Screen for claiming a fu card from one ad by voice. initViews reads the ad id and user id, then
 * fetches the ad's details to fill in the header image, name, prompt text and first picture. It
 * also connects the sound button to RecognitionResultListener. getCard sends the signed uid and ad
 * id to the card endpoint, with GrabResultCallback handling the reply. Login results arrive over
 * EventBus and refresh both the button's login state and uid.
 */
package com.dorremex.fule.ui.grabfu;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.FuCardDetailInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.network.ResponseCallback;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.ui.view.CircleImageView;
import com.dorremex.fule.ui.view.SoundButton;
import com.dorremex.fule.ui.view.ViewPagerImageActivity;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FuSoundActivity extends BaseActivity {


    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.iv_content)
    ImageView mIvContent;
    @BindView(R.id.tv_record)
    TextView mTvRecord;
    @BindView(R.id.bt_play)
    SoundButton mBtPlay;
    @BindView(R.id.rl_success_sound)
    RelativeLayout mRlSuccessSound;
    @BindView(R.id.tv_play)
    TextView mTvPlay;

    /**
     * Null until the details request succeeds; the click handlers check it before using it.
     */
    FuCardDetailInfo fuCardDetail;
    /**
     * Current user id from SpUtils, read again after each login result so getCard sends the latest
     * one.
     */
    int uid;
    /**
     * Ad id from the launching intent, 0 if missing; both the details request and the card request
     * use it.
     */
    int adId;

    // Requests the fu card of the current ad for the current user.
    static void getCard(final FuSoundActivity activity) {
        // Reads uid and adId when called, so a uid refreshed by onMessageEvent is the one sent.
        // The JSON is signed into form parameters before the encrypted request.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", activity.uid);
        jsonObject.addProperty("id", activity.adId);
        Map<String, String> params = SignUtils.sign(jsonObject.toString());
        HttpClient.getInstance().requestEncrypted(activity, "https://m.service.example/api/Advertisement/getCard", params, new GrabResultCallback(activity));
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fu_sound_activity;
    }

    @Override
    public final void initViews() {
        setTitleText("福卡领取");
        Intent intent = getIntent();
        adId = intent.getIntExtra("adId", 0);
        uid = SpUtils.getUserId(this);
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uid", uid);
        jsonObject.addProperty("id", adId);
        Map<String, String> params = SignUtils.sign(jsonObject.toString());
        HttpClient.getInstance().requestEncrypted(this, "https://m.service.example/api/Advertisement/advertisementInfo", params, new ResponseCallback() {
            @Override
            public void onSuccess(JsonElement jsonElement, String message) {
                new CardDetailCallback(FuSoundActivity.this).onSuccess(jsonElement, message);
                fuCardDetail = new Gson().fromJson(jsonElement, FuCardDetailInfo.class);
                Glide.with(FuSoundActivity.this).load(fuCardDetail.getUhead()).into(mCivHead);
                mTvName.setText(fuCardDetail.getNickname());
                mTvPlay.setText(fuCardDetail.getAd_mark());
                // ad_img holds image sources joined by ';' and only the first is shown; for
                // example "a.jpg;b.jpg" shows a.jpg.
                Glide.with(FuSoundActivity.this).load(fuCardDetail.getAd_img().split(";")[0]).into(mIvContent);
            }

            @Override
            public void onError(int code, String message) {

            }
        });
        // onDestroy unregisters, which stops EventBus holding the finished activity.
        EventBus.getDefault().register(this);
        mBtPlay.setAudioFinishRecorderListener(new RecognitionResultListener(this));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.iv_back, R.id.iv_content, R.id.iv_record, R.id.tv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_content:
                if (fuCardDetail != null) {
                    Intent intent = new Intent(FuSoundActivity.this, ViewPagerImageActivity.class);
                    // The viewer gets every image; for example "a.jpg;b.jpg" becomes a two-element
                    // array.
                    intent.putExtra("images", fuCardDetail.getAd_img().split(";"));
                    startActivity(intent);
                }
                break;
            case R.id.iv_record:
            case R.id.tv_record:
                if (fuCardDetail != null) {
                    Intent intent = new Intent(FuSoundActivity.this, FuCardRecordActivity.class);
                    // Passes the detail's atid, not this screen's adId, as the record screen's
                    // "adId" extra.
                    intent.putExtra("adId", fuCardDetail.getAtid());
                    startActivity(intent);
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Result result) {
        // A Result event tells the sound button whether login succeeded, and uid is read again
        // because a login may change it.
        mBtPlay.setLogin(result.isSuccess());
        uid = SpUtils.getUserId(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
