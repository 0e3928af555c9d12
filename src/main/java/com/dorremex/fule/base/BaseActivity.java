/*
 * Gives every screen the same start and end. onCreate registers the activity with the application,
 * sets the subclass's layout, binds views, creates the loading dialog and only then calls
 * initViews. onDestroy dismisses the dialog and unregisters the activity. Calls that set the title
 * or right text do nothing on layouts without those views.
 */
package com.dorremex.fule.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorremex.fule.R;
import com.dorremex.fule.ui.view.LoadingDialog;

/**
 * Base of the app's screens: sets the layout, binds the views, shows the title bar and toasts.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Optional binding: stays null when the layout has no view with this id, hence the null checks
     * in the setters.
     */
    @Nullable
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @Nullable
    @BindView(R.id.tv_right)
    TextView mTvRight;

    public LoadingDialog uiHelper;

    private boolean swipeBackEnabled = true;

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getInstance().addActivity(this);
        setContentView(getLayoutId());
        // Must follow setContentView, since the views are looked up in the layout just set.
        ButterKnife.bind(this);
        uiHelper = new LoadingDialog(this);
        // Runs last, so subclasses can use the bound views and uiHelper inside initViews.
        initViews();
    }

    @Override
    protected void onDestroy() {
        uiHelper.dismiss();
        BaseApplication.getInstance().removeActivity(this);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        showToast(getString(resId));
    }

    public void setTitleText(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        // Also copies the text into the layout's own title view, when there is one.
        setTitleText(getString(titleId));
    }

    public void setRightText(String text) {
        if (mTvRight != null) {
            mTvRight.setText(text);
        }
    }

    public void setSwipeBackEnabled(boolean enabled) {
        swipeBackEnabled = enabled;
    }
}
