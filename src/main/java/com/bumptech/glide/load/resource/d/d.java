package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;

import java.io.OutputStream;

/**
 * Encodes a wrapper with the encoder matching the resource it holds.
 */
public final class d implements com.bumptech.glide.load.f<a_2> {
    private final com.bumptech.glide.load.f<Bitmap> a;
    private final com.bumptech.glide.load.f<com.bumptech.glide.load.resource.c.b> b;
    private String c;

    @Override
    public final boolean a(Object obj, OutputStream outputStream) {
        // A bitmap takes precedence. Otherwise the wrapper holds a GIF, as its constructor
        // guarantees.
        a_2 wrapper = (a_2) ((l) obj).b();
        l<Bitmap> bitmapResource = wrapper.b();
        if (bitmapResource != null) {
            return this.a.a(bitmapResource, outputStream);
        }
        return this.b.a(wrapper.c(), outputStream);
    }

    public d(com.bumptech.glide.load.f<Bitmap> bitmapEncoder,
            com.bumptech.glide.load.f<com.bumptech.glide.load.resource.c.b> gifEncoder) {
        this.a = bitmapEncoder;
        this.b = gifEncoder;
    }

    /**
     * Cached on first call as the bitmap encoder id then the GIF encoder id, the reverse of the
     * decoder's order.
     */
    @Override
    public final String a() {
        if (this.c == null) {
            this.c = this.a.a() + this.b.a();
        }
        return this.c;
    }
}
