/*
 * Subclass of Gson's TypeToken that records ArrayList<OrderInfo> at runtime, so an order page
 * parses into typed OrderInfo objects.
 */
package com.dorremex.fule.ui.personal;

import com.dorremex.fule.model.OrderInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class PersonalOrderListTypeToken extends TypeToken<ArrayList<OrderInfo>> {
    final PersonalOrderListCallback callback;

    PersonalOrderListTypeToken(PersonalOrderListCallback callback) {
        this.callback = callback;
    }
}
