/*
 * Binds FuSoundActivity's seven annotated views and installs debounced click listeners that
 * forward to its onViewClicked overloads. The image, record text and record icon call the overload
 * that takes a view, and the back icon calls both overloads. Each clickable view is kept in a
 * field so unbind can remove its listener. unbind also sets every bound field to null and refuses
 * to run twice.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;
import com.dorremex.fule.ui.view.CircleImageView;
import com.dorremex.fule.ui.view.SoundButton;

public class FuSoundActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FuSoundActivity target;

  /**
   * Kept only so unbind can clear its click listener; the same holds for the three view fields
   * below.
   */
  private View contentView;

  private View recordTextView;

  private View backView;

  private View recordImageView;

  @UiThread
  public FuSoundActivity_ViewBinding(FuSoundActivity target) {
    // Looks views up from the decor view when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuSoundActivity_ViewBinding(final FuSoundActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // iv_content is both a bound field and a click target, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.iv_content, "field 'mIvContent' and method 'onViewClicked'");
    target.mIvContent = Utils.castView(view, R.id.iv_content, "field 'mIvContent'", ImageView.class);
    contentView = view;
    // The listener passes the tapped view so onViewClicked(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'mTvRecord' and method 'onViewClicked'");
    target.mTvRecord = Utils.castView(view, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    recordTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtPlay = Utils.findRequiredViewAsType(source, R.id.bt_play, "field 'mBtPlay'", SoundButton.class);
    target.mTvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play, "field 'mTvPlay'", TextView.class);
    target.mRlSuccessSound = Utils.findRequiredViewAsType(source, R.id.rl_success_sound, "field 'mRlSuccessSound'", RelativeLayout.class);
    // Both handler methods list iv_back, so this listener runs the no-argument one and then the
    // one taking a view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    // iv_record has no field, only a click handler, and it shares the tv_record branch in
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onViewClicked'");
    recordImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FuSoundActivity target = this.target;
    // target is set to null below, so a second unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCivHead = null;
    target.mTvName = null;
    target.mIvContent = null;
    target.mTvRecord = null;
    target.mBtPlay = null;
    target.mTvPlay = null;
    target.mRlSuccessSound = null;

    // Listeners are removed before the view references are dropped, since each listener holds the
    // activity.
    contentView.setOnClickListener(null);
    contentView = null;
    recordTextView.setOnClickListener(null);
    recordTextView = null;
    backView.setOnClickListener(null);
    backView = null;
    recordImageView.setOnClickListener(null);
    recordImageView = null;

    super.unbind();
  }
}
