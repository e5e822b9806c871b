/*
 * Builds a WeChat webpage message with title, description and a resource thumbnail, then sends it
 * through the given IWXAPI after checking the client is installed.
 */
package com.welvato.peoplesafe.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.welvato.peoplesafe.utils.ToastUtils;

/**
 * 网页分享到微信：type 0 发给好友，其它发到朋友圈
 */
public class WXShare {

    private final Context mContext;
    private final IWXAPI wxapi;

    public WXShare(Context context, IWXAPI wxapi) {
        mContext = context;
        this.wxapi = wxapi;
    }

    public void shareHtml(String url, String title, String description, int type, int thumbResId) {
        if (!wxapi.isWXAppInstalled()) {
            ToastUtils.showToast(mContext, "您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        // decodeResource gives null for a resource that is not a bitmap, and the message then goes
        // without a thumbnail.
        Bitmap thumb = BitmapFactory.decodeResource(mContext.getResources(), thumbResId);
        // The scale ignores aspect ratio, so non-square images are stretched to 120 by 120.
        if (thumb != null) {
            // 缩略图不能超过 32KB
            msg.setThumbImage(Bitmap.createScaledBitmap(thumb, 120, 120, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A timestamp suffix makes each request's transaction distinct.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // type 0 sends to a chat; any other value, such as 1, posts to the timeline.
        req.scene = type == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        wxapi.sendReq(req);
    }
}
