package com.bumptech.glide.load.resource.e;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Turns a wrapper into a drawable resource. Bitmaps go through the bitmap transcoder, and GIF
 * resources pass through unconverted.
 */
public final class a_2 implements ResourceTranscoder<com.bumptech.glide.load.resource.d.a_2, com.bumptech.glide.load.resource.drawable.GlideDrawable> {
    private final ResourceTranscoder<Bitmap, GlideBitmapDrawable> a;

    public a_2(ResourceTranscoder<Bitmap, GlideBitmapDrawable> bitmapDrawableTranscoder) {
        this.a = bitmapDrawableTranscoder;
    }

    @Override
    public final Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable> transcode(Resource<com.bumptech.glide.load.resource.d.a_2> toTranscode) {
        com.bumptech.glide.load.resource.d.a_2 wrapper = toTranscode.get();
        Resource<Bitmap> bitmapResource = wrapper.b();
        if (bitmapResource != null) {
            // The casts go through raw Resource because generic types do not convert between the
            // two result types.
            return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) (Resource) this.a.transcode(bitmapResource);
        }
        return (Resource<com.bumptech.glide.load.resource.drawable.GlideDrawable>) (Resource) wrapper.c();
    }

    @Override
    public final String getId() {
        return "GifBitmapWrapperDrawableTranscoder.com.bumptech.glide.load.resource.transcode";
    }
}
