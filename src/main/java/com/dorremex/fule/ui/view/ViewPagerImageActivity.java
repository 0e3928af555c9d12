/*
 * A full-screen image viewer. It shows the strings from the "images" array extra in a ViewPager
 * through ImagePagerAdapter, starting at the "position" extra, which defaults to 0. It also keeps
 * a 1-based "current / total" label.
 */
package com.dorremex.fule.ui.view;

import android.support.v4.view.ViewPager;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorremex.fule.R;
import com.dorremex.fule.adapter.ImagePagerAdapter;
import com.dorremex.fule.base.BaseActivity;

/**
 * 图片展示
 */

public class ViewPagerImageActivity extends BaseActivity {
    TextView indexText;
    /**
     * Package-visible, like indexText, so the listeners that receive this activity can use them.
     */
    int imageCount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_view_pager_image;
    }

    @Override
    public final void initViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        ViewPager viewPager = findViewById(R.id.view_pager);
        indexText = findViewById(R.id.tv_index);
        // The caller must supply the images extra, and position should lie within it.
        String[] images = getIntent().getStringArrayExtra("images");
        int position = getIntent().getIntExtra("position", 0);
        imageCount = images.length;
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(this, images);
        viewPager.setAdapter(imagePagerAdapter);
        imagePagerAdapter.setCallback(new ImageAdapterListener(this));
        viewPager.addOnPageChangeListener(new ImagePageChangeListener(this));
        // The label is 1-based: position 0 of 5 images reads "1 / 5".
        indexText.setText(position + 1 + " / " + imageCount);
        viewPager.setCurrentItem(position);
    }
}
