// Stand-in for the banner library's Banner view (com.youth.banner): it keeps an ImageLoader and a
// list of items, and start() builds one ImageView per item, has the loader fill it, and shows them
// as pages of a ViewPager. The other calls carry settings the callers don't depend on (page
// animation, style numbers, play switches): they do nothing.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager pager;
    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The page animation; pages here change without one. */
    public void setBannerAnimation(Transformer animation) {
    }

    /** A numeric setting (style or indicator place); nothing here is drawn from it. */
    public void a(int setting) {
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** The items, each handed to the ImageLoader as its path. */
    public void setImages(List<?> images) {
        this.images = images;
    }

    /** A play switch: the pages do not turn by themselves here. */
    public void a() {
    }

    /** A play switch: the pages do not turn by themselves here. */
    public void b() {
    }

    /** A play switch: the pages do not turn by themselves here. */
    public void c() {
    }

    /** Starts the banner: one ImageView per item, filled by the ImageLoader, one page each. */
    public void start() {
        List<ImageView> views = new ArrayList<>();
        for (Object item : images) {
            ImageView view = new ImageView(getContext());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageLoader.displayImage(getContext(), item, view);
            views.add(view);
        }
        // Pages stop at both ends; the library's banner loops from the last image back to the
        // first by default.
        pager.setAdapter(new ImagePagerAdapter(views));
    }

    private static final class ImagePagerAdapter extends PagerAdapter {
        private final List<ImageView> views;

        ImagePagerAdapter(List<ImageView> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = views.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
