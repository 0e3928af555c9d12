/*
 * Connects FuCardRecordActivity's annotated fields to the views in its layout and sends taps on
 * the back icon to onViewClicked; unbind undoes both.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class FuCardRecordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FuCardRecordActivity target;

  private View backView;

  @UiThread
  public FuCardRecordActivity_ViewBinding(FuCardRecordActivity target) {
    // When no source view is given, views are looked up from the window's decor view, which holds
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuCardRecordActivity_ViewBinding(final FuCardRecordActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.mRvRecord = Utils.findRequiredViewAsType(source, R.id.rv_record, "field 'mRvRecord'", RecyclerView.class);
    target.mSrlRecord = Utils.findRequiredViewAsType(source, R.id.srl_record, "field 'mSrlRecord'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new RecordBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    FuCardRecordActivity target = this.target;
    // The first unbind sets target to null, so a second call ends up at this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRecord = null;
    target.mSrlRecord = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
