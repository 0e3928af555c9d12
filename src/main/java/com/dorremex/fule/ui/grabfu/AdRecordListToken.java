/*
 * Subclassing TypeToken keeps the generic type, so getType() gives ArrayList<AdRecordInfo> for
 * RecordDataCallback's Gson parse.
 */
package com.dorremex.fule.ui.grabfu;

import com.dorremex.fule.model.AdRecordInfo;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class AdRecordListToken extends TypeToken<ArrayList<AdRecordInfo>> {
  final RecordDataCallback callback;

  AdRecordListToken(RecordDataCallback callback) {
    this.callback = callback;
  }
}
