/*
 * Shows and edits the user's profile: avatar, nickname, pay-password and Ali account status, plus
 * logout. initViews reads the user id, avatar value and nickname from SpUtils, shows them and
 * calls loadUserInfo, whose reply fills personStatusInfo and the two status labels. An avatar
 * change goes through onActivityResult as camera (33) or gallery (34), then the step handled under
 * 35, which re-encodes, shows and uploads the image. Child screens started with code 50 that
 * return RESULT_OK trigger a fresh loadUserInfo.
 */
package com.dorremex.fule.ui.personal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.PersonStatusInfo;
import com.dorremex.fule.network.HttpCallback;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.network.HttpResponse;
import com.dorremex.fule.ui.view.CircleImageView;
import com.dorremex.fule.util.ImagePicker;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.dorremex.fule.util.upload.FileUploader;
import com.dorremex.fule.util.upload.UploadCallbackAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileOutputStream;
import java.util.Map;

public class PersonalDataActivity extends BaseActivity {
	@BindView(R.id.iv_head)
	CircleImageView mIvHead;
	@BindView(R.id.tv_nickname)
	TextView mTvNickname;
	@BindView(R.id.tv_password)
	TextView mTvPassword;
	@BindView(R.id.tv_address)
	TextView mTvAddress;
	@BindView(R.id.tv_bank_card)
	TextView mTvBankCard;
	@BindView(R.id.tv_wx)
	TextView mTvWx;
	@BindView(R.id.tv_alipay)
	TextView mTvAlipay;
	@BindView(R.id.rl_alipay)
	RelativeLayout mRlAlipay;
	@BindView(R.id.tv_pay_password)
	TextView mTvPayPassword;
	int userId;
	/**
	 * Null until loadUserInfo succeeds. The pay-password and Ali clicks treat null like "not
	 * bound" and open the setup screens.
	 */
	PersonStatusInfo personStatusInfo;
	/**
	 * Avatar value from SpUtils, shown in initViews and passed unchanged to updateUserInfo when
	 * the nickname is edited.
	 */
	String header;
	String nickName;

	@Override
	public final int getLayoutId()
	{
		return R.layout.personal_data_activity;
	}

	@Override
	public final void initViews()
	{
		setTitle(R.string.user_profie);
		userId = SpUtils.getUserId(this);
		header = SpUtils.getString(this, "header");
		nickName = SpUtils.getString(this, "nickName");
		Glide.with(this).load(header).centerCrop().crossFade().dontAnimate().into(mIvHead);
		if (!TextUtils.isEmpty(nickName)) {
			mTvNickname.setText(nickName);
		}
		loadUserInfo();
	}

