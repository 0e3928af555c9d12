/*
 * Shows the signed-in user's profile, card and collection counts and order counts on the mine tab,
 * and opens the personal screens when items are tapped. The cached loggedIn flag decides
 * everything. When it is true, the fragment reads name and avatar from preferences and requests
 * counts from the server; when it is false, taps lead to login. Login results and refresh requests
 * arrive as EventBus events that update the flag and the display. Event registration and view
 * binding both follow the view's lifetime, so handlers only touch views while those views exist.
 */
package com.dorremex.fule.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.dorremex.fule.R;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.result.RefreshEvent;
import com.dorremex.fule.result.Result;
import com.dorremex.fule.ui.login.LoginActivity;
import com.dorremex.fule.ui.personal.PersonalCollectActivity;
import com.dorremex.fule.ui.personal.PersonalDataActivity;
import com.dorremex.fule.ui.personal.PersonalFuActivity;
import com.dorremex.fule.ui.personal.PersonalOrderActivity;
import com.dorremex.fule.ui.view.CircleImageView;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends Fragment {

    /**
     * Read from preferences when the view is created and updated by Result events; all loading and
     * navigation check it.
     */
    private boolean loggedIn;
    @BindView(R.id.civ_head)
    CircleImageView mCivHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_lv)
    TextView mTvLv;
    @BindView(R.id.tv_my_card)
    TextView mTvMyCard;
    @BindView(R.id.tv_collect)
    TextView mTvCollect;
    @BindView(R.id.tv_order_all)
    TextView mTvOrderAll;
    @BindView(R.id.tv_order_send)
    TextView mTvOrderSend;
    @BindView(R.id.tv_order_delivered)
    TextView mTvOrderDelivered;
    @BindView(R.id.tv_order_end)
    TextView mTvOrderEnd;
    @BindView(R.id.swipe_home)
    SwipeRefreshLayout mSwipeHome;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binding comes first because the calls below use bound views. The flag is read before
        // updateUserInfo and loadUserData because both depend on it.
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        loggedIn = SpUtils.isLogin(getActivity());
        mSwipeHome.setOnRefreshListener(new MineRefreshListener(this));
        updateUserInfo();
        loadUserData();
        return view;
    }

    /**
     * Does nothing when logged out, leaving whatever the views already show.
     */
    private void updateUserInfo() {
        if (loggedIn) {
            String header = SpUtils.getString(getActivity(), "header");
            String nickName = SpUtils.getString(getActivity(), "nickName");
            // An empty stored nickname shows a placeholder string instead. The avatar is loaded
            // from the stored header value with Glide.
            if (TextUtils.isEmpty(nickName)) {
                mTvName.setText(R.string.user_no_setting);
            } else {
                mTvName.setText(nickName);
            }
            Glide.with(getActivity()).load(header).centerCrop().crossFade().dontAnimate().into(mCivHead);
        }
    }

    void loadUserData() {
        if (loggedIn) {
            int userId = SpUtils.getUserId(getActivity());
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("uid", userId);
            // One signed params map built from the uid is shared by both requests. The replies
            // return through MineAmountCallback and MineOrderCallback.
            Map<String, String> params = SignUtils.sign(jsonObject.toString());
            HttpClient.getInstance().requestEncrypted(getActivity(),
                    "https://m.shop.example/api/user/getPropNumAndCollectNum", params, new MineAmountCallback(this));
            HttpClient.getInstance().requestEncrypted(getActivity(), "https://m.shop.example/api/user/getUserOrder",
                    params, new MineOrderCallback(this));
        } else {
            // No request is sent, so the spinner is stopped here directly and a pull-to-refresh
            // while logged out ends at once.
            mSwipeHome.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with registering in onCreateView, so events stop reaching
        // handlers once the views are unbound.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @OnClick({R.id.civ_head, R.id.ll_my_card, R.id.ll_my_collect, R.id.ll_order_all, R.id.ll_order_send, R.id.ll_order_delivered, R.id.ll_order_end})
    public void onViewClicked(View view) {
        // Logged-out users get a toast and the login screen instead of the tapped item's screen.
        if (!loggedIn) {
            Toast.makeText(getActivity(), R.string.user_no_login, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(getActivity(), LoginActivity.class));
            return;
        }
        switch (view.getId()) {
            case R.id.civ_head:
                startActivity(new Intent(getActivity(), PersonalDataActivity.class));
                break;
            case R.id.ll_my_card:
                startActivity(new Intent(getActivity(), PersonalFuActivity.class));
                break;
            case R.id.ll_my_collect:
                startActivity(new Intent(getActivity(), PersonalCollectActivity.class));
                break;
            case R.id.ll_order_all:
                startOrderActivity(1);
                break;
            case R.id.ll_order_send:
                startOrderActivity(2);
                break;
            case R.id.ll_order_delivered:
                startOrderActivity(3);
                break;
            case R.id.ll_order_end:
                startOrderActivity(4);
                break;
            default:
                break;
        }
    }

    /**
     * The order screen receives a code as the type extra: 1 all, 2 send, 3 delivered, 4 end,
     * chosen by the tapped layout.
     */
    private void startOrderActivity(int type) {
        Intent intent = new Intent(getActivity(), PersonalOrderActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }


    /**
     * Delivery on the main thread lets the handler change views directly. A successful Result with
     * text only refreshes name and avatar, and one without text also reloads the counts. A failed
     * Result resets the screen to the logged-out state with every count at 0.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Result result) {
        loggedIn = result.isSuccess();
        if (result.isSuccess()) {
            if (result.getText() != null) {
                updateUserInfo();
            } else {
                updateUserInfo();
                loadUserData();
            }
        } else {
            mTvName.setText(R.string.user_no_login);
            mCivHead.setImageResource(R.drawable.mine_avatar_default);
            mTvOrderAll.setText("0");
            mTvOrderSend.setText("0");
            mTvOrderDelivered.setText("0");
            mTvOrderEnd.setText("0");
            mTvMyCard.setText("0");
            mTvCollect.setText("0");
        }
    }

    /**
     * Reloads the counts on request; when logged out this only stops the refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(RefreshEvent event) {
        loadUserData();
    }
}
