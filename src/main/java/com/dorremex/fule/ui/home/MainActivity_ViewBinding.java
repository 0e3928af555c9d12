/*
 * Binds MainActivity's views by id and attaches click listeners to the three tab layouts, then
 * undoes all of it in unbind. The find calls throw if a required view is missing or has the wrong
 * type, so the layout must contain every id used here. Each tab layout is kept in a field only so
 * its listener can be removed later.
 */
package com.dorremex.fule.ui.home;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View rlHomeView;

  private View rlGiftView;

  private View rlMineView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mTvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'mTvGift'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'mVpMain'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "method 'onViewClicked'");
    rlHomeView = view;
    view.setOnClickListener(new MainTabClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_gift, "method 'onViewClicked'");
    rlGiftView = view;
    view.setOnClickListener(new MainActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_mine, "method 'onViewClicked'");
    rlMineView = view;
    view.setOnClickListener(new MainActivityClickListener2(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbinding twice is rejected, and clearing target first is what marks this binding as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners drops the references between the activity and
    // its views.
    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvGift = null;
    target.mTvGift = null;
    target.mIvMine = null;
    target.mTvMine = null;
    target.mVpMain = null;

    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlGiftView.setOnClickListener(null);
    rlGiftView = null;
    rlMineView.setOnClickListener(null);
    rlMineView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
