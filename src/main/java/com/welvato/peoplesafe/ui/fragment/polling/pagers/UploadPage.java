/*
 * Lists offline inspection records held in a local store and uploads them to the server one at a
 * time. initData takes a snapshot of all stored records into uploadList and must run before
 * uploadNext, and count is the cursor into that snapshot. For each record, uploadNext sorts its
 * photo, audio and video paths into already-remote URLs and local files. Local files go to OSS in
 * the order photos, video, audio, each step fetching credentials first, and postPollToNet then
 * submits the record with the collected URLs. A successful submit deletes the record, refreshes
 * the list and calls uploadNext again, so the callbacks form the loop.
 */
package com.welvato.peoplesafe.ui.fragment.polling.pagers;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.welvato.greendao.Upload;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.polling.UploadAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.ui.fragment.polling.scan.UploadToDb;
import com.welvato.peoplesafe.ui.fragment.polling.upload.ProgressUploadUtils;
import com.welvato.peoplesafe.ui.fragment.polling.upload.UploadUtil;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.NetWorkUtils;
import com.welvato.peoplesafe.utils.PackageUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能介绍: 上传离线数据
 */
public class UploadPage extends BasePage {

    @BindView(R.id.lv_upload)
    ListView mListView;

    private UploadToDb uploadToDb;
    /**
     * Snapshot from initData. It is not queried again after deletions, so count keeps indexing the
     * original order while the store shrinks.
     */
    private List<Upload> uploadList;
    /**
     * Index of the next record to upload. It is incremented before the record's async work starts,
     * and it is pushed to uploadList.size() on a network error so that the next uploadNext only
     * reports the end.
     */
    private int count;
    private final String tag = "UploadPage";
    private volatile boolean isRunning = false;
    private final String OSS_SUFFIX = "PollOffLine_";
    /**
     * Created without a Looper, so messages run on the thread that built the page. Message 0 shows
     * progress over uploadList.size() records; any other value posts EBAll(0) and dismisses the
     * progress.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                ProgressUploadUtils.getInstance().showProgress(mContext, uploadList.size());
            } else {
                EventBus.getDefault().post(new EBAll(0));
                ProgressUploadUtils.getInstance().dismissProgress();
            }
        }
    };
    private OkHttpImpl okHttpImpl;
    /**
     * Reused for every record: each submit overwrites the same keys, and postLog appends the map,
     * so the log shows the last request built.
     */
    private HashMap<String, Object> paramsMap;
    private final UploadUtil uploadUtil;
    private final OssSTSUtils oss;

