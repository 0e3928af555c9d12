// Stand-in for the banner library's page-animation constants (com.youth.banner): the callers pass
// the constant e to Banner.a(e) and nothing else, so it is a plain token.
package com.youth.banner;

public final class e {
    public static final e e = new e();

    private e() {
    }
}
