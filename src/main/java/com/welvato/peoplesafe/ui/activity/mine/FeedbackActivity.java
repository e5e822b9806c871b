/*
 * Lets the user write feedback text with a counter out of 200, attach up to four photos uploaded
 * to cloud object storage, and submit the text with the photo URLs. Three parallel arrays indexed
 * 0 to 3 share the slot state: mIvPhotos holds the images, resRl their containers, and
 * photoUrlArray the uploaded URLs, where an empty string means no URL. Take-photo fetches storage
 * credentials before showing the picker menu. The overridden upload hook fills the first free
 * slot, and a cancel icon empties one slot. Submitting requires at least one image and closes the
 * screen on success.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.LoginWatcher;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import okhttp3.Call;

/**
 * 反馈页面
 */

public class FeedbackActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Log tag used by every log line in this activity and its callbacks.
     */
    private String tag = FeedbackActivity.class.getSimpleName();

    //OSS文件的后缀名
    private final String OSS_SUFFIX = "Feedback_";

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_mine_feedback_text_content)
    EditText mEtTextContent;
    @BindView(R.id.tv_mine_feedback_text_count)
    TextView mTvTextCount;

    @BindView(R.id.rl_mine_feedback_photo)
    RelativeLayout mRlPhoto;
    @BindView(R.id.rl_mine_feedback_photo2)
    RelativeLayout mRlPhoto2;
    @BindView(R.id.rl_mine_feedback_photo3)
    RelativeLayout mRlPhoto3;
    @BindView(R.id.rl_mine_feedback_photo4)
    RelativeLayout mRlPhoto4;


    //所有照片
    @BindViews({R.id.iv_mine_feedback_photo, R.id.iv_mine_feedback_photo2, R.id.iv_mine_feedback_photo3, R.id.iv_mine_feedback_photo4})
    ImageView[] mIvPhotos;
    //照片容器
    private RelativeLayout[] resRl;


    //上传图片参数
    private OssSTSUtils ossSTSUtils;
    private ALiYunUploadUtils uploadUtils;


    private OkHttpImpl okHttpImpl;
    //服务器存储Url地址
    private String[] photoUrlArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.mine_feedback);
        // Built after ButterKnife.bind, because the fields are null before that call; the order
        // matches mIvPhotos, so index i addresses the same slot in both arrays.
        resRl = new RelativeLayout[]{mRlPhoto, mRlPhoto2, mRlPhoto3, mRlPhoto4};
        // Runs on each text change. For example, typing the 200th character logs the text and its
        // length, shows the limit toast and sets the counter to "200/200". The toast fires only
        // when the length is exactly 200.
        mEtTextContent.addTextChangedListener(new LoginWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                LogUtil.i(tag, s + "\uff1a" + s.length());

                if (s.length() == 200) {
                    ToastUtils.showToast(mContext, "字数限制在200以内");
                }
                mTvTextCount.setText(s.length() + "/200");
            }
        });

        initPopupWindow(mContext, false, true, true);

        ossSTSUtils = new OssSTSUtils();

        // Empty strings rather than null mark a slot with no uploaded photo; submit sends all four
        // entries positionally, so a free slot goes to the server as an empty string.
        photoUrlArray = new String[4];
        photoUrlArray[0] = "";
        photoUrlArray[1] = "";
        photoUrlArray[2] = "";
        photoUrlArray[3] = "";

        okHttpImpl = OkHttpImpl.getInstance();
    }


    /**
     * Handles the back button and the four per-slot cancel icons. A cancel hides the slot's
     * container and clears its drawable, which is what both the upload hook and the submit check
     * test to decide whether the slot is free. It also blanks the stored URL.
     */
    @OnClick({
            R.id.iv_mine_feedback_photo_cancel,
            R.id.iv_mine_feedback_photo_cancel2,
            R.id.iv_mine_feedback_photo_cancel3,
            R.id.iv_mine_feedback_photo_cancel4,
            R.id.ib_menu})
    public void fourHongCha(View view) {
        //清除单张照片
        switch (view.getId()) {
            //退出返回
            case R.id.ib_menu:
                finish();
                break;

            case R.id.iv_mine_feedback_photo_cancel:
                mRlPhoto.setVisibility(View.GONE);
                mIvPhotos[0].setImageDrawable(null);
                photoUrlArray[0] = "";
                break;

            case R.id.iv_mine_feedback_photo_cancel2:
                mRlPhoto2.setVisibility(View.GONE);
                mIvPhotos[1].setImageDrawable(null);
                photoUrlArray[1] = "";
                break;

            case R.id.iv_mine_feedback_photo_cancel3:
                mRlPhoto3.setVisibility(View.GONE);
                mIvPhotos[2].setImageDrawable(null);
                photoUrlArray[2] = "";
                break;

            case R.id.iv_mine_feedback_photo_cancel4:
                mRlPhoto4.setVisibility(View.GONE);
                mIvPhotos[3].setImageDrawable(null);
                photoUrlArray[3] = "";
                break;

            default:
                break;
        }
    }


    @OnClick({
            R.id.iv_mine_feedback_take_photo,
            R.id.bt_mine_feedback_query
    })
    public void modifyFeedback(View view) {
        switch (view.getId()) {
            //选择照片
            case R.id.iv_mine_feedback_take_photo:

                // The slot is full only when all four image views hold a drawable; in that case no
                // credentials are requested and no menu is shown.
                if (mIvPhotos[0].getDrawable() != null && mIvPhotos[1].getDrawable() != null && mIvPhotos[2].getDrawable() != null && mIvPhotos[3].getDrawable() != null) {
                    ToastUtils.showToast(this, "最多放4张图片");
                    return;
                }

                // The picker menu is shown only from onSuccess, after credentials arrive; any open
                // menu is dismissed first, so a second tap does not stack menus.
                ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                    @Override
                    public void onSuccess() {
                        //弹出底部菜单
                        dismissPopupWindow();
                        showPopupWindow(mContext);
                    }
                });
                break;

            //反馈按钮
            case R.id.bt_mine_feedback_query:

                // The text may be empty; only the photo check below can block submission.
                String textContent = mEtTextContent.getText().toString();

                // The check looks at drawables, not URLs, so a slot showing an image whose URL
                // callback has not yet fired passes the check and is sent as an empty string.
                if (mIvPhotos[0].getDrawable() == null && mIvPhotos[1].getDrawable() == null && mIvPhotos[2].getDrawable() == null && mIvPhotos[3].getDrawable() == null) {
                    ToastUtils.showToast(mContext, "请提交至少一张照片");
                    return;
                }

                okHttpImpl.putFeedBack(mContext, textContent, photoUrlArray[0], photoUrlArray[1], photoUrlArray[2], photoUrlArray[3], new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(FeedbackActivity.this.tag, e.getMessage());
                        ToastUtils.showImageToast(FeedbackActivity.this.mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(FeedbackActivity.this.tag, response);

                        // Every unsuccessful response, whatever its message, is shown as a toast
                        // and then handed to AccessCodeError.enterLoginExitMainActivity together
                        // with the server message.
                        GlobalMsg globalMsg = new Gson().fromJson(response, GlobalMsg.class);
                        if (globalMsg.IsSuccess) {
                            ToastUtils.showToast(FeedbackActivity.this.mContext, "反馈成功");
                            FeedbackActivity.this.finish();
                        } else {
                            //Toast提示
                            ToastUtils.showToast(FeedbackActivity.this.mContext, globalMsg.Message);
                            //退出登陆
                            AccessCodeError.enterLoginExitMainActivity(FeedbackActivity.this.mContext, globalMsg.Message);
                        }
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Slot picked by the latest upload. Each URL callback keeps its own slot.
     */
    int count = 0;

    /**
     * Picks the lowest index whose image view has no drawable, shows that slot's container, starts
     * the upload into that image view and registers the URL listener. For example, if slots 0 and
     * 2 hold images, slot 1 is chosen. If all four hold images, the loop ends and nothing happens.
     */
    @Override
    public void uploadImageToALiYunAndDisplayImage() {

        for (int i = 0; i < 4; i++) {
            if (mIvPhotos[i].getDrawable() == null) {
                count = i;
                // The listener writes to slot, not to count, so a later upload that moves count
                // cannot redirect this URL into another slot.
                final int slot = i;
                resRl[i].setVisibility(View.VISIBLE);
                // A new uploader is made for each upload, so each one carries its own listener
                // bound to its own slot.
                uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
                //上传方法
                uploadUtils.uploadWithCallback(mIvPhotos[i]);
                //设置返回Url监听
                uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String imageUrl) {
                        //将上传得到的Url保存
                        photoUrlArray[slot] = imageUrl;
                    }
                });

                // The loop stops after the first free slot, so each call fills at most one photo.
                break;
            }
        }
    }
}
