package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

import java.io.OutputStream;

/**
 * Encodes a wrapper with the encoder matching the resource it holds.
 */
public final class d implements com.bumptech.glide.load.ResourceEncoder<a_2> {
    private final com.bumptech.glide.load.ResourceEncoder<Bitmap> a;
    private final com.bumptech.glide.load.ResourceEncoder<com.bumptech.glide.load.resource.gif.GifDrawable> b;
    private String c;

    @Override
    public final boolean encode(Resource<a_2> obj, OutputStream outputStream) {
        // A bitmap takes precedence. Otherwise the wrapper holds a GIF, as its constructor
        // guarantees.
        a_2 wrapper = (a_2) ((Resource) obj).get();
        Resource<Bitmap> bitmapResource = wrapper.b();
        if (bitmapResource != null) {
            return this.a.encode(bitmapResource, outputStream);
        }
        return this.b.encode(wrapper.c(), outputStream);
    }

    public d(com.bumptech.glide.load.ResourceEncoder<Bitmap> bitmapEncoder,
            com.bumptech.glide.load.ResourceEncoder<com.bumptech.glide.load.resource.gif.GifDrawable> gifEncoder) {
        this.a = bitmapEncoder;
        this.b = gifEncoder;
    }

    /**
     * Cached on first call as the bitmap encoder id then the GIF encoder id, the reverse of the
     * decoder's order.
     */
    @Override
    public final String getId() {
        if (this.c == null) {
            this.c = this.a.getId() + this.b.getId();
        }
        return this.c;
    }
}
