/*
 * Binds PersonalPayPsdActivity's confirm button to its field and sends clicks on it and on the
 * back icon to onViewClicked(View) through debouncing listeners. unbind() clears the field and
 * both listeners before the base binding, and throws if called twice.
 */
package com.dorremex.fule.ui.personal;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class PersonalPayPsdActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalPayPsdActivity target;

  private View viewSure;

  private View viewBack;

  @UiThread
  public PersonalPayPsdActivity_ViewBinding(PersonalPayPsdActivity target) {
    // Lookups use the window's decor view as their root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPayPsdActivity_ViewBinding(final PersonalPayPsdActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.bt_sure, "field 'mBtSure' and method 'onViewClicked'");
    target.mBtSure = Utils.castView(view, R.id.bt_sure, "field 'mBtSure'", Button.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back icon needs only a click handler, so no field is set for it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalPayPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeat call hits the check above.
    this.target = null;

    target.mBtSure = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    super.unbind();
  }
}
