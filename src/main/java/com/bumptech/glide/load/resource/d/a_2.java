package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;

/**
 * Holds exactly one decoded form of an image, either a bitmap resource or a GIF resource. It never
 * holds both and never holds neither.
 */
public class a_2 {
    private final l<Bitmap> b;
    private final l<com.bumptech.glide.load.resource.c.b> a;

    /**
     * Throws if both arguments are null or both are non-null, so exactly one field is ever set.
     */
    public a_2(l<Bitmap> bitmapResource, l<com.bumptech.glide.load.resource.c.b> gifResource) {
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
     * Returns c() of whichever resource is set. The constructor guarantees that one is.
     */
    public final int a() {
        if (this.b != null) {
            return this.b.c();
        }
        return this.a.c();
    }

    public final l<Bitmap> b() {
        return this.b;
    }

    public final l<com.bumptech.glide.load.resource.c.b> c() {
        return this.a;
    }
}
