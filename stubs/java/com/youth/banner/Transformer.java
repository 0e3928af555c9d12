// Stand-in for the banner library's page-animation constants (com.youth.banner): the callers pass
// the constant e to Banner.setBannerAnimation(Transformer) and nothing else, so it is a plain
// token.
package com.youth.banner;

public final class Transformer {
    public static final Transformer e = new Transformer();

    private Transformer() {
    }
}
