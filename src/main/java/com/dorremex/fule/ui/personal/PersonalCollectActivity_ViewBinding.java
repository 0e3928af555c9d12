/*
 * Connects PersonalCollectActivity to its layout. After the base binding, the constructor fills
 * the recycler and swipe-refresh fields and routes iv_back clicks through a debouncing listener to
 * onViewClicked. unbind clears both fields and the listener before the base unbind, and throws if
 * called twice.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalCollectActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalCollectActivity target;

  private View ivBackView;

  @UiThread
  public PersonalCollectActivity_ViewBinding(PersonalCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCollectActivity_ViewBinding(final PersonalCollectActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Both lookups throw if the id is missing or the view has another type, naming the field from
    // the quoted text.
    target.mRvGiftMore = Utils.findRequiredViewAsType(source, R.id.rv_gift_more, "field 'mRvGiftMore'", RecyclerView.class);
    target.mSwpGift = Utils.findRequiredViewAsType(source, R.id.swp_gift, "field 'mSwpGift'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity handler takes no arguments, so the clicked view p0 is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PersonalCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvGiftMore = null;
    target.mSwpGift = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