	@OnClick({R.id.iv_back, R.id.rl_head_icon, R.id.rl_nickname, R.id.rl_address, R.id.rl_bank_card, R.id
			.rl_pay_password, R.id.rl_alipay, R.id.bt_login, R.id.iv_head})
	public void onViewClicked(View view)
	{
		switch (view.getId()) {
			case R.id.iv_back:
				finish();
				break;
			case R.id.rl_head_icon:
				new MaterialDialog.Builder(this)
						.title(R.string.update_select_image)
						.items(R.array.avatar_source)
						.itemsCallback(new MaterialDialog.ListCallback() {
							@Override
							public void onSelection(final MaterialDialog dialog, final View itemView, final int index,
									final CharSequence text)
							{
								// Item 0 starts capture with request code 33, and any other item
								// starts the picker with 34; the result comes back in
								// onActivityResult.
								if (index == 0) {//拍照
									Intent intent = new ImagePicker().getStartCaptureIntent(PersonalDataActivity.this);
									startActivityForResult(intent, 33);
								} else {//从相册选择
									Intent intent = new ImagePicker().getStartPickerIntent(PersonalDataActivity.this);
									startActivityForResult(intent, 34);
								}
								dialog.dismiss();
							}
						})
						.show();
				break;
			case R.id.rl_nickname:
				new MaterialDialog.Builder(this)
						.title(R.string.update_nickname)
						.inputType(InputType.TYPE_CLASS_TEXT)
						.input(getString(R.string.update_hint_input_nickname), "", new MaterialDialog.InputCallback() {
							@Override
							public void onInput(final MaterialDialog dialog, final CharSequence input)
							{
								String nickName = input.toString();
								// Only the empty string is rejected, so input of spaces is sent as
								// the new nickname.
								if (nickName.equals("")) {
									showToast(getString(R.string.update_hint_input_nickname));
									return;
								}
								updateUserInfo(header, nickName);
							}
						})
						.show();
				break;
			case R.id.rl_address:
				startActivity(new Intent(this, PersonalAddressActivity.class));
				break;
			case R.id.rl_pay_password:
				// bindPayPassword == 1 opens PersonalPayPsdActivity; any other value, or no status
				// yet, opens PersonalPayPassWordActivity. Both use code 50, so a RESULT_OK reloads
				// the status.
				if (personStatusInfo != null) {
					if (personStatusInfo.getBindPayPassword() == 1) {
						startActivityForResult(new Intent(this, PersonalPayPsdActivity.class), 50);
					} else {
						startActivityForResult(new Intent(this, PersonalPayPassWordActivity.class), 50);
					}
				} else {
					startActivityForResult(new Intent(this, PersonalPayPassWordActivity.class), 50);
				}
				break;
			case R.id.rl_alipay:
				if (personStatusInfo != null) {
					// Same rule for the Ali account: 1 opens PersonalBindAliActivity, and any
					// other value, or no status yet, opens PersonalBindAliyunActivity.
					if (personStatusInfo.getBindAli() == 1) {
						startActivityForResult(new Intent(this, PersonalBindAliActivity.class), 50);
					} else {
						startActivityForResult(new Intent(this, PersonalBindAliyunActivity.class), 50);
					}
				} else {
					startActivityForResult(new Intent(this, PersonalBindAliyunActivity.class), 50);
				}
				break;
			case R.id.bt_login:
				new MaterialDialog.Builder(this)
						.title(R.string.user_exit)
						.positiveText(R.string.base_sure)
						.negativeText(R.string.string_cancel)
						.content(R.string.user_exit_login)
						.onPositive(new LogoutDialogCallback(this))
						.build()
						.show();
				break;
		}
	}


	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 33:
				if (resultCode == RESULT_OK) {
					// The capture result is read from ImagePicker.cameraUri, not from data, so
					// only the result code is checked.
					ImagePicker.cropImage(this, ImagePicker.cameraUri);
				}
				break;
			case 34://相册选择
				if (resultCode == RESULT_OK && data != null) {
					try {
						// Any failure resolving or cropping the picked image is printed, and the
						// step ends without an upload.
						String picturePath = ImagePicker.getImagePath(this, data.getData());
						LogUtil.log("picturePath" + picturePath);
						ImagePicker.cropImage(this, picturePath);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				break;
			case 35:
				if (resultCode == RESULT_OK) {
					// The image at ImagePicker.imagePath is shown, then re-encoded in place as
					// JPEG at quality 100. If writing fails, the error is printed and the upload
					// still proceeds with the file as it is.
					Bitmap avatar = BitmapFactory.decodeFile(ImagePicker.imagePath);
					mIvHead.setImageBitmap(avatar);
					//压缩
					Bitmap bitmap = BitmapFactory.decodeFile(ImagePicker.imagePath);
					try {
						FileOutputStream out = new FileOutputStream(ImagePicker.imagePath);
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
					uiHelper.show();
					// Joins the user id and current milliseconds, e.g. user 42 at 1234567 ms gives
					// "image/42_1234567.JPG", so uploads at least a millisecond apart get distinct
					// keys.
					final String objKey = "image/" + userId + "_" + System.currentTimeMillis() + ".JPG";
					// new Handler() binds to this thread's looper, and the adapter is given that
					// Handler.
					FileUploader.upload(objKey, ImagePicker.imagePath,
							new UploadCallbackAdapter(new Handler(), new PersonalDataAvatarUploadCallback(this, objKey)));
				}
				break;
			case 50://绑定完成
				// Code 50 is shared by the pay-password and Ali screens; any of them returning
				// RESULT_OK refreshes the status labels.
				if (resultCode == RESULT_OK) {
					loadUserInfo();
				}
				break;
		}

	}

	void updateUserInfo(final String header, final String nickName)
	{
		JsonObject object = new JsonObject();
		// uid is sent as a string here, e.g. 42 becomes "42", while the other screens add it as a
		// number.
		object.addProperty("uid", "" + userId);
		object.addProperty("header", header);
		object.addProperty("nickname", nickName);
		Map<String, String> signMap = SignUtils.sign(object.toString());
		uiHelper.show();
		HttpClient.getInstance().requestEncrypted(this, "https://m.shop.example/api/User/updateUserInfo",
				signMap, new PersonalDataInfoSaveCallback(this, header, nickName));
	}

	//用户信息
	private void loadUserInfo()
	{
		JsonObject object = new JsonObject();
		object.addProperty("uid", "" + userId);
		Map<String, String> signMap = SignUtils.sign(object.toString());
		HttpClient.getInstance().requestEncrypted(this, "https://m.shop.example/api/user/getUserInfo",
				signMap, new HttpCallback() {
			@Override
			public void onSuccess(final HttpResponse httpResponse)
			{
				try {
					// If the data is not JSON or lacks userData, the exception is printed, and
					// personStatusInfo and the labels keep their previous values.
					JSONObject response = new JSONObject(httpResponse.getData());
					JSONObject userObj = response.getJSONObject("userData");
					personStatusInfo = new Gson().fromJson(userObj.toString(), PersonStatusInfo.class);
				} catch (JSONException e) {
					e.printStackTrace();
					return;
				}
				// Each flag equal to 1 selects the bound or set label; any other value selects the
				// other one.
				if (personStatusInfo.getBindAli() == 1) {
					mTvAlipay.setText("已绑定");
				} else {
					mTvAlipay.setText("未绑定");
				}

				if (personStatusInfo.getBindPayPassword() == 1) {
					mTvPayPassword.setText("已设置");
				} else {
					mTvPayPassword.setText("未设置");
				}
			}

			@Override
			public void onError(final String msg)
			{
				showToast(msg + "");
			}
		});
	}
}
