// Stand-in for ShareSDK's sign-in service: the Weibo platform (identity from sharesdk.SinaWeibo.<field>).
package cn.sharesdk.sina.weibo;

import cn.sharesdk.framework.Platform;

public class SinaWeibo extends Platform {
    public static final String NAME = "SinaWeibo";

    public SinaWeibo() {
        super(NAME);
    }
}
