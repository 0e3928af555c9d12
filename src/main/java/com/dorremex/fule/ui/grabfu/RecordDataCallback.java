/*
 * Handles FuCardRecordActivity's page responses by turning the JSON array into AdRecordInfo rows.
 * On page 1 the rows replace the list and the refresh spinner stops; on later pages they are
 * appended. A page shorter than 10 ends paging. On failure, page 1 only stops the spinner, while
 * later pages move page back and show the load-more failure.
 */
package com.dorremex.fule.ui.grabfu;

import com.dorremex.fule.model.AdRecordInfo;
import com.dorremex.fule.network.ResponseCallback;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.util.ArrayList;

final class RecordDataCallback implements ResponseCallback {
  final FuCardRecordActivity activity;

  RecordDataCallback(FuCardRecordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(JsonElement jsonElement, String message) {
      ArrayList<AdRecordInfo> adRecordInfos = new Gson().fromJson(jsonElement, new AdRecordListToken(this).getType());
      if (activity.page == 1) {
          activity.mSrlRecord.setRefreshing(false);
          activity.recordAdapter.setNewData(adRecordInfos);
          // For example, 4 records on page 1 turn load-more off, while 10 leave it on for page 2.
          if (adRecordInfos.size() < 10) {
              activity.recordAdapter.setEnableLoadMore(false);
          } else {
              activity.recordAdapter.setEnableLoadMore(true);
          }
      } else {
          activity.recordAdapter.addData(adRecordInfos);
          if (adRecordInfos.size() < 10) {
              // A later page with fewer than 10 records, such as 6, shows the end footer.
              activity.recordAdapter.loadMoreEnd();
          } else {
              activity.recordAdapter.loadMoreComplete();
          }
      }
  }

  @Override
  public final void onError(int code, String message) {
      if (activity.page == 1) {
          activity.mSrlRecord.setRefreshing(false);
      } else {
          activity.page -= 1; // the retry asks for the failed page again
          activity.recordAdapter.loadMoreFail();
      }
  }
}
