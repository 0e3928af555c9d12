package com.bumptech.glide.load.resource.d;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ImageVideoWrapper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts a raw InputStream for the wrapper decoder by wrapping it in an ImageVideoWrapper with a
 * null second argument. The id is the wrapped decoder's.
 */
public final class e implements com.bumptech.glide.load.ResourceDecoder<InputStream, a_2> {
    private final com.bumptech.glide.load.ResourceDecoder<ImageVideoWrapper, a_2> a;

    @Override
    public final Resource decode(InputStream source, int width, int height) throws IOException {
        return this.a.decode(new ImageVideoWrapper((InputStream) source, null), width, height);
    }

    public e(com.bumptech.glide.load.ResourceDecoder<ImageVideoWrapper, a_2> wrapperDecoder) {
        this.a = wrapperDecoder;
    }

    @Override
    public final String getId() {
        return this.a.getId();
    }
}
