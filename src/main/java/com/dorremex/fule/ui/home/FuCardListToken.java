/*
 * Subclasses TypeToken so that getType() keeps the FuCardInfo element type of the list, which
 * erasure would otherwise drop. HomeDataCallback uses it for Gson parsing.
 */
package com.dorremex.fule.ui.home;

import com.dorremex.fule.model.FuCardInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class FuCardListToken extends TypeToken<ArrayList<FuCardInfo>> {
  final HomeDataCallback callback;

  FuCardListToken(HomeDataCallback callback) {
    this.callback = callback;
  }
}
