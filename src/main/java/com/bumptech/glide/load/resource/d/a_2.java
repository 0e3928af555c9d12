package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

/**
 * Holds exactly one decoded form of an image, either a bitmap resource or a GIF resource. It never
 * holds both and never holds neither.
 */
public class a_2 {
    private final Resource<Bitmap> b;
    private final Resource<com.bumptech.glide.load.resource.gif.GifDrawable> a;

    /**
     * Throws if both arguments are null or both are non-null, so exactly one field is ever set.
     */
    public a_2(Resource<Bitmap> bitmapResource, Resource<com.bumptech.glide.load.resource.gif.GifDrawable> gifResource) {
        if (bitmapResource == null || gifResource == null) {
            if (bitmapResource == null && gifResource == null) {
                throw new IllegalArgumentException("Must contain either a bitmap resource or a gif resource");
            }
            this.b = bitmapResource;
            this.a = gifResource;
            return;
        }
        throw new IllegalArgumentException("Can only contain either a bitmap resource or a gif resource, not both");
    }

    /**
     * Returns getSize() of whichever resource is set. The constructor guarantees that one is.
     */
    public final int a() {
        if (this.b != null) {
            return this.b.getSize();
        }
        return this.a.getSize();
    }

    public final Resource<Bitmap> b() {
        return this.b;
    }

    public final Resource<com.bumptech.glide.load.resource.gif.GifDrawable> c() {
        return this.a;
    }
}
