package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;

/**
 * Applies one bitmap transformation to either kind of wrapper. GIFs get it through a GIF
 * transformation built from that same bitmap transformation and the pool.
 */
public final class f implements com.bumptech.glide.load.g<a_2> {
    private final com.bumptech.glide.load.g<Bitmap> a;
    private final com.bumptech.glide.load.g<com.bumptech.glide.load.resource.c.b> b;

    public f(com.bumptech.glide.load.b.a.c bitmapPool, com.bumptech.glide.load.g<Bitmap> wrapped) {
        this(wrapped, new com.bumptech.glide.load.resource.c.e(wrapped, bitmapPool));
    }

    private f(com.bumptech.glide.load.g<Bitmap> bitmapTransformation,
            com.bumptech.glide.load.g<com.bumptech.glide.load.resource.c.b> gifTransformation) {
        this.a = bitmapTransformation;
        this.b = gifTransformation;
    }

    /**
     * Returns the very same resource object when there is nothing to transform or the
     * transformation returns an equal resource. Only a real change produces a new wrapper.
     */
    @Override
    public final l<a_2> a(l<a_2> resource, int outWidth, int outHeight) {
        a_2 bitmapWrapper;
        l<a_2> transformedResource;
        a_2 gifWrapper;
        l<Bitmap> bitmapResource = resource.b().b();
        l<com.bumptech.glide.load.resource.c.b> gifResource = resource.b().c();
        if (bitmapResource != null && this.a != null) {
            l<Bitmap> transformedBitmap = this.a.a(bitmapResource, outWidth, outHeight);
            if (!bitmapResource.equals(transformedBitmap)) {
                // The bitmap is set here, so the wrapper's GIF part is null and the new wrapper
                // keeps the one-resource rule.
                bitmapWrapper = new a_2(transformedBitmap, resource.b().c());
                transformedResource = new b(bitmapWrapper);
            } else {
                return resource;
            }
        } else if (gifResource == null || this.b == null) {
            return resource;
        } else {
            l<com.bumptech.glide.load.resource.c.b> transformedGif = this.b.a(gifResource, outWidth, outHeight);
            if (!gifResource.equals(transformedGif)) {
                // Likewise the bitmap part is null here.
                gifWrapper = new a_2(resource.b().b(), transformedGif);
                transformedResource = new b(gifWrapper);
            } else {
                return resource;
            }
        }
        return transformedResource;
    }

    /**
     * The id comes only from the bitmap transformation, which also backs the GIF one.
     */
    @Override
    public final String a() {
        return this.a.a();
    }
}
