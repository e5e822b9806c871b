/*
 * Lets a user file a hazard (trouble) report. It reads the report context from the launching
 * Intent and collects photos, audio clips and one video uploaded to Aliyun OSS, plus a location
 * text, a description and a discovery time. It sends them all through TroubleAddPresent. When
 * launched with user_explain set, the screen instead shows a full-screen overlay that steps
 * through shade drawables on each tap and then finishes. Uploaded URLs live in photoUrlList,
 * audioUrlList with mDatas, and videoUrl; child screens and an EventBus event can replace them.
 * Leaving without submitting deletes every uploaded object from OSS in finish.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.Marker;
import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.eventbus.EBRadioList;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDes;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.PublishTaskProjectPresent;
import com.welvato.peoplesafe.present.TroubleAddPresent;
import com.welvato.peoplesafe.present.impl.PublishTaskProjectPresentImpl;
import com.welvato.peoplesafe.present.impl.TroubleAddPresentImpl;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.EmojiUtils;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TroubleArchitectureActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.btTakeAudio)
    AudioRecorderButtonNoChange mAudioButton;
    @BindView(R.id.ll_photo)
    LinearLayout mLlPhoto;
    @BindView(R.id.iv_photo)
    ImageView mIvPhoto;
    @BindView(R.id.tv_photo)
    TextView mTvPhoto;
    @BindView(R.id.ll_video)
    LinearLayout mLlVideo;
    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.iv_audio)
    ImageView mIvAudio;
    @BindView(R.id.tv_audio)
    TextView mTvAudio;
    @BindView(R.id.etDescription)
    EditText mEvDes;
    @BindView(R.id.flBackground)
    FrameLayout mFlBackground;
    @BindView(R.id.tv_trouble_time)
    TextView mTvTroubleTime;
    @BindView(R.id.et_trouble_location_des)
    EditText mEtLocationDes;

    /**
     * True selects overlay mode. In that mode initData does not create paramMap, the presenters or
     * the date picker.
     */
    private boolean userExplain;

    private final String tag = "TroubleArchitectureActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_architecture);
        // bind must run after setContentView so the views exist, and before any bound field below
        // is used.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so receive only gets EBRadioList events
        // while this activity is alive.
        EventBus.getDefault().register(this);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 获取从隐患页面传来的数据，判断是否是用户说明界面
        Intent mIntent = getIntent();
        // These are the extras written by fromTroubleIWant or fromTroubleAmap. An extra the
        // launcher did not set reads as null or false, which overwrites the field initialisers for
        // the guid fields.
        userExplain = mIntent.getBooleanExtra("user_explain", false);
        riskTypeTitle = mIntent.getStringExtra("risk_type_title");
        riskTypeGuid = mIntent.getStringExtra("risk_type_guid");
        enterpriseGuid = mIntent.getStringExtra("enterprise_guid");
        buildingGuid = mIntent.getStringExtra("building_guid");
        riskAddress = mIntent.getStringExtra("risk_address");

        // 传递过来的隐患描述集合
        troubleDesList = (ArrayList<TroubleDes>) mIntent.getSerializableExtra("troubleDesList");
        fromPopToTrouble = mIntent.getBooleanExtra("fromPopToTrouble",false);
        // Runs last because initData reads every value taken from the Intent above.
        initData();
    }

    /**
     * Launches the overlay mode. Only user_explain is set, and the result returns to requestCode
     * in the caller.
     */
    public static void fromTroubleIWant(BaseActivity activity, boolean userExplain, int requestCode) {
        Intent mIntent = new Intent(activity, TroubleArchitectureActivity.class);
        mIntent.putExtra("user_explain", userExplain);
        activity.startActivityForResult(mIntent, requestCode);
    }

    private boolean fromPopToTrouble; // 标记是从当前活动还是从地图弹出wondow

    /**
     * @param params 依次为风险类型title、风险类型guid、企业guid、楼宇guid
     */
    public static void fromTroubleAmap(BaseActivity activity, Marker marker, ArrayList<TroubleDes> troubleDesList, boolean fromPopToTrouble, String... params) {
        // params must hold at least four values in the order title, risk type guid, enterprise
        // guid, building guid; fewer values throw ArrayIndexOutOfBoundsException here.
        Intent mIntent = new Intent(activity, TroubleArchitectureActivity.class);
        mIntent.putExtra("risk_type_title", params[0]);
        mIntent.putExtra("risk_type_guid", params[1]);
        mIntent.putExtra("enterprise_guid", params[2]);
        // The literal "buildingGuid" in params[3] is sent as an empty building guid. For example,
        // params[3]="buildingGuid" sends "", while "B1" passes through unchanged.
        mIntent.putExtra("building_guid", "buildingGuid".equals(params[3])?"":params[3]);
        // The marker title becomes the prefilled location text in initData.
        mIntent.putExtra("risk_address", marker.getTitle());

        // The list is attached only when it is non-empty, so onCreate reads null for both a null
        // list and an empty one.
        if(troubleDesList!=null&&troubleDesList.size()!=0){
            mIntent.putExtra("troubleDesList",troubleDesList);
        }
        mIntent.putExtra("fromPopToTrouble",fromPopToTrouble);
        activity.startActivity(mIntent);
    }

    /**
     * Counts overlay taps and indexes resId. Taps 1 to 4 show resId[1] to resId[4], and the fifth
     * tap closes the screen.
     */
    private int clickCount;
    /**
     * resId[0] is the first overlay image set in initData; the other four are shown one per tap.
     */
    private int[] resId = new int[]{R.drawable.shade_2, R.drawable.shade_3, R.drawable.shade_4, R.drawable.shade_5, R.drawable.shade_6};

    private void initData() {
        // The overlay branch only shows the first image and the title. Everything in the else
        // branch is skipped.
        if (userExplain) {
            mFlBackground.setVisibility(View.VISIBLE);
            Drawable background1 = getResources().getDrawable(resId[0]);
            mFlBackground.setBackground(background1);
            mTvTitle.setText(R.string.隐患提报);
            // 如果是用户说明页面则不需要再进行以下操作
        } else {
            mTvTitle.setText(riskTypeTitle + "隐患提报");

            mEtLocationDes.setText(riskAddress);
            // Moves the cursor to the end of the prefilled address.
            mEtLocationDes.setSelection(mEtLocationDes.getText().length());

            // Prepares the popup that ossListener later dismisses and shows once photo credentials
            // arrive.
            initPopupWindow(mContext,true,true,false);
            // Audio setup waits for the first touch on the record button. initRadio asks
            // IntentUtils to prepare audio, and only that callback installs the finish listener.
            mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
                @Override
                public void onTouchDown() {
                    initRadio();
                }
            });

            // paramMap and both presenters are created only in this branch, which is why
            // sendTrouble tests troubleAddPresent for null.
            paramMap = new HashMap<>();
            publishTaskProjectPresent = new PublishTaskProjectPresentImpl(mContext);
            troubleAddPresent = new TroubleAddPresentImpl(mContext);

            // 传递过来的隐患描述拼接成描述文字
            if(troubleDesList!=null&& troubleDesList.size()!=0){
                // Joins the descriptions with commas and then cuts the trailing one. For example,
                // "A" and "B" give "A,B," and then "A,B". The non-empty check guarantees there is
                // a comma to cut.
                String desString = "";
                for (TroubleDes troubleDes : troubleDesList) {
                    desString += troubleDes.Des+",";
                }
                desString = desString.substring(0,desString.length()-1); // 去除逗号
                mEvDes.setText(desString);
            }
            // The picker writes the chosen date into mTvTroubleTime, which sendTrouble later sends
            // as DiscoveryTime.
            customDatePicker = publishTaskProjectPresent.initDatePickerAll(mTvTroubleTime, new CustomDatePicker.ResultHandler() {
                @Override
                public void handle(String startDate) {
                    mTvTroubleTime.setText(startDate);
                }
            });
        }
    }

    @OnClick({R.id.iv_photo, R.id.iv_video, R.id.iv_audio})
    public void onForward(View view) {
        // Handles taps on the three preview thumbnails, choosing the action by view id.
        switch (view.getId()) {
            case R.id.iv_photo:
                // 显示所有图片
                CheckPhotoActivity.intoCheckPhotoActivity(mContext, FROM_SEND_TO_CHECK_PHOTO, photoUrlList, true);
                break;
            case R.id.iv_video:
                // 显示视频
                mIvVideo.setEnabled(false);
                // mIvVideo is disabled first so another tap cannot open a second dialog. The close
                // listener dismisses the dialog and re-enables the thumbnail.
                new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog videoDialog) {
                        videoDialog.dismiss();
                        mIvVideo.setEnabled(true);
                    }
                }).setVideoUrl(videoUrl).show();
                break;
            case R.id.iv_audio:
                // Passes the recorder list so the audio viewer can show the recorded clips.
                CheckAudioActivity.intoCheckAudioActivity(mContext, mDatas, true);
                break;
        }
    }

    @OnClick({R.id.ibTakePhoto, R.id.ibTakeVideo})
    public void onImageButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ibTakePhoto:
                // The cap of four is checked before fetching OSS credentials. photoUrlList grows
                // only when an upload reports its URL, so uploads still running are not counted.
                if (photoUrlList.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能上传4张");
                } else {
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    // On success, ossListener reopens the popup prepared in initData.
                    ossSTSUtils.getOssSTS(mContext, 1, ossListener);
                }
                break;
            case R.id.ibTakeVideo:
                // 启动录视频
                IntentUtils.skipToTakeVideo(mContext, FROM_ONE_TO_TWO);
                break;
        }
    }

    /**
     * Request code for the video recorder; onActivityResult matches on it.
     */
    private final int FROM_ONE_TO_TWO = 1709252559;
    /**
     * Request code for the photo viewer, whose result returns the remaining photo URLs.
     */
    private final int FROM_SEND_TO_CHECK_PHOTO = 1711071700;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only delegates; no permission result is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    private void initRadio() {
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initAudio();
            }
        });
    }

    private void initAudio() {
        // Installs the listener on each preparation callback. Every finished recording is checked
        // against the four-clip cap, then uploaded once OSS credentials arrive.
        mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
            @Override
            public void onFinish(final float second, String filePath) {
                // 录音控制在4个以内
                if (mDatas.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多添加4条录音");
                } else {
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    ossSTSUtils.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            LogUtil.i(tag, "录音成功");
                            // The uploader is set up for audio with an .mp3 extension and the
                            // OSS_SUFFIX prefix.
                            final ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
                            uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                                @Override
                                public void getDownloadImageUrl(String downloadImageUrl) {
                                    mIvAudio.setVisibility(View.VISIBLE);
                                    // audioUrlList and mDatas grow together so their sizes match.
                                    // After the second clip the counter reads "2/4".
                                    audioUrlList.add(downloadImageUrl);
                                    // second comes from onFinish and is captured for this later
                                    // callback.
                                    Recorder recorder = new Recorder(second, downloadImageUrl);
                                    recorder.setRadioUrl(downloadImageUrl);
                                    mDatas.add(recorder);
                                    mTvAudio.setText(mDatas.size() + "/4");
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    // 接收录音列表的变化
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBRadioList eb) {
        // Replaces mDatas with the event's list and rebuilds audioUrlList from it, so the two stay
        // aligned. An empty list clears the counter and hides the audio thumbnail instead of
        // showing "0/4".
        if (eb != null) {
            mDatas = eb.radioList;
            audioUrlList.clear();
            for (int i = 0; i < mDatas.size(); i++) {
                audioUrlList.add(mDatas.get(i).radioUrl);
            }
            mTvAudio.setText(audioUrlList.size() + "/4");
            if (mDatas.size() == 0) {
                mTvAudio.setText("");
                mIvAudio.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each list holds uploaded OSS URLs. finish gathers them for deletion unless the report was
     * submitted.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();
    private ArrayList<String> audioUrlList = new ArrayList<>();
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    private HashMap<String, Object> paramMap;
    /**
     * Filled only in finish, as the batch passed to deleteMediaUrlsFromOss.
     */
    private ArrayList<String> ossMediaUrls = new ArrayList<>();
    /**
     * Holds at most one video URL; a newer recording replaces it.
     */
    private String videoUrl;
    private final String OSS_SUFFIX = "Risk_";

    // 照片上传
    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        // The photo row is shown before the upload finishes. mIvPhoto is handed to the uploader
        // for display, and the URL listener appends to photoUrlList and updates the counter.
        mLlPhoto.setVisibility(View.VISIBLE);
        final ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        uploadUtils.uploadWithCallback(mIvPhoto);
        uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String downloadImageUrl) {
                photoUrlList.add(downloadImageUrl);
                mTvPhoto.setText(photoUrlList.size() + "/4");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.e(tag, "data:" + data);
        // A null data means the recorder returned nothing, so nothing is uploaded.
        if (requestCode == FROM_ONE_TO_TWO) {
            // 录完了视频，用户有可能行为为保留和不保留
            if (data != null) {
                // 异步上传到阿里云
                final ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", OSS_SUFFIX);
                uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(final String downloadImageUrl) {
                        // If a video already exists, the old object is deleted first and videoUrl
                        // is set only in the delete callback, so until then it still holds the old
                        // URL. With no previous video, it is set at once.
                        if (!StrUtils.isEmpty(videoUrl)) {
                            uploadUtils.asyncDeleteObj(videoUrl, new ALiYunUploadUtils.OnCallback() {
                                @Override
                                public void callBack(boolean success) {
                                    videoUrl = downloadImageUrl;
                                }
                            });
                        } else {
                            videoUrl = downloadImageUrl;
                        }
                        // The recorder result carries the first frame as encoded bytes, which are
                        // decoded here into the video thumbnail.
                        byte[] bis = data.getByteArrayExtra("firstFrame");
                        Bitmap bm = BitmapFactory.decodeByteArray(bis, 0, bis.length);
                        mIvVideo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        mIvVideo.setImageBitmap(bm);
                        mLlVideo.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {
            if (data != null) {
                // The viewer's list replaces photoUrlList. An empty list hides the row and clears
                // the counter; otherwise Glide shows the first URL as the thumbnail.
                photoUrlList = data.getStringArrayListExtra("photoUrlList");
                if(photoUrlList.size()==0){
                    mLlPhoto.setVisibility(View.GONE);
                    mTvPhoto.setText("");
                }else{
                    Glide.with(UIUtils.getContext()).load(photoUrlList.get(0)).placeholder(R.drawable.loading_small_picture)
                            .error(R.drawable.loading_small_picture).into(mIvPhoto);
                    mTvPhoto.setText(photoUrlList.size() + "/4");
                }
            }
        }
    }

    // 如果直接返回，则进行OSS垃圾清理
    private boolean isSubmitClick;

    @Override
    public void finish() {
        // isSubmitClick is set in sendTrouble after the report is handed off. Only an unsubmitted
        // exit gathers the uploaded URLs for deletion.
        if (!isSubmitClick) {
            if (photoUrlList.size() != 0) {
                ossMediaUrls.addAll(photoUrlList);
            }
            if (audioUrlList.size() != 0) {
                ossMediaUrls.addAll(audioUrlList);
            }
            if (!StrUtils.isEmpty(videoUrl)) {
                ossMediaUrls.add(videoUrl);
            }
            LogUtil.e(tag, ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            if (ossMediaUrls.size() != 0) {
                // Deletion is only started before super.finish; the asynchronous deletes are not
                // awaited.
                deleteMediaUrlsFromOss();
                super.finish();
                LogUtil.e(tag, "finish one");
            } else {
                super.finish();
                LogUtil.e(tag, "finish two");
            }
        } else {
            super.finish();
            LogUtil.e(tag, "finish three");
        }
    }

    // 删除阿里云的多媒体资料
    public void deleteMediaUrlsFromOss() {
        // Each URL gets its own asyncDeleteObj call. The last one gets a callback logging that the
        // batch is cleared, while the others log their own result. With a single URL, index 0 is
        // also the last, so only the final-branch call runs.
        final ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext);
        // Holds the ALiYunUploadUtils class lock while issuing the deletions.
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                if (i == ossMediaUrls.size() - 1) {
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean success) {
                            LogUtil.v(tag, "已清空");
                        }
                    });

                    break;
                }
                uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                    @Override
                    public void callBack(boolean success) {
                        LogUtil.e(tag, "删除：" + success);
                    }
                });
            }
        }
    }

    private ArrayList<TroubleDes> troubleDesList;
    private String riskAddress;
    private String buildingGuid = "";
    private String enterpriseGuid = "";
    private String riskTypeGuid;
    private String riskTypeTitle;
    private CustomDatePicker customDatePicker;
    private PublishTaskProjectPresent publishTaskProjectPresent;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_trouble_time)
    public void troubleTime(View view) {
        // Opens the picker at the time text currently shown.
        customDatePicker.show(mTvTroubleTime.getText().toString());
    }

    private TroubleAddPresent troubleAddPresent;

    @OnClick(R.id.btConfim)
    public void sendTrouble(View view) {
        String description = mEvDes.getText().toString().trim();
        String troubleLocationDes = mEtLocationDes.getText().toString().trim();
        // Checks run in order and stop at the first failure: a missing presenter (always the case
        // in overlay mode), an empty location, an empty description, then no photos.
        if (troubleAddPresent == null) {
            ToastUtils.showToast(mContext,"定位失败");
        } else if (StrUtils.isEmpty(troubleLocationDes)) {
            ToastUtils.showImageToast(mContext, "请填写当前位置描述");
        } else if (StrUtils.isEmpty(description)) {
            ToastUtils.showImageToast(mContext, "请添加描述信息");
        } else if (photoUrlList.size() == 0) {
            ToastUtils.showImageToast(mContext, "请至少上传一张图片");
        } else {
            paramMap.put("RiskTypeGuid", riskTypeGuid);
            paramMap.put("RiskAddress", troubleLocationDes);
            // Emoji are filtered out of the description before sending.
            paramMap.put("Description", EmojiUtils.filterEmoji(description));
            paramMap.put("EnterpriseGuid", enterpriseGuid);
            paramMap.put("BuildingGuid", buildingGuid);
            paramMap.put("DiscoveryTime", mTvTroubleTime.getText().toString());
            // Media URLs are passed separately from paramMap; videoUrl is null when no video was
            // uploaded.
            troubleAddPresent.sendTroubleReport(paramMap,videoUrl,photoUrlList,audioUrlList,fromPopToTrouble);
            // Set after the send call, so a later finish keeps the uploaded files in OSS.
            isSubmitClick = true;
        }
    }

    @OnClick(R.id.flBackground)
    public void onClickExplain(View view) {
        if (userExplain) {
            // Trace: the first tap makes clickCount 1 and shows resId[1], and the fourth tap shows
            // resId[4]. The fifth tap reaches 5, so the overlay is hidden and the screen finishes
            // before resId would be indexed past its five entries.
            clickCount++;
            LogUtil.v(tag, "次数" + clickCount);
            if (clickCount >= 5) {
                mFlBackground.setBackground(null);
                mFlBackground.setVisibility(View.GONE);
                finish();
            } else {
                Drawable background = getResources().getDrawable(resId[clickCount]);
                mFlBackground.setBackground(background);
            }
        }
    }

    // oss 的认证回调
    private OssSTSUtils.OnNotifyAccessCodeListener ossListener = new OssSTSUtils.OnNotifyAccessCodeListener() {
        @Override
        public void onSuccess() {
            // Dismisses and then shows the popup prepared by initPopupWindow, once OSS credentials
            // for a photo are ready.
            dismissPopupWindow();
            showPopupWindow(mContext);
        }
    };
}
