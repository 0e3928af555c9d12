package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

/**
 * Resource over a wrapper. It never holds null, because the constructor throws on a null wrapper.
 */
public final class b implements Resource<a_2> {
    private final a_2 a;

    @Override
    public final a_2 get() {
        return this.a;
    }

    public b(a_2 data) {
        if (data != null) {
            this.a = data;
            return;
        }
        throw new NullPointerException("Data must not be null");
    }

    @Override
    public final int getSize() {
        return this.a.a();
    }

    /**
     * Calls recycle() on both parts and skips the null one, so it works for either kind of wrapper.
     */
    @Override
    public final void recycle() {
        Resource<Bitmap> bitmapResource = this.a.b();
        if (bitmapResource != null) {
            bitmapResource.recycle();
        }
        Resource<com.bumptech.glide.load.resource.gif.GifDrawable> gifResource = this.a.c();
        if (gifResource != null) {
            gifResource.recycle();
        }
    }
}
