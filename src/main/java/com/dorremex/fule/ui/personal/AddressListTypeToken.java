/*
 * A TypeToken subclass that captures ArrayList<AddressInfo>, so Gson can read the generic list
 * type at runtime.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.AddressInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 地址列表的Gson解析实例化对象
 */
final class AddressListTypeToken extends TypeToken<ArrayList<AddressInfo>> {

    final AddressListCallback callback;

    AddressListTypeToken(final AddressListCallback callback) {
        super();
        this.callback = callback;
    }
}
