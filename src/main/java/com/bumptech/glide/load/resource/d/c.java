package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.c.i;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.q;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a source into a wrapper by sniffing its header. GIFs with more than one frame stay GIF
 * resources; everything else goes through the bitmap decoder.
 */
public final class c implements com.bumptech.glide.load.e<i, com.bumptech.glide.load.resource.d.a_2> {
    private static final b a = new b();
    private static final a_2 b = new a_2();
    private final com.bumptech.glide.load.e<i, Bitmap> c;
    private final com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.c.b> d;
    private final com.bumptech.glide.load.b.a.c e;
    private final b f;
    private final a_2 g;
    private String h;

    /**
     * These empty nested classes shadow the package classes b and a_2 inside this file. That is
     * why those are written fully qualified here.
     */
    static final class b {
    }

    static final class a_2 {
    }

    public c(com.bumptech.glide.load.e<i, Bitmap> bitmapDecoder,
            com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.c.b> gifDecoder,
            com.bumptech.glide.load.b.a.c bitmapPool) {
        this(bitmapDecoder, gifDecoder, bitmapPool, a, b);
    }

    private c(com.bumptech.glide.load.e<i, Bitmap> bitmapDecoder,
            com.bumptech.glide.load.e<InputStream, com.bumptech.glide.load.resource.c.b> gifDecoder,
            com.bumptech.glide.load.b.a.c bitmapPool, b f, a_2 g) {
        this.c = bitmapDecoder;
        this.d = gifDecoder;
        this.e = bitmapPool;
        this.f = f;
        this.g = g;
    }

    @Override
    public final l a(Object obj, int width, int height) throws IOException {
        i source = (i) obj;
        // The pooled buffer backs the stream wrapper below. The finally block returns it to the
        // pool only after both decoders are done with the stream, even when decoding throws.
        com.bumptech.glide.i.a_2 bytePool = com.bumptech.glide.i.a_2.a();
        byte[] buffer = bytePool.b();
        com.bumptech.glide.load.resource.d.a_2 wrapper;
        try {
            boolean isGif;
            // When source.a() is null, the header check is skipped and the source goes straight to
            // the bitmap decoder.
            if (source.a() != null) {
                InputStream sourceStream = source.a();
                InputStream bufferedStream = new q(sourceStream, buffer);
                // The header parser must read no more than 2048 bytes, or reset() below may fail
                // to rewind.
                bufferedStream.mark(2048);
                if (new ImageHeaderParser(bufferedStream).a() == ImageHeaderParser.ImageType.GIF) {
                    isGif = true;
                } else {
                    isGif = false;
                }
                // Rewinds so the chosen decoder sees the stream from its first byte.
                bufferedStream.reset();
                if (isGif) {
                    l<com.bumptech.glide.load.resource.c.b> gifResource = this.d.a(bufferedStream, width, height);
                    if (gifResource != null) {
                        com.bumptech.glide.load.resource.c.b gifDrawable = gifResource.b();
                        if (gifDrawable.e() > 1) {
                            wrapper = new com.bumptech.glide.load.resource.d.a_2(null, gifResource);
                        } else {
                            // a GIF with a single frame is kept as a plain bitmap
                            wrapper = new com.bumptech.glide.load.resource.d.a_2(
                                    new com.bumptech.glide.load.resource.bitmap.c(gifDrawable.b(), this.e), null);
                        }
                    } else {
                        wrapper = null;
                    }
                } else {
                    wrapper = null;
                }
                // Fallback for non-GIFs and for GIFs the GIF decoder returned null for. It reuses
                // the buffered stream because the header bytes were already read into it from the
                // raw stream.
                if (wrapper == null) {
                    wrapper = b(new i(bufferedStream, source.b()), width, height);
                }
            } else {
                wrapper = b(source, width, height);
            }
        } finally {
            bytePool.a(buffer);
        }
        // Null when neither decoder produced a resource.
        if (wrapper != null) {
            return new com.bumptech.glide.load.resource.d.b(wrapper);
        }
        return null;
    }

    private com.bumptech.glide.load.resource.d.a_2 b(i source, int width, int height) throws IOException {
        l<Bitmap> bitmapResource = this.c.a(source, width, height);
        if (bitmapResource != null) {
            return new com.bumptech.glide.load.resource.d.a_2(bitmapResource, null);
        }
        return null;
    }

    /**
     * Built once and cached as the GIF decoder id followed by the bitmap decoder id, e.g. "G" and
     * "B" give "GB".
     */
    @Override
    public final String a() {
        if (this.h == null) {
            this.h = this.d.a() + this.c.a();
        }
        return this.h;
    }
}
