package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.m;

/**
 * Turns a wrapper into a drawable resource. Bitmaps go through the bitmap transcoder, and GIF
 * resources pass through unconverted.
 */
public final class a_2 implements c<com.bumptech.glide.load.resource.d.a_2, com.bumptech.glide.load.resource.a.b> {
    private final c<Bitmap, m> a;

    public a_2(c<Bitmap, m> bitmapDrawableTranscoder) {
        this.a = bitmapDrawableTranscoder;
    }

    @Override
    public final l<com.bumptech.glide.load.resource.a.b> a(l<com.bumptech.glide.load.resource.d.a_2> toTranscode) {
        com.bumptech.glide.load.resource.d.a_2 wrapper = toTranscode.b();
        l<Bitmap> bitmapResource = wrapper.b();
        if (bitmapResource != null) {
            // The casts go through raw l because generic types do not convert between the two
            // result types.
            return (l<com.bumptech.glide.load.resource.a.b>) (l) this.a.a(bitmapResource);
        }
        return (l<com.bumptech.glide.load.resource.a.b>) (l) wrapper.c();
    }

    @Override
    public final String a() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
