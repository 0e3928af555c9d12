/*
 * Connects PersonalAddressActivity to its layout. The constructor looks up the list and refresh
 * views into the activity's fields and gives the back and add buttons debounced listeners that
 * call onViewClicked. unbind undoes all of this and works only once.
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

public class PersonalAddressActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonalAddressActivity target;

  private View backView;

  private View addAddressView;

  @UiThread
  public PersonalAddressActivity_ViewBinding(PersonalAddressActivity target) {
    // When only the activity is given, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalAddressActivity_ViewBinding(final PersonalAddressActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes must keep these ids.
    target.mRvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'mRvAddressList'", RecyclerView.class);
    target.mSwlAddress = Utils.findRequiredViewAsType(source, R.id.swl_address, "field 'mSwlAddress'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // Kept so that unbind can remove this view's listener later.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_address, "method 'onViewClicked'");
    addAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalAddressActivity target = this.target;
    // A second unbind call throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAddressList = null;
    target.mSwlAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    addAddressView.setOnClickListener(null);
    addAddressView = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
