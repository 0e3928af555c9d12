package com.bumptech.glide.load.resource.d;

import com.bumptech.glide.load.b.l;
import com.bumptech.glide.load.c.i;

import java.io.IOException;
import java.io.InputStream;

/**
 * Adapts a raw InputStream for the wrapper decoder by wrapping it in an i with a null second
 * argument. The id is the wrapped decoder's.
 */
public final class e implements com.bumptech.glide.load.e<InputStream, a_2> {
    private final com.bumptech.glide.load.e<i, a_2> a;

    @Override
    public final l a(Object source, int width, int height) throws IOException {
        return this.a.a(new i((InputStream) source, null), width, height);
    }

    public e(com.bumptech.glide.load.e<i, a_2> wrapperDecoder) {
        this.a = wrapperDecoder;
    }

    @Override
    public final String a() {
        return this.a.a();
    }
}
