package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;

/**
 * Resource over a wrapper. It never holds null, because the constructor throws on a null wrapper.
 */
public final class b implements l<a_2> {
    private final a_2 a;

    @Override
    public final a_2 b() {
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
    public final int c() {
        return this.a.a();
    }

    /**
     * Calls d() on both parts and skips the null one, so it works for either kind of wrapper.
     */
    @Override
    public final void d() {
        l<Bitmap> bitmapResource = this.a.b();
        if (bitmapResource != null) {
            bitmapResource.d();
        }
        l<com.bumptech.glide.load.resource.c.b> gifResource = this.a.c();
        if (gifResource != null) {
            gifResource.d();
        }
    }
}
