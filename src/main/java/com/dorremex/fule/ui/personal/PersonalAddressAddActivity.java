/*
 * Form screen for creating or editing one address. initViews reads the user id and the isUpdate
 * extra, and in update mode fills the fields from the AddressInfo extra. onViewClicked closes the
 * screen on back and opens a reused AddressDialog for the region. On the finish label it checks
 * five inputs, builds a signed JSON body and sends it through HttpClient to the add or update
 * endpoint with AddressAddCallback.
 */
package com.dorremex.fule.ui.personal;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity;
import com.dorremex.fule.model.AddressInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.AddressDialog;
import com.dorremex.fule.util.LogUtil;
import com.dorremex.fule.util.SignUtils;
import com.dorremex.fule.util.SpUtils;
import com.google.gson.JsonObject;

import java.util.Map;

public class PersonalAddressAddActivity extends BaseActivity {

    @BindView(R.id.et_contact)
    EditText mEtContact;
    @BindView(R.id.et_tel)
    EditText mEtTel;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.et_address_detail)
    EditText mEtAddressDetail;
    @BindView(R.id.et_postal_code)
    EditText mEtPostalCode;
    @BindView(R.id.ck_default)
    CheckBox mCkDefault;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    /**
     * province, city and district go into the request as they stand; within this class only
     * initViews assigns them, and only in update mode.
     */
    String province;
    String city;
    String district;
    /**
     * Set once in initViews; it chooses both the request URL and whether an address id is sent.
     */
    private boolean isUpdate;
    private AddressInfo addressInfo;
    private int userId;

    private AddressDialog addressPicker;

    @Override
    public final int getLayoutId() {
        return R.layout.personal_address_add_activity;
    }

    @Override
    public final void initViews() {
        setTitle(R.string.address_add);
        setRightText(getString(R.string.base_finish));
        userId = SpUtils.getUserId(this);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        if (isUpdate) {
            setTitle(R.string.address_update);
            // Update mode needs a Parcelable under "AddressInfo"; without it addressInfo is null
            // and the next line throws.
            addressInfo = getIntent().getParcelableExtra("AddressInfo");
            mEtContact.setText(addressInfo.getTruename());
            mEtTel.setText(addressInfo.getTelphone());
            mEtPostalCode.setText(addressInfo.getPostalcode());
            mEtAddressDetail.setText(addressInfo.getDetail_address());
            province = addressInfo.getProvince();
            city = addressInfo.getCity();
            district = addressInfo.getDistrict();
            // The label joins the three parts with hyphens, e.g. province "P", city "C", district
            // "D" show as "P-C-D".
            mTvAddress.setText(province + "-" + city + "-" + district);
            // Only is_default 1 checks the box; 0 or any other value leaves it unchecked.
            if (addressInfo.getIs_default() == 1) {
                mCkDefault.setChecked(true);
            } else {
                mCkDefault.setChecked(false);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_address, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_address:
                // The dialog is built and given its listener on the first tap only, then reused
                // for every later tap.
                if (addressPicker == null) {
                    addressPicker = new AddressDialog(PersonalAddressAddActivity.this);
                    addressPicker.setListener(new AddressPickerListener(this));
                }
                addressPicker.show();
                break;
            case R.id.tv_right:
                String contact = mEtContact.getText().toString();
                String tel = mEtTel.getText().toString();
                String postalCode = mEtPostalCode.getText().toString();
                String addressDetail = mEtAddressDetail.getText().toString();
                String address = mTvAddress.getText().toString();
                // Checks run in the order contact, phone, postal code, detail, address. The first
                // empty one shows its hint, and break ends the click without a request.
                if (TextUtils.isEmpty(contact)) {
                    showToast(R.string.address_contacts_hint);
                    break;
                }
                if (TextUtils.isEmpty(tel)) {
                    showToast(R.string.address_tel_hint);
                    break;
                }
                if (TextUtils.isEmpty(postalCode)) {
                    showToast(R.string.address_postal_code_hint);
                    break;
                }
                if (TextUtils.isEmpty(addressDetail)) {
                    showToast(R.string.address_detail_hint);
                    break;
                }
                // The check uses the label text, not the province, city and district fields.
                if (TextUtils.isEmpty(address)) {
                    showToast(R.string.address_select_hint);
                    break;
                }
                // A checked box becomes 1 and an unchecked one 0, sent below as the string "1" or
                // "0".
                int isDefault = mCkDefault.isChecked() ? 1 : 0;
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("uid", "" + userId);
                jsonObject.addProperty("truename", contact);
                jsonObject.addProperty("province", province);
                jsonObject.addProperty("city", city);
                jsonObject.addProperty("district", district);
                jsonObject.addProperty("detail_address", addressDetail);
                jsonObject.addProperty("postalcode", postalCode);
                jsonObject.addProperty("telphone", tel);
                jsonObject.addProperty("is_default", String.valueOf(isDefault));
                String url;
                if (isUpdate) {
                    url = "https://m.shop.example/api/user/updateUserAddress";
                    // Only an update carries the address id, e.g. id 7 is sent as "7".
                    jsonObject.addProperty("id", "" + addressInfo.getId());
                } else {
                    url = "https://m.shop.example/api/user/addUserAddress";
                }
                LogUtil.log(jsonObject.toString());
                // The whole JSON text is signed, so every property must be added before this call.
                Map<String, String> map = SignUtils.sign(jsonObject.toString());
                HttpClient.getInstance().requestEncrypted(this, url, map, new AddressAddCallback(this));
                break;
            default:
                break;
        }
    }

}
