package com.bumptech.glide.load.resource.e;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.resource.bitmap.m;
import com.bumptech.glide.load.resource.bitmap.n;

/**
 * Wraps a bitmap in an m built with the given Resources, then in an n that also gets the bitmap
 * pool. The id string is fixed.
 */
public final class b implements c<Bitmap, m> {
    private final Resources a;
    private final com.bumptech.glide.load.b.a.c b;

    public b(Resources resources, com.bumptech.glide.load.b.a.c bitmapPool) {
        this.a = resources;
        this.b = bitmapPool;
    }

    @Override
    public final l<m> a(l<Bitmap> toTranscode) {
        return new n(new m(this.a, toTranscode.b()), this.b);
    }

    @Override
    public final String a() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
