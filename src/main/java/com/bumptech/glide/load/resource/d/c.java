package com.bumptech.glide.load.resource.d;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ImageVideoWrapper;
import com.bumptech.glide.load.resource.bitmap.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes a source into a wrapper by sniffing its header. GIFs with more than one frame stay GIF
 * resources; everything else goes through the bitmap decoder.
 */
public final class c implements com.bumptech.glide.load.ResourceDecoder<ImageVideoWrapper, com.bumptech.glide.load.resource.d.a_2> {
    private static final b a = new b();
    private static final a_2 b = new a_2();
    private final com.bumptech.glide.load.ResourceDecoder<ImageVideoWrapper, Bitmap> c;
    private final com.bumptech.glide.load.ResourceDecoder<InputStream, com.bumptech.glide.load.resource.gif.GifDrawable> d;
    private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool e;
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

    public c(com.bumptech.glide.load.ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder,
            com.bumptech.glide.load.ResourceDecoder<InputStream, com.bumptech.glide.load.resource.gif.GifDrawable> gifDecoder,
            com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
        this(bitmapDecoder, gifDecoder, bitmapPool, a, b);
    }

    private c(com.bumptech.glide.load.ResourceDecoder<ImageVideoWrapper, Bitmap> bitmapDecoder,
            com.bumptech.glide.load.ResourceDecoder<InputStream, com.bumptech.glide.load.resource.gif.GifDrawable> gifDecoder,
            com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool, b f, a_2 g) {
        this.c = bitmapDecoder;
        this.d = gifDecoder;
        this.e = bitmapPool;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Resource decode(ImageVideoWrapper obj, int width, int height) throws IOException {
        ImageVideoWrapper source = (ImageVideoWrapper) obj;
        // The pooled buffer backs the stream wrapper below. The finally block returns it to the
        // pool only after both decoders are done with the stream, even when decoding throws.
        com.bumptech.glide.util.ByteArrayPool bytePool = com.bumptech.glide.util.ByteArrayPool.get();
        byte[] buffer = bytePool.getBytes();
        com.bumptech.glide.load.resource.d.a_2 wrapper;
        try {
            boolean isGif;
            // When source.getStream() is null, the header check is skipped and the source goes
            // straight to the bitmap decoder.
            if (source.getStream() != null) {
                InputStream sourceStream = source.getStream();
                InputStream bufferedStream = new RecyclableBufferedInputStream(sourceStream, buffer);
                // The header parser must read no more than 2048 bytes, or reset() below may fail
                // to rewind.
                bufferedStream.mark(2048);
                if (new ImageHeaderParser(bufferedStream).getType() == ImageHeaderParser.ImageType.GIF) {
                    isGif = true;
                } else {
                    isGif = false;
                }
                // Rewinds so the chosen decoder sees the stream from its first byte.
                bufferedStream.reset();
                if (isGif) {
                    Resource<com.bumptech.glide.load.resource.gif.GifDrawable> gifResource = this.d.decode(bufferedStream, width, height);
                    if (gifResource != null) {
                        com.bumptech.glide.load.resource.gif.GifDrawable gifDrawable = gifResource.get();
                        if (gifDrawable.getFrameCount() > 1) {
                            wrapper = new com.bumptech.glide.load.resource.d.a_2(null, gifResource);
                        } else {
                            // a GIF with a single frame is kept as a plain bitmap
                            wrapper = new com.bumptech.glide.load.resource.d.a_2(
                                    new com.bumptech.glide.load.resource.bitmap.BitmapResource(gifDrawable.getFirstFrame(), this.e), null);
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
                    wrapper = b(new ImageVideoWrapper(bufferedStream, source.getFileDescriptor()), width, height);
                }
            } else {
                wrapper = b(source, width, height);
            }
        } finally {
            bytePool.releaseBytes(buffer);
        }
        // Null when neither decoder produced a resource.
        if (wrapper != null) {
            return new com.bumptech.glide.load.resource.d.b(wrapper);
        }
        return null;
    }

    private com.bumptech.glide.load.resource.d.a_2 b(ImageVideoWrapper source, int width, int height) throws IOException {
        Resource<Bitmap> bitmapResource = this.c.decode(source, width, height);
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
    public final String getId() {
        if (this.h == null) {
            this.h = this.d.getId() + this.c.getId();
        }
        return this.h;
    }
}
