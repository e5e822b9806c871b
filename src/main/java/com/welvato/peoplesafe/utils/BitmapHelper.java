package com.welvato.peoplesafe.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;

/**
 * 图片的保存、下载及视频缩略图
 */
public class BitmapHelper {
    private static final BitmapHelper INSTANCE = new BitmapHelper();

    public static BitmapHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 保存成功的回调
     */
    public interface OnSaveListener {
        void onSaveSuccess(Bitmap bitmap);
    }

    /**
     * 以 PNG 保存到 [外部私有目录]/images/name+suffix（与上传时读取的路径一致），成功后回调 listener（可为 null）
     */
    public void saveBitmap(Context context, Bitmap bitmap, String name, String suffix, OnSaveListener listener) {
        if (saveBitmapToSDCard(context, bitmap, name, suffix) != null && listener != null) {
            listener.onSaveSuccess(bitmap);
        }
    }

    /**
     * 以 PNG 保存到 [外部私有目录]/images/name+suffix，返回文件路径，失败返回 null
     */
    public String saveBitmapToSDCard(Context context, Bitmap bitmap, String name, String suffix) {
        if (bitmap == null) return null;
        File dir = new File(context.getExternalFilesDir(null), "images");
        File file = new File(dir, name + suffix);
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getPath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把图片插入系统相册
     */
    public boolean saveImageToGallery(Context context, Bitmap bitmap) {
        String title = "IMG_" + System.currentTimeMillis();
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, title, title) != null;
    }

    /**
     * 同步下载网络图片，须在子线程调用；失败返回 null
     */
    public Bitmap getHttpBitmap(String url) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                conn.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 取网络（或本地）视频的首帧作为缩略图，失败返回 null
     */
    public Bitmap getVideoThumbnail(String videoUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (videoUrl.startsWith("http")) {
                retriever.setDataSource(videoUrl, new HashMap<String, String>());
            } else {
                retriever.setDataSource(videoUrl);
            }
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
