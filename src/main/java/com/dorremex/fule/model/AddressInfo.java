/*
 * Carries one address record: id, name, phone, postal code, province, city, district, detail text
 * and an is_default int. It can be flattened into a Parcel and rebuilt by CREATOR. writeToParcel
 * and the Parcel constructor must handle the fields in the same order and with the same types.
 */
package com.dorremex.fule.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address; Parcelable so that it travels in an Intent.
 */
public class AddressInfo implements Parcelable {

    private int id;
    private String truename;
    private String telphone;
    private String postalcode;
    private String province;
    private String city;
    private String district;
    private String detail_address;
    private int is_default;

    /**
     * Required by the Parcelable contract; the platform finds it by this exact name to rebuild
     * single objects and arrays.
     */
    public static final Creator<AddressInfo> CREATOR = new Creator<AddressInfo>() {
        @Override
        public AddressInfo createFromParcel(Parcel in) {
            return new AddressInfo(in);
        }

        @Override
        public AddressInfo[] newArray(int size) {
            return new AddressInfo[size];
        }
    };

    /**
     * Empty constructor for building an address field by field with the setters.
     */
    public AddressInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Adding, removing or
     * reordering a field must change both methods together, or every later field reads a shifted
     * value.
     */
    protected AddressInfo(Parcel in) {
        id = in.readInt();
        truename = in.readString();
        telphone = in.readString();
        postalcode = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        detail_address = in.readString();
        // is_default travels as a plain int, so whatever value the sender set comes back
        // unchanged.
        is_default = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(truename);
        dest.writeString(telphone);
        dest.writeString(postalcode);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(detail_address);
        dest.writeInt(is_default);
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getTelphone() {
        return telphone;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDetail_address() {
        return detail_address;
    }

    public void setDetail_address(String detail_address) {
        this.detail_address = detail_address;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }
}
