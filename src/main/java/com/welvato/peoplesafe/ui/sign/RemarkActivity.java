/*
 * Lets the user write a remark and attach up to four photos and one video, then returns all three
 * to the caller as an activity result. The starting values come in through the intent extras
 * "remark", "photo" and "videoUrl" and leave under the same keys on confirm. Capture goes through
 * CameraActivity after a permission check. Each captured item is uploaded after an STS credential
 * fetch, and only the URL the upload returns is kept in photoUrlList or videoUrl. Tapping a
 * thumbnail opens PhotoActivity in delete mode; its result replaces the list or the video URL, and
 * then goneImage and showImage redraw the slots.
 */
package com.welvato.peoplesafe.ui.sign;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.ui.view.camera.CameraActivity;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.permission.PermissionRequest;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class RemarkActivity extends BaseActivity {

    /**
     * Checked as a set: the camera opens directly only when all four are granted; otherwise all
     * four are requested together.
     */
    private static final String[] PERMISSIONS_VIDEO = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.RECORD_AUDIO,};
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.bn_photo)
    ImageButton mPhoto;
    @BindView(R.id.et_remark)
    EditText mRemark;
    @BindViews({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4})
    ImageView[] imageViews;
    @BindView(R.id.image_5)
    ImageView videoImage;
    @BindView(R.id.rl_video_img)
    RelativeLayout videoLayout;

    /**
     * Ordered uploaded photo URLs; showImage draws entry i into imageViews[i], so it relies on the
     * list holding at most four entries.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();
    /**
     * null means no video is attached; the capture limits, the visibility checks and showImage all
     * test for null.
     */
    private String videoUrl;

    /**
     * These request codes let onActivityResult tell a camera result apart from a photo-viewer
     * result.
     */
    private final int REQUEST_CAMERA = 1297;
    private final int REQUEST_PHOTO = 1298;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remark);

        ButterKnife.bind(this);

        mTvTitle.setText(R.string.title_remark);

        Intent data = getIntent();
        // A missing "remark" extra yields null, which setText shows as empty text.
        mRemark.setText(data.getStringExtra("remark"));
        ArrayList<String> list = data.getStringArrayListExtra("photo");
        if (list != null) {
            photoUrlList.addAll(list);
            showImage();
        }
        videoUrl = data.getStringExtra("videoUrl");
        // For a video passed in, only its URL is known, so the thumbnail is extracted from the URL
        // by BitmapHelper instead of coming from a captured frame.
        if (videoUrl != null) {
            videoLayout.setVisibility(View.VISIBLE);
            videoImage.setImageBitmap(BitmapHelper.getInstance().getVideoThumbnail(videoUrl));
        }
    }

    /**
     * Single handler for back, capture and confirm, dispatched on the clicked view's id.
     */
    @OnClick({R.id.ib_menu, R.id.bn_photo, R.id.btn_confirm})
    public void click(View view) {

        switch (view.getId()) {
            case R.id.ib_menu:
                finish();
                break;
            case R.id.bn_photo:
                if (AndPermission.hasPermission(mContext, PERMISSIONS_VIDEO)) {
                    takeCamera();
                } else {
                    // PermissionRequest reports its outcome through the callback: a grant starts
                    // the camera from onSuccessful, and a refusal only shows a toast.
                    PermissionRequest permissionRequest = new PermissionRequest(mContext,
                            new PermissionRequest.PermissionCallback() {
                                @Override
                                public void onSuccessful(List<String> permissions) {
                                    takeCamera();
                                }

                                @Override
                                public void onFailure(List<String> permissions) {
                                    ToastUtils.showToast(mContext, "暂无权限,无法录屏");
                                }
                            });
                    permissionRequest.requestPermission(PERMISSIONS_VIDEO);
                }
                break;
            case R.id.btn_confirm:
                // The text is trimmed, so whitespace-only input counts as empty and confirm is
                // blocked with a toast; photos and video are optional.
                String remark = mRemark.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    ToastUtils.showToast(mContext, "请填写备注内容");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("remark", remark);
                intent.putStringArrayListExtra("photo", photoUrlList);
                // videoUrl goes back as null when no video is attached, matching how onCreate
                // reads it.
                intent.putExtra("videoUrl", videoUrl);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the capture mode from what may still be added. With four photos and a video nothing
     * is allowed and a toast is shown. With four photos the camera gets state 2, with a video and
     * fewer photos it gets state 1, and otherwise it opens with no state extra. Example: three
     * photos and no video opens the camera with no state extra.
     */
    private void takeCamera() {
        if (photoUrlList.size() >= 4 && videoUrl != null) {
            ToastUtils.showToast(mContext, "最多只能上传4张照片和1个视频！");
            return;
        }
        if (photoUrlList.size() >= 4) {
            startActivityForResult(new Intent(mContext, CameraActivity.class).putExtra("state", 2), REQUEST_CAMERA);
        } else {
            if (videoUrl != null) {
                startActivityForResult(new Intent(mContext, CameraActivity.class).putExtra("state", 1), REQUEST_CAMERA);
            } else {
                startActivityForResult(new Intent(mContext, CameraActivity.class), REQUEST_CAMERA);
            }
        }
    }

    /**
     * Any of the four slots opens the same viewer with the whole list rather than the tapped
     * photo; the viewer may delete entries and returns the remaining list under "urls".
     */
    @OnClick({R.id.image_1, R.id.image_2, R.id.image_3, R.id.image_4})
    public void imageClick(View view) {

        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("delete", true);
        intent.putStringArrayListExtra("urls", photoUrlList);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    /**
     * The video viewer gets only the video URL with "video" set. It answers under the same
     * REQUEST_PHOTO code, and the "isVideo" result extra tells its result apart from a photo
     * result.
     */
    @OnClick(R.id.image_5)
    public void videoClick(View view) {

        Intent intent = new Intent(this, PhotoActivity.class);
        intent.putExtra("delete", true);
        intent.putExtra("video", true);
        intent.putExtra("videoUrl", videoUrl);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    /**
     * Fetches temporary upload credentials before each upload; onActivityResult passes 3 before a
     * video upload and 1 before a photo upload.
     */
    private OssSTSUtils ossSTSUtils = new OssSTSUtils();
    private List<String> ossMediaList = new ArrayList<>();
    /**
     * Prefix handed to every ALiYunUploadUtils created in this activity.
     */
    private final String NAMESPACE = "SignRecord_";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both branches require RESULT_OK, so a cancelled camera or viewer leaves the current
        // photos and video unchanged.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("isVideo", false)) {
                    // Three asynchronous steps run in turn: credentials, then the upload, then the
                    // URL callback. The new video appears only in the last step, so nothing shows
                    // until the upload returns its URL.
                    ossSTSUtils.getOssSTS(mContext, 3, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", NAMESPACE);
                            uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                                @Override
                                public void getDownloadImageUrl(String url) {
                                    videoUrl = url;
                                    // The thumbnail is decoded from the first-frame bytes in the
                                    // camera result, which the callback still holds, rather than
                                    // read back from the uploaded URL.
                                    byte[] bis = data.getByteArrayExtra("firstFrame");
                                    Bitmap bitmap = BitmapFactory.decodeByteArray(bis,0,bis.length);
                                    videoImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                                    videoImage.setImageBitmap(bitmap);
                                    videoLayout.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    });
                } else {
                    ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", NAMESPACE);
                            // The slot is picked from the current photo count: with two photos,
                            // imageViews[2] is shown and passed to the upload, and a count of
                            // three or more falls to imageViews[3].
                            if (photoUrlList.size() == 0) {
                                imageViews[0].setVisibility(View.VISIBLE);
                                uploadUtils.uploadWithCallback(imageViews[0]);
                            } else if (photoUrlList.size() == 1) {
                                imageViews[1].setVisibility(View.VISIBLE);
                                uploadUtils.uploadWithCallback(imageViews[1]);
                            } else if (photoUrlList.size() == 2) {
                                imageViews[2].setVisibility(View.VISIBLE);
                                uploadUtils.uploadWithCallback(imageViews[2]);
                            } else {
                                imageViews[3].setVisibility(View.VISIBLE);
                                uploadUtils.uploadWithCallback(imageViews[3]);
                            }
                            // The returned URL is appended to the list, and then every slot is
                            // redrawn from it.
                            uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                                @Override
                                public void getDownloadImageUrl(String url) {
                                    // Uploads started before an earlier one returned share its
                                    // slot, so the list is capped at the four slots and every slot
                                    // is redrawn from it.
                                    if (photoUrlList.size() < imageViews.length) {
                                        photoUrlList.add(url);
                                    }
                                    showImage();
                                }
                            });
                        }
                    });
                }
            }
        } else if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK) {
            if (data != null) {
                // The viewer reports whether it handled the video or the photos, and only that
                // value is replaced; the other is kept as it was.
                if (data.getBooleanExtra("isVideo", false)) {
                    videoUrl = data.getStringExtra("videoUrl");
                } else {
                    ArrayList<String> list = data.getStringArrayListExtra("urls");
                    // The returned list replaces the old entries wholesale, so deletions made in
                    // the viewer take effect.
                    photoUrlList.clear();
                    photoUrlList.addAll(list);
                }
                // Hiding everything first is required because showImage only turns slots on.
                // Example: after going from three photos to two, slot 2 would otherwise stay
                // visible with its old image.
                goneImage();
                showImage();
            }
        }
    }

    /**
     * Hides all four photo slots and the video block without clearing their images.
     */
    private void goneImage() {
        for (ImageView imageView : imageViews) {
            imageView.setVisibility(View.GONE);
        }
        videoLayout.setVisibility(View.GONE);
    }

    /**
     * Loads photo i into slot i with Glide and shows it, leaving slots past the list size as they
     * are. The video block is only made visible here; its thumbnail is not reloaded.
     */
    private void showImage() {
        for (int i = 0; i < photoUrlList.size(); i++) {
            Glide.with(mContext).load(photoUrlList.get(i)).into(imageViews[i]);
            imageViews[i].setVisibility(View.VISIBLE);
        }
        if (videoUrl != null) {
            videoLayout.setVisibility(View.VISIBLE);
        }
    }
}
