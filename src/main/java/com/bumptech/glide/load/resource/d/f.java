package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;

/**
 * Applies one bitmap transformation to either kind of wrapper. GIFs get it through a GIF
 * transformation built from that same bitmap transformation and the pool.
 */
public final class f implements com.bumptech.glide.load.Transformation<a_2> {
    private final com.bumptech.glide.load.Transformation<Bitmap> a;
    private final com.bumptech.glide.load.Transformation<com.bumptech.glide.load.resource.gif.GifDrawable> b;

    public f(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, com.bumptech.glide.load.Transformation<Bitmap> wrapped) {
        this(wrapped, new com.bumptech.glide.load.resource.gif.GifDrawableTransformation(wrapped, bitmapPool));
    }

    private f(com.bumptech.glide.load.Transformation<Bitmap> bitmapTransformation,
            com.bumptech.glide.load.Transformation<com.bumptech.glide.load.resource.gif.GifDrawable> gifTransformation) {
        this.a = bitmapTransformation;
        this.b = gifTransformation;
    }

    /**
     * Returns the very same resource object when there is nothing to transform or the
     * transformation returns an equal resource. Only a real change produces a new wrapper.
     */
    @Override
    public final Resource<a_2> transform(Resource<a_2> resource, int outWidth, int outHeight) {
        a_2 bitmapWrapper;
        Resource<a_2> transformedResource;
        a_2 gifWrapper;
        Resource<Bitmap> bitmapResource = resource.get().b();
        Resource<com.bumptech.glide.load.resource.gif.GifDrawable> gifResource = resource.get().c();
        if (bitmapResource != null && this.a != null) {
            Resource<Bitmap> transformedBitmap = this.a.transform(bitmapResource, outWidth, outHeight);
            if (!bitmapResource.equals(transformedBitmap)) {
                // The bitmap is set here, so the wrapper's GIF part is null and the new wrapper
                // keeps the one-resource rule.
                bitmapWrapper = new a_2(transformedBitmap, resource.get().c());
                transformedResource = new b(bitmapWrapper);
            } else {
                return resource;
            }
        } else if (gifResource == null || this.b == null) {
            return resource;
        } else {
            Resource<com.bumptech.glide.load.resource.gif.GifDrawable> transformedGif = this.b.transform(gifResource, outWidth, outHeight);
            if (!gifResource.equals(transformedGif)) {
                // Likewise the bitmap part is null here.
                gifWrapper = new a_2(resource.get().b(), transformedGif);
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
    public final String getId() {
        return this.a.getId();
    }
}
