/*
 * A TypeToken subclass that keeps ArrayList<AddressInfo> as a runtime type, so Gson can parse the
 * address array.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.AddressInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 地址列表的Gson解析实例化对象
 */
final class SelectAddressTypeToken extends TypeToken<ArrayList<AddressInfo>> {

    final SelectAddressCallback callback;

    SelectAddressTypeToken(final SelectAddressCallback callback) {
        super();
        this.callback = callback;
    }
}
