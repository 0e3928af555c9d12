/*
 * Binds FuObtainActivity's image view and sends back-icon taps through ObtainBackClickListener to
 * onViewClicked; unbind reverses both and refuses a second call.
 */
package com.dorremex.fule.ui.grabfu;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.dorremex.fule.R;
import com.dorremex.fule.base.BaseActivity_ViewBinding;

public class FuObtainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FuObtainActivity target;

  private View backView;

  @UiThread
  public FuObtainActivity_ViewBinding(FuObtainActivity target) {
    // Uses the decor view as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FuObtainActivity_ViewBinding(final FuObtainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if iv_fu is not in the layout or is not an ImageView.
    target.iv_fu = Utils.findRequiredViewAsType(source, R.id.iv_fu, "field 'iv_fu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new ObtainBackClickListener(this, target));
  }

  @Override
  public void unbind() {
    FuObtainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_fu = null;

    // Removing the listener drops its reference to the activity.
    backView.setOnClickListener(null);
    backView = null;

    super.unbind();
  }
}
