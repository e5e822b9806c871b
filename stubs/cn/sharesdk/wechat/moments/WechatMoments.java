// Stand-in for ShareSDK's WeChat moments platform (Mob vendor SDK, not served): its name only.
package cn.sharesdk.wechat.moments;

public class WechatMoments {
    public static final String NAME = "WechatMoments";
}
