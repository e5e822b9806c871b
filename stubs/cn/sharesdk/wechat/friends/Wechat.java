// Stand-in for ShareSDK's WeChat friends platform (Mob vendor SDK, not served): its name only.
package cn.sharesdk.wechat.friends;

public class Wechat {
    public static final String NAME = "Wechat";
}
