/*
 * Subclassing TypeToken keeps the generic type, so getType() gives ArrayList<FuCardInfo> for
 * MoreDataCallback's Gson parse.
 */
package com.dorremex.fule.ui.grabfu;

import com.dorremex.fule.model.FuCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class FuCardListToken extends TypeToken<ArrayList<FuCardInfo>> {
  final MoreDataCallback callback;

  FuCardListToken(MoreDataCallback callback) {
    this.callback = callback;
  }
}
