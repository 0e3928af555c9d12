/*
 * A TypeToken subclass that records ArrayList<FuInfo> at runtime, so Gson can parse the card
 * array.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.FuInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * 添加福卡列表的Gson解析
 */
final class WithdrawTypeToken extends TypeToken<ArrayList<FuInfo>> {

    final WithdrawCallback callback;

    WithdrawTypeToken(final WithdrawCallback callback) {
        super();
        this.callback = callback;
    }
}
