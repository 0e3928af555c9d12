package com.bumptech.glide.load.resource.e;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Wraps a bitmap in a GlideBitmapDrawable built with the given Resources, then in a
 * GlideBitmapDrawableResource that also gets the bitmap pool. The id string is fixed.
 */
public final class b implements ResourceTranscoder<Bitmap, GlideBitmapDrawable> {
    private final Resources a;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool b;

    public b(Resources resources, com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this.a = resources;
        this.b = bitmapPool;
    }

    @Override
    public final Resource<GlideBitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
        return new GlideBitmapDrawableResource(new GlideBitmapDrawable(this.a, toTranscode.get()), this.b);
    }

    @Override
    public final String getId() {
        return "GlideBitmapDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
