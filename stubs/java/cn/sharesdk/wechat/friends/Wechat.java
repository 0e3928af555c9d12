// Stand-in for ShareSDK's sign-in service: the WeChat platform (identity from sharesdk.Wechat.<field>).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {
    public static final String NAME = "Wechat";

    public Wechat() {
        super(NAME);
    }
}