    public UploadPage(BaseActivity activity) {
        super(activity);
        okHttpImpl = OkHttpImpl.getInstance();
        paramsMap = new HashMap<>();
        uploadUtil = new UploadUtil();
        oss = new OssSTSUtils();
    }

    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.upload_page);
        return view;
    }

    @Override
    public void initData() {
        count = 0;
        uploadToDb = new UploadToDb(mContext);
        uploadList = uploadToDb.queryAll();
        for (Upload u : uploadList) {
            LogUtil.i(tag, u.toString());
        }
        // The adapter is replaced only when records exist; with none, the list keeps whatever
        // adapter it already had.
        if (!isRunning && uploadList.size() != 0) {
            UploadAdapter adapter = new UploadAdapter((ArrayList<Upload>) uploadList, mContext);
            mListView.setAdapter(adapter);
        }
    }

    //逐条上传离线巡检记录
    public void uploadNext() {
        //判断是否有网络
        if (NetWorkUtils.getAPNType(mContext) == 0) {
            ToastUtils.showToast(mContext, "没有网络，无法上传");
            return;
        }
        // An empty snapshot returns silently, with no toast and no progress shown.
        if (uploadList.size() == 0) {
            return;
        }
        // Example: with 3 records, count 3 means all have been tried, so this toasts the end
        // message.
        if (count > uploadList.size() - 1) {
            ToastUtils.showToast(mContext, "上传结束");
            return;
        }

        ProgressUploadUtils.getInstance().showProgress(mContext, uploadList.size());
        final Upload upload = uploadList.get(count);
        LogUtil.v(tag, "upload:" + upload.toString());
        // Advanced here, before any callback, so the recursive call from a successful submit picks
        // the following record.
        count++;

        String photoUrls = upload.getPhotoUrls();
        String audioUrls = upload.getAudioUrls();
        final ArrayList<String> imageUrlList = new ArrayList<>();
        final ArrayList<String> audioUrlList = new ArrayList<>();

        if (photoUrls.equals("") || photoUrls.split("\\|\\|")[0].startsWith("http://")) {
            //没有离线图片
            if (!photoUrls.equals("")) {
                for (String url : photoUrls.split("\\|\\|")) {
                    LogUtil.e(tag, url);
                    imageUrlList.add(url);
                }
            }
            //有音频
            final ArrayList<String> offLineAudioList = new ArrayList<>();
            if (!audioUrls.equals("")) {
                // Audio is classified the same way by its first entry, so every entry goes either
                // into audioUrlList as is or into offLineAudioList for upload.
                boolean remoteAudio = audioUrls.split("\\|\\|")[0].startsWith("http://");
                for (String url : audioUrls.split("\\|\\|")) {
                    if (remoteAudio) {
                        audioUrlList.add(url);
                    } else {
                        offLineAudioList.add(url);
                    }
                }
            }

            String video = upload.getVideo();
            if (!TextUtils.isEmpty(video) && !video.startsWith("http://")) {
                uploadVideo(upload, imageUrlList, offLineAudioList, audioUrlList, offLineAudioList.size() != 0);
            } else if (offLineAudioList.size() != 0) {
                uploadAudio(upload, imageUrlList, offLineAudioList, audioUrlList);
            } else {
                postPollToNet(upload, imageUrlList, audioUrlList);
            }
        } else {
            //有图片，先上传图片
            final ArrayList<String> offLineImageList = new ArrayList<>();
            for (String url : photoUrls.split("\\|\\|")) {
                offLineImageList.add(url);
                LogUtil.e(tag, url);
            }
            final ArrayList<String> offLineAudioList = new ArrayList<>();
            // In this branch every audio entry is queued for upload without checking its prefix.
            if (!audioUrls.equals("")) {
                for (String url : audioUrls.split("\\|\\|")) {
                    offLineAudioList.add(url);
                }
            }
            //开始逐个上传图片
            uploadPhotoFirst(upload, offLineImageList, imageUrlList, offLineAudioList, audioUrlList);
        }
    }

    /**
     * 提交巡检记录巡检点
     *
     * @param upload       对象
     * @param imageUrlList 图片集合
     * @param audioUrlList 音频集合
     */
    private void postPollToNet(final Upload upload, final ArrayList<String> imageUrlList, final ArrayList<String> audioUrlList) {
        paramsMap.put("FireDeviceGuid", upload.getFireDeviceGuid());
        paramsMap.put("CheckTaskGuid", upload.getCheckTaskGuid());
        // A null group guid is sent as an empty string; the other values go in as read from the
        // record.
        paramsMap.put("FireDeviceGroupGuid", upload.getFireDeviceGroupGuid() != null ? upload.getFireDeviceGroupGuid() : "");
        paramsMap.put("Type", upload.getType());
        paramsMap.put("CheckResult", upload.getCheckResult());
        paramsMap.put("Description", upload.getDescription());
        paramsMap.put("PhotoUrls", imageUrlList);
        paramsMap.put("AudioUrls", audioUrlList);
        paramsMap.put("VideoUrl", upload.getVideo());
        paramsMap.put("Longitude", upload.getLongitude());
        paramsMap.put("Latitude", upload.getLatitude());
        paramsMap.put("SignTime", upload.getSignTime());
        okHttpImpl.postCheckTaskCheckRecord(mContext, paramsMap, new HttpUtils.HttpCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onError(String error) {
                LogUtil.e(tag, error);
                ToastUtils.showToast(mContext, error);
                // Stops the loop: the record stays in the store and the next uploadNext only
                // toasts the end.
                count = uploadList.size();
                // The error text is parsed as JSON into GlobalMsg for the log; other text is
                // logged as the message.
                GlobalMsg msg = null;
                try {
                    msg = new Gson().fromJson(error, GlobalMsg.class);
                } catch (JsonParseException e) {
                    LogUtil.e(tag, e.toString());
                }
                if (msg == null) {
                    msg = new Gson().fromJson("{}", GlobalMsg.class);
                    msg.Message = error;
                }
                postLog(msg);
            }

            @Override
            public void onSuccess(String json) {
                LogUtil.i(tag, json);
                GlobalMsg msg = new Gson().fromJson(json, GlobalMsg.class);
                // On success the record leaves the store and the list is rebuilt from a fresh
                // query. Message 0 keeps the progress shown while records remain, and message 1
                // ends it once the store is empty.
                if (msg.IsSuccess) {
                    uploadToDb.delete(upload);
                    List<Upload> list = uploadToDb.queryAll();
                    boolean hasFocus = false;
                    if (!hasFocus && list.size() != 0) {
                        UploadAdapter adapter = new UploadAdapter((ArrayList<Upload>) list, mContext);
                        mListView.setAdapter(adapter);
                        mHandler.sendEmptyMessage(0);
                    } else if (!hasFocus && list.size() == 0) {
                        ArrayList<Upload> list2 = new ArrayList<Upload>();
                        UploadAdapter adapter = new UploadAdapter(list2, mContext);
                        mListView.setAdapter(adapter);
                        mHandler.sendEmptyMessage(1);
                    }
                    // Shows the server's ReturnObject text when its string form is not empty.
                    if (!StrUtils.isEmpty(msg.ReturnObject + "")) {
                        ToastUtils.showToast(mContext, msg.ReturnObject + "");
                    }
                    uploadNext();
                } else {
                    // A rejected record stays in the store and count is left as is, but uploadNext
                    // is not called, so the loop stops here.
                    ToastUtils.showToast(mContext, msg.Message);
                    postLog(msg);
                }
            }
        });
    }

    /**
     * Sends one text report: a header line, the app version, the two device values, the server
     * Code and Message, then the current paramsMap. It also dismisses the progress dialog, which
     * is how both failure paths close it.
     */
    private void postLog(GlobalMsg msg) {
        String deviceNoAndModel[] = DeviceUtils.getDeviceNoAndModel(mContext);
        String version = PackageUtils.getVersion(mContext);

        StringBuilder sb = new StringBuilder();
        sb.append("UploadPage\n");
        sb.append(version + "\n");
        sb.append("ALiSerial:" + deviceNoAndModel[0] + "\n");
        sb.append("DeviceNo:" + deviceNoAndModel[1] + "\n");
        sb.append("Code:" + msg.Code + "\n");
        sb.append("Message:" + msg.Message + "\n");
        sb.append(paramsMap.toString());
        OkHttpImpl.getInstance().postLog(mContext, sb.toString() + "", null);
        ProgressUploadUtils.getInstance().dismissProgress();
    }

    //上传图片
    private void uploadPhotoFirst(final Upload upload, final ArrayList<String> offLineImageList,
                                  final ArrayList<String> imageUrlList, final ArrayList<String> offLineAudioList, final ArrayList<String> audioUrlList) {
        // Credentials are fetched with type 1 for images, and then all local images upload
        // concurrently, each through its own ALiYunUploadUtils.
        oss.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
            @Override
            public void onSuccess() {
                for (String url : offLineImageList) {
                    ALiYunUploadUtils aLiYun = new ALiYunUploadUtils(mContext, url, ".png", OSS_SUFFIX);
                    aLiYun.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                        @Override
                        public void getDownloadImageUrl(String imageUrl) {
                            // URLs are appended in completion order. imageUrlList starts empty on
                            // this path, so the size check fires once every local image has
                            // returned a URL.
                            imageUrlList.add(imageUrl);
                            if (imageUrlList.size() == offLineImageList.size()) {
                                LogUtil.i(tag, "上传图片结束");
                                // The four branches cover each mix of audio present or absent and
                                // video present or absent. Here video is tested only for
                                // emptiness, so a video already given as a URL also goes through
                                // uploadVideo.
                                if (offLineAudioList.size() == 0 && TextUtils.isEmpty(upload.getVideo())) {
                                    postPollToNet(upload, imageUrlList, audioUrlList);
                                } else if (offLineAudioList.size() == 0 && !TextUtils.isEmpty(upload.getVideo())) {
                                    uploadVideo(upload, imageUrlList, offLineAudioList, audioUrlList, false);
                                } else if (offLineAudioList.size() != 0 && TextUtils.isEmpty(upload.getVideo())) {
                                    uploadAudio(upload, imageUrlList, offLineAudioList, audioUrlList);
                                } else if (offLineAudioList.size() != 0 && !TextUtils.isEmpty(upload.getVideo())) {
                                    uploadVideo(upload, imageUrlList, offLineAudioList, audioUrlList, true);
                                }
                            }
                        }
                    });
                }
            }
        });
    }

    //上传视频
    private void uploadVideo(final Upload upload, final ArrayList<String> imageUrlList, final ArrayList<String> offLineAudioList, final ArrayList<String> audioUrlList, final boolean hasAudio) {
        // Type 3 credentials for the video, which is uploaded as .mp4.
        oss.getOssSTS(mContext, 3, new OssSTSUtils.OnNotifyAccessCodeListener() {
            @Override
            public void onSuccess() {
                ALiYunUploadUtils upload2 = new ALiYunUploadUtils(mContext, upload.getVideo(), ".mp4", OSS_SUFFIX);
                upload2.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                    @Override
                    public void getDownloadImageUrl(String imageUrl) {
                        // Overwrites the record's video path with the returned URL, which
                        // postPollToNet then sends as VideoUrl.
                        upload.setVideo(imageUrl);
                        if (hasAudio) {
                            uploadAudio(upload, imageUrlList, offLineAudioList, audioUrlList);
                        } else {
                            postPollToNet(upload, imageUrlList, audioUrlList);
                        }
                    }
                });
            }
        });
    }

    //上传音频
    private void uploadAudio(final Upload upload, final ArrayList<String> imageUrlList, final ArrayList<String> offLineAudioList, final ArrayList<String> audioUrlList) {
        // Type 2 credentials; every local audio file uploads concurrently as .MP3.
        oss.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
            @Override
            public void onSuccess() {
                for (String url : offLineAudioList) {
                    ALiYunUploadUtils upload2 = new ALiYunUploadUtils(mContext, url, ".MP3", OSS_SUFFIX);
                    upload2.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                        @Override
                        public void getDownloadImageUrl(String imageUrl) {
                            audioUrlList.add(imageUrl);
                            // audioUrlList is empty whenever this method is reached, because a
                            // record's audio goes entirely into one list or the other. The count
                            // therefore reaches offLineAudioList.size() only after every upload
                            // has returned.
                            if (audioUrlList.size() == offLineAudioList.size()) {
                                LogUtil.i(tag, "上传音频结束");
                                postPollToNet(upload, imageUrlList, audioUrlList);
                            }
                        }
                    });
                }
            }
        });
    }
}
