/*
 * Shows a dialog anchored to the bottom of the screen, full width and 60% of the screen tall,
 * holding a three-tab AddressSelector. loadAreas fetches the top level of areas at construction,
 * and CityLoadCallback feeds each reply into the selector. AreaPickListener and TabSelectListener
 * receive this dialog and react to picks and tab switches. The listener, province and city fields
 * are package-visible so those helpers can read and set them.
 */
package com.dorremex.fule.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dorremex.fule.R;
import com.dorremex.fule.model.AreaInfo;
import com.dorremex.fule.network.HttpClient;
import com.dorremex.fule.ui.view.address.AddressSelector;

import java.util.HashMap;
import java.util.Map;

public final class AddressDialog extends Dialog {
    OnAreaSelectedListener listener;
    AreaInfo province;
    AreaInfo city;
    private Activity activity;

    public AddressDialog(Activity activity) {
        super(activity, R.style.myDialog);
        this.activity = activity;
        View view = View.inflate(this.activity, R.layout.dialog_select_address, null);
        final AddressSelector selector = view.findViewById(R.id.address);
        // Three tabs, one for each level of the address: province, city and area.
        selector.setTabAmount(3);
        // Level 1 asks for the top of the hierarchy, so the pid of 0 is not sent.
        loadAreas(1, selector, 0);
        selector.setOnItemClickListener(new AreaPickListener(this));
        selector.setOnTabSelectedListener(new TabSelectListener(this));
        Point screenSize = new Point();
        this.activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        setContentView(view);
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.share_pop_anim);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // For example, a screen 1920 pixels tall gives a dialog 1152 pixels tall.
        params.height = (int) (screenSize.y * 0.6);
        params.width = screenSize.x;
        dialogWindow.setAttributes(params);
    }

    final void loadAreas(int level, final AddressSelector selector, int pid) {
        Map<String, String> params = new HashMap<>();
        // Only deeper levels send a parent id. The level itself is never sent, so the server tells
        // levels apart by pid alone.
        if (level != 1) {
            params.put("pid", String.valueOf(pid));
        }
        // The selector is handed to the callback so the reply fills this same widget.
        HttpClient.getInstance().request(this.activity, "https://m.app.example/api/index/getAddressInfo", params, new CityLoadCallback(this, selector));
    }

    public final void setListener(OnAreaSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the chosen province, city and area as strings.
     */
    public interface OnAreaSelectedListener {
        void onAreaSelected(String province, String city, String area);
    }
}
