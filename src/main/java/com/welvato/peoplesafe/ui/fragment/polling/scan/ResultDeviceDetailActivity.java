/*
 * Shows one device and records an inspection result for it, in a mode picked from the launching
 * intent. A "fireDevice" extra sets flag to 1, which gives a read-only view of the device's last
 * record with its media. Otherwise flag is 0 and the screen is an editable check form. That form
 * submits in one of three ways: through the fire-test presenter, through the independence-task
 * presenter, or into the local UploadToDb store for a regular polling check. The form gathers up
 * to four photos, one video, up to four recordings, a state choice held in checkResult, and either
 * free text or per-item strings from the check-item list. Media are kept as local file paths when
 * getAPNType reports 0, and as URLs after upload otherwise. commit turns all of this into
 * presenter or database parameters. finish deletes the gathered media URLs when the form is left
 * without a successful submission.
 */
package com.welvato.peoplesafe.ui.fragment.polling.scan;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.greendao.Upload;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.polling.PollCheckItemAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.equipment.FireDeviceLastRecord;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;
import com.welvato.peoplesafe.bean.polling.PollingResultDeviceGroup;
import com.welvato.peoplesafe.bean.polling.PollingResutlDevice;
import com.welvato.peoplesafe.bean.polling.ScanSingle;
import com.welvato.peoplesafe.model.Recorder;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.present.FireTestDeviceSubmitPresent;
import com.welvato.peoplesafe.present.IndependenceHasPresent;
import com.welvato.peoplesafe.present.PollingResultDevicePresent;
import com.welvato.peoplesafe.present.impl.FireTestThirdDeviceImpl;
import com.welvato.peoplesafe.present.impl.IndependenceHasPresentImpl;
import com.welvato.peoplesafe.present.impl.PollingResultDevicePresentImpl;
import com.welvato.peoplesafe.ui.general.troublereport.CheckAudioActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckPhotoActivity;
import com.welvato.peoplesafe.ui.general.troublereport.CheckVideoActivity;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.dialog.EditDialog;
import com.welvato.peoplesafe.ui.view.dialog.VideoDialog;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.EmojiUtils;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.NetWorkUtils;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implementing TvClickListener lets each check-item row report state and description taps back to
 * onTvClick, along with the row's position.
 */
public final class ResultDeviceDetailActivity extends BaseActivity implements PollCheckItemAdapter.TvClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tvTitle)
    TextView mTvDeviceName;
    @BindView(R.id.tvCode)
    TextView mTvDeviceCode;
    @BindView(R.id.tvLocation)
    TextView mTvDeviceLocation;
    @BindView(R.id.tvSystem)
    TextView mTvDeviceSystemState;
    @BindView(R.id.tvPoll)
    TextView mTvDeviceInspectionState;
    @BindView(R.id.tvButton)
    TextView mTvPublish;

    // 上传照片 录音
    @BindView(R.id.btTakeAudio)
    AudioRecorderButtonNoChange mAudioButton;
    @BindView(R.id.llPicture)
    LinearLayout mLlPhoto;
    @BindView(R.id.ivPicture)
    ImageView mIvPicSelect;
    @BindView(R.id.llVideo)
    LinearLayout mLlVideo;
    @BindView(R.id.rlVideo)
    RelativeLayout mRlVideo;
    @BindView(R.id.ivAudio)
    ImageView mIvRadioSelect;
    @BindView(R.id.tvPictureCount)
    TextView mTvPicSelect;
    @BindView(R.id.tvAudioCount)
    TextView mTvRadioSelect;
    @BindView(R.id.tvVideoTime)
    TextView mTvVideoTime;

    @BindView(R.id.tvDescription)
    TextView mTvDes;
    @BindView(R.id.etDescription)
    EditText mEtDes;

    @BindView(R.id.tv_state_normal)
    TextView mTvNormal;
    @BindView(R.id.tv_state_abnormal)
    TextView mTvAbnormal;
    @BindView(R.id.llTakePhoto)
    LinearLayout mLlBelow3Button;
    @BindView(R.id.ll_tv_and_two_tv)
    LinearLayout mLlTvAndTwoTv;
    @BindView(R.id.btConfim)
    Button mBtCommit;

    @BindView(R.id.llNeedMaintain)
    LinearLayout mLlFireDevice2Button;
    @BindView(R.id.btCancel)
    Button mBtHandle;
    @BindView(R.id.btNeedMaintain)
    Button mBtNeedFix;

    @BindView(R.id.rlPlaceHolder)
    RelativeLayout mRlNoNetWork;
    @BindView(R.id.tvPlaceHodler)
    TextView mTvFireTestThirdScanDeviceSystem;

    @BindView(R.id.tvPlaceHolder1)
    TextView mTvPlaceHolder;

    //检查项目
    @BindView(R.id.lv_check_item)
    ListView mLvCheckItem;

    /**
     * Built in initFromPollingCome for the form and in initFromDeviceCome for the read-only view,
     * with different constructors.
     */
    private PollingResultDevicePresent pollingResultDevicePresent;
    /**
     * Opened in onCreate and closed in onDestroy. Only the regular polling commit writes to it.
     */
    private UploadToDb uploadToDb;
    private final String tag = "ResultDeviceDetailActivity";
    /**
     * Request code for the video capture screens, matched in onActivityResult.
     */
    private final int FROM_ONE_TO_TWO = 1710281534;
    /**
     * Request code for the photo review screen, whose result replaces imageUrlList.
     */
    private final int FROM_SEND_TO_CHECK_PHOTO = 1711111442;
    /**
     * When present, its guid takes priority in initPollingResultDevicePresent, and its isNormal
     * flag styles the two state labels.
     */
    private PollingResultDeviceGroup.Device groupFireDevice;

    /**
     * Set to 1 exactly when the intent carries a fireDevice. It decides the init path, whether
     * finish deletes media, and whether photo review offers deletion.
     */
    private int flag; // flag 1查看设备
    private boolean isFireTestThirdDevice;
    private FireTestDeviceSubmitPresent fireTestThirdDeviceImpl;
    private boolean isIndependenceTask;
    /**
     * An empty string means no video. Only one video is kept, so each new capture replaces the
     * previous value.
     */
    private String videoUrl = "";
    /**
     * Recorder entries used for playback and for the "n/4" counter; the finish listeners stop
     * adding at four.
     */
    private ArrayList<Recorder> mDatas = new ArrayList<>();
    private ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * Audio URLs or offline file paths, sent on commit. This list grows alongside mDatas whenever
     * a recording is added here.
     */
    private ArrayList<String> audioUrlList = new ArrayList<>();
    /**
     * Filled only inside finish, as the batch handed to deleteMediaUrlsFromOss.
     */
    private ArrayList<String> ossMediaUrls = new ArrayList<>();
    private String fireDeviceGuid;
    private String fireDeviceGroupGuid;
    /**
     * 0 when no fireDeviceGroupGuid was passed and 1 when one was. Submitted in both the
     * independence and regular commits.
     */
    private int type;
    /**
     * Come from the sticky MainLocationMSG delivered to receive. They stay 0.0 if no location was
     * posted.
     */
    private double latitude;
    private double longitude;
    /**
     * -1 means no state has been chosen yet, and commit refuses to submit. For regular and
     * independence checks, 0 is normal and 1 is abnormal; for fire-test devices, 1 is normal and 2
     * is abnormal.
     */
    private int checkResult = -1;
    /**
     * Eight slots: 0–3 are device name, code, location and system state from initViewData; 4–7 are
     * longitude, latitude, time and task guid, written in commit.
     */
    private String[] paramList;
    /**
     * Five slots written in commit for the independence submission: device guid, group guid, type,
     * result and description.
     */
    private String[] paramIndependenceArray = new String[5];
    private String fireTestGuid;
    /**
     * Slots 0 and 1 (test guid and device guid) are set in initViewData; slots 2 and 3 (result and
     * description) are set in commit.
     */
    private String[] paramFireTestList;
    private String checkTaskGuid;


    /***** 各状态 *****/
    private String normal = "正常";
    private String abnormal = "异常";
    /**
     * A comma both joins and splits item strings. As a split pattern it matches only a literal
     * comma, so a description that itself contains a comma adds extra fields.
     */
    private String regex = ",";
    /**
     * The empty string marks a check item that has not been answered yet. commit and the dialog
     * compare against it.
     */
    private String initItemStr = "";
    private String mText;
    private ArrayList<String> checkItem;
    /**
     * Each entry is "name,state", "name,state,description", "name,description", or empty. It is
     * index-aligned with the adapter rows and with desList, which holds the description text
     * alone.
     */
    private ArrayList<String> checkItemsList = new ArrayList<>(); //格式为 (消防管道,正常)

    /**
     * Prefix handed to every ALiYunUploadUtils upload. onCreate may replace it for fire-test or
     * independence forms before any upload can start.
     */
    private String OSS_SUFFIX = "Poll_";
    private ArrayList<String> desList = new ArrayList<>();
    /**
     * True while the last scan of checkItemsList found an item marked abnormal. While it is true,
     * modifyState ignores taps, so the overall state cannot be set back by hand.
     */
    private boolean hasLastException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polling_scan_result_device);
        // Binding must come before any field use below; until then every view field is null.
        ButterKnife.bind(this);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTvPublish.setVisibility(View.GONE);
        // Prepares the popup that onImageButtonClick later shows for taking a photo.
        initPopupWindow(mContext, true, false, false);
        // Each press prepares audio again, so initAudio picks the offline or upload listener
        // according to the network state at that moment.
        mAudioButton.setOnTouchDownListener(new AudioRecorderButtonNoChange.OnTouchDownListener() {
            @Override
            public void onTouchDown() {
                initRadio();
            }
        });
        uploadToDb = new UploadToDb(mContext);
        Intent intent = getIntent();
        FireDevice.ReturnObjectBean.FireDeviceBean fireDevice = intent.getParcelableExtra("fireDevice");
        // Only the presence of the parcelable matters here; its content is used by
        // initFromDeviceCome.
        flag = (fireDevice == null) ? 0 : 1;
        if (0 == flag) {
            isFireTestThirdDevice = intent.getBooleanExtra("isFireTestThirdDevice", false);
            fireTestGuid = intent.getStringExtra("fireTestGuid");
            // Any form that is not the regular polling kind starts with this prefix; the
            // independence branch below overrides it.
            OSS_SUFFIX = "FireTestThird_";
            isIndependenceTask = intent.getBooleanExtra("isIndependenceTask", false);
            if (isIndependenceTask) {
                // This branch assumes the itd extra is present whenever isIndependenceTask is
                // true.
                IndependenceNoCheckRecord.ITD itd = intent.getParcelableExtra("itd");
                if (!TextUtils.isEmpty(itd.Description)) {
                    mEtDes.setText(itd.Description);
                    // Puts the cursor after the prefilled text.
                    mEtDes.setSelection(itd.Description.length());
                }
                initPhotoVideoAudio(itd.MediaList);
                // Marking the form as sent keeps finish from deleting media that belong to the
                // existing independence record.
                isSendClick = true;
                OSS_SUFFIX = "Independence_";
            } else {
                if (!isFireTestThirdDevice && !isIndependenceTask) {
                    // Only regular polling forms register. The sticky location event is delivered
                    // at once, so commit has coordinates for paramList.
                    EventBus.getDefault().register(this);
                }

            }
            initFromPollingCome();
        } else if (1 == flag) {
            initFromDeviceCome(fireDevice);
        }
    }

    /**
     * Sticky delivery on the main thread: the latest posted location arrives on registration and
     * whenever a new one is posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg) {
        longitude = msg.Longitude;
        latitude = msg.Latitude;
    }

    private void initFromPollingCome() {
        // paramList exists only on this path; the read-only path never creates it.
        paramList = new String[8];
        mTvTitle.setText("设备信息");
        pollingResultDevicePresent = new PollingResultDevicePresentImpl(mContext);
        Intent intent = getIntent();
        ScanSingle device = (ScanSingle) intent.getSerializableExtra("scan_single");
        checkTaskGuid = intent.getStringExtra("checkTaskGuid");
        // The guid is taken from scan_single when present, otherwise from the groupFireDevice
        // extra.
        fireDeviceGuid = (device != null) ? device.FireDeviceGuid : ((PollingResultDeviceGroup.Device) intent.getSerializableExtra("groupFireDevice")).FireDeviceGuid;
        if (isFireTestThirdDevice) {
            mTvPlaceHolder.setVisibility(View.GONE);
            fireTestThirdDeviceImpl = new FireTestThirdDeviceImpl(mContext);
            // The server must confirm the scan for this fire test first. On failure the message is
            // shown and the screen closes before any device data loads.
            fireTestThirdDeviceImpl.adjustFireTestDeviceIsScan(fireTestGuid, fireDeviceGuid, new FireTestDeviceSubmitPresent.Callback() {
                @Override
                public void onCallback(GlobalMsg msg) {
                    if (!msg.IsSuccess) {
                        ToastUtils.showImageToast(mContext, msg.Message);
                        finish();
                    } else {
                        initPollingResultDevicePresent();
                    }
                }
            });
        } else {
            groupFireDevice = (PollingResultDeviceGroup.Device) intent.getSerializableExtra("groupFireDevice");
            fireDeviceGroupGuid = intent.getStringExtra("fireDeviceGroupGuid");
            int netWork = NetWorkUtils.getAPNType(mContext);
            // Offline, the device is built from scan_single's name, code and location alone, so no
            // check items or statuses come from the server.
            if (netWork == 0) {
                PollingResutlDevice pollingResutlDevice = new PollingResutlDevice();
                PollingResutlDevice.Device pollingResutlDevice1 = pollingResutlDevice.new Device();
                pollingResutlDevice1.DeviceName = device.DeviceName;
                pollingResutlDevice1.Code = device.Code;
                pollingResutlDevice1.LocationDescription = device.LocationDescription;
                initViewData(pollingResutlDevice1);
                mRlNoNetWork.setVisibility(View.GONE);
            } else {
                initPollingResultDevicePresent();
            }
        }
    }

    private void initPollingResultDevicePresent() {
        // The group device's guid is preferred over the scanned one when both exist.
        pollingResultDevicePresent.getFireDeviceByFireDeviceGuid(groupFireDevice != null ? groupFireDevice.FireDeviceGuid : fireDeviceGuid, new PollingResultDevicePresent.OnCallBackListener<PollingResutlDevice.Device>() {
            @Override
            public void callBack(PollingResutlDevice.Device device) {
                initViewData(device);
            }
        });
    }

    private void initViewData(PollingResutlDevice.Device device) {
        // Fire-test forms skip paramList and create their own four-slot array instead.
        if (!isFireTestThirdDevice) {
            paramList[0] = device.DeviceName;
            paramList[1] = device.Code;
            paramList[2] = device.LocationDescription;
            paramList[3] = device.SystemState(device.CheckStatus);
        } else {
            paramFireTestList = new String[4];
            paramFireTestList[0] = fireTestGuid;
            paramFireTestList[1] = fireDeviceGuid;
        }
        //检测子项
        checkItem = device.CheckItem;
        // The item list replaces the free-text field only when the device reports items and the
        // list is non-empty. One empty placeholder per item keeps checkItemsList and desList
        // aligned with adapter positions.
        if (device.IsCheckItem && checkItem != null && checkItem.size() != 0) { //巡检  有检测子项  显示 listview
            mLvCheckItem.setVisibility(View.VISIBLE);
            mEtDes.setVisibility(View.GONE);

            PollCheckItemAdapter itemAdapter = new PollCheckItemAdapter(checkItem, mContext);
            mLvCheckItem.setAdapter(itemAdapter);
            itemAdapter.setOnTvClickListener(this);
            for (String s : checkItem) {
                checkItemsList.add(initItemStr);//数组生成默认值
                desList.add(initItemStr);//真实描述
            }
        }
        // type depends only on whether a group guid came with the intent.
        type = (fireDeviceGroupGuid == null) ? 0 : 1;
        mTvDeviceName.setText(device.DeviceName);
        mTvDeviceCode.setText("编号：" + device.Code);
        mTvDeviceLocation.setText("位置：" + device.LocationDescription);

        if (!isFireTestThirdDevice) {
            mTvDeviceSystemState.setText(device.SystemState(device.CheckStatus));
            // A CheckStatus of 0 gets one color; any other value gets the other.
            mTvDeviceSystemState.setTextColor(device.CheckStatus == 0 ? 0xff5fd496 : 0xffd55f5f);
        } else {
            mTvFireTestThirdScanDeviceSystem.setText("所属状态：");
            mTvDeviceSystemState.setText(device.FireSystemStatus);
        }

        // The inspection state is hidden for fire-test devices, although its text and color are
        // still set.
        mTvDeviceInspectionState.setVisibility((isFireTestThirdDevice) ? View.GONE : View.VISIBLE);
        mTvDeviceInspectionState.setText(device.InspectionState(device.HandleStatus));
        mTvDeviceInspectionState.setTextColor(device.HandleStatus == 0 ? 0xff5fd496 : 0xffd55f5f);
        // This only styles the labels from the group's isNormal. checkResult stays -1 until a
        // label or an item is tapped.
        if (groupFireDevice != null) {
            mTvNormal.setTextColor(!groupFireDevice.isNormal ? 0xff999999 : 0xff5fd496);
            mTvNormal.setBackgroundResource(groupFireDevice.isNormal ? R.drawable.inspection_status_normal : R.drawable.inspection_status_unchecked);
            mTvAbnormal.setTextColor(!groupFireDevice.isNormal ? 0xffd55f5f : 0xff999999);
            mTvAbnormal.setBackgroundResource(groupFireDevice.isNormal ? R.drawable.inspection_status_unchecked : R.drawable.inspection_status_abnormal);
        }

    }


    @Override
    public void onTvClick(int type, View convertView, final int position) {
        final TextView tvText = (TextView) convertView.findViewById(R.id.tv_poll_check_text);
        final TextView tvNormal = (TextView) convertView.findViewById(R.id.tv_poll_check_normal);
        final TextView tvAbnormal = (TextView) convertView.findViewById(R.id.tv_poll_check_abnormal);
        final TextView tvDes = (TextView) convertView.findViewById(R.id.tv_poll_check_des);
        mText = tvText.getText().toString();
        if (type != 2) {
            tvDes.setSelected(false);
            tvNormal.setSelected(type == 0);
            tvAbnormal.setSelected(type != 0);
            // Setting a state rebuilds the entry from the row label, so any description saved
            // earlier in this entry is dropped.
            mText = (type == 0) ? mText + regex + normal : mText + regex + abnormal;
            checkItemsList.set(position, mText);
            desList.set(position, initItemStr);
            // The first entry whose second field is abnormal forces the overall abnormal state and
            // stops the scan. Empty or one-field entries throw on index 1 and are skipped by the
            // catch. For ["", "Pipe,正常"], the flag ends up false. Turning an item back to normal
            // only unlocks the labels; it does not change checkResult.
            for (String string : checkItemsList) {
                try {
                    if (string.split(regex)[1].equals(abnormal)) {
                        hasLastException = true;
                        mTvAbnormal.setSelected(true);
                        mTvNormal.setSelected(false);
                        checkResult = isFireTestThirdDevice ? 2 : 1;
                        break;
                    } else {
                        hasLastException = false;
                    }
                } catch (Exception e) {
                }
            }

        } else {
            // The dialog calls back with -1 when opening, to prefill; with 0 to save; and with any
            // other value to dismiss without saving.
            new EditDialog(mContext, R.style.dialog, new EditDialog.OnCloserListener() {
                @Override
                public void onClick(Dialog dialog, EditText editText, int type) {
                    String initStr = checkItemsList.get(position).trim();
                    String desStr = desList.get(position).trim();
                    if (type == -1) {
                        editText.setText(desStr);
                    } else {
                        if (type == 0) {
                            String text = editText.getText().toString().trim();
                            // An empty trimmed entry is refused and the dialog stays open.
                            if (text.equals(initItemStr)) {
                                ToastUtils.showToast(mContext, "不能输入空字符串");
                                return;
                            }
                            // An unanswered item becomes "name,text".
                            if (initStr.equals(initItemStr)) {
                                mText = tvText.getText().toString();
                                checkItemsList.set(position, mText + regex + text);
                            } else {
                                // If the second field is not a state, the entry already held only
                                // a description, which is replaced. Otherwise the state is kept.
                                // For example, "Pipe,异常" plus "leak" gives "Pipe,异常,leak", and a
                                // later edit to "crack" gives "Pipe,异常,crack".
                                String init0 = initStr.split(regex)[0];
                                String init1 = initStr.split(regex)[1];
                                if (!init1.equals(normal) && !init1.equals(abnormal)) {
                                    checkItemsList.set(position, init0 + regex + text);
                                } else {
                                    checkItemsList.set(position, init0 + regex + init1 + regex + text);
                                }
                            }
                            // desList keeps the bare text so the next opening can prefill it.
                            desList.set(position, text);
                            tvDes.setSelected(true);
                            LogUtil.v(tag, "checkItemsList:" + checkItemsList.toString());
                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        }
        LogUtil.e(tag, "checkItemsList:" + checkItemsList.toString());
    }


    /**
     * Read-only mode. The presenter receives the text views and buttons and fills them itself. The
     * form controls are hidden and the two maintenance buttons are shown. A lastRecordFireDevice
     * extra must be present.
     */
    private void initFromDeviceCome(FireDevice.ReturnObjectBean.FireDeviceBean fireDevice) {
        mTvTitle.setText(R.string.result_device_detail_device_pending);
        Intent intent = getIntent();
        boolean isFromPopToException = intent.getBooleanExtra("isFromPopToException", false);
        int exceptionDeviceTotal = intent.getIntExtra("exceptionDeviceTotal", -1);
        TextView[] tvArray = new TextView[]{mTvDeviceName, mTvDeviceCode, mTvDeviceLocation, mTvDeviceSystemState, mTvDeviceInspectionState,
                mBtHandle, mBtNeedFix};
        pollingResultDevicePresent = new PollingResultDevicePresentImpl(mContext, fireDevice, tvArray, isFromPopToException);
        ((PollingResultDevicePresentImpl) pollingResultDevicePresent).setExceptionDeviceTotal(exceptionDeviceTotal);
        mLlTvAndTwoTv.setVisibility(View.GONE);
        mLlBelow3Button.setVisibility(View.GONE);
        mBtCommit.setVisibility(View.GONE);
        mLlFireDevice2Button.setVisibility(View.VISIBLE);
        FireDeviceLastRecord.FireDevice lastRecordFireDevice = intent.getParcelableExtra("lastRecordFireDevice");
        ArrayList<FireDeviceLastRecord.FireDevice.MediaFile> checkRecordFileList = lastRecordFireDevice.CheckRecordFileList;
        mEtDes.setText(TextUtils.isEmpty(lastRecordFireDevice.Description) ? "暂无描述信息" : lastRecordFireDevice.Description);
        // Disabling the field keeps the recorded description from being edited.
        mEtDes.setEnabled(false);
        mTvDes.setText("异常描述");
        initPhotoVideoAudio(checkRecordFileList);
    }

    /**
     * Generic so it accepts either record's media type. Items of any other class keep type -1 and
     * are ignored. A null or empty list returns before any progress bar appears.
     */
    private <T> void initPhotoVideoAudio(final ArrayList<T> checkRecordFileList) {
        if (checkRecordFileList == null || checkRecordFileList.size() == 0) {
            return;
        }
        new MyAsyncTask() {
            @Override
            public void preTask() {
                ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍后...");
            }

            @Override
            public void doInBack() {
                // Media are sorted into imageUrlList, videoUrl and mDatas, which
                // initFireDeviceView reads once postTask runs.
                for (T t : checkRecordFileList) {
                    handleMediaList(t);
                }

            }

            private <T> void handleMediaList(T t) {
                MediaPlayer mp = null;
                String url = "";
                int type = -1;
                if (t instanceof FireDeviceLastRecord.FireDevice.MediaFile) {
                    type = ((FireDeviceLastRecord.FireDevice.MediaFile) t).Type;
                    url = ((FireDeviceLastRecord.FireDevice.MediaFile) t).Url;
                } else if (t instanceof IndependenceNoCheckRecord.ITD.Media) {
                    type = ((IndependenceNoCheckRecord.ITD.Media) t).Type;
                    url = ((IndependenceNoCheckRecord.ITD.Media) t).Url;
                }
                // 0 图片  1 视频  2 录音
                switch (type) {
                    case 0:
                        imageUrlList.add(url);
                        break;
                    case 1:
                        // Only the last video in the list is kept.
                        videoUrl = url;
                        break;
                    case 2:
                        try {
                            // The player is prepared only to read the recording's length.
                            // Math.round turns 2600 ms into 3 seconds.
                            MediaPlayer mp1 = new MediaPlayer();
                            mp = mp1;
                            mp1.setDataSource(url);
                            mp1.prepare();
                            int duration = mp1.getDuration();
                            com.welvato.peoplesafe.model.Recorder recorder = new com.welvato.peoplesafe.model.Recorder(Math.round(duration / 1000f), url);
                            mDatas.add(recorder);
                        } catch (IOException e) {
                            e.printStackTrace();
                        } finally {
                            // Releasing in finally frees the player whether or not preparing
                            // succeeded.
                            mp.release();
                        }
                        break;
                }
            }

            @Override
            public void postTask() {
                initFireDeviceView();
                ProgressbarUtils.getInstance().hideProgressBar(mContext);
            }


        }.excuted();

    }

    private void initFireDeviceView() {
        // Each kind of media is shown only if some arrived. Photos show "n/4" and a thumbnail of
        // the first image.
        if (imageUrlList.size() != 0) {
            mLlPhoto.setVisibility(View.VISIBLE);
            mTvPicSelect.setText(imageUrlList.size() + "/4");
            Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).placeholder(R.drawable.loading_small_picture).error(R.drawable.loading_small_picture).into(mIvPicSelect);
        }
        if (!StrUtils.isEmpty(videoUrl)) {
            mLlVideo.setVisibility(View.VISIBLE);
        }
        if (mDatas.size() != 0) {
            mIvRadioSelect.setVisibility(View.VISIBLE);
            mTvRadioSelect.setText(mDatas.size() + "/4");
            mIvRadioSelect.setImageResource(R.drawable.record_grey_noclose);
        }
    }

    @OnClick({R.id.ivPicture, R.id.rlVideo, R.id.ivAudio})
    public void onForward(View view) {
        switch (view.getId()) {
            case R.id.ivPicture:
                Intent intent = new Intent(mContext, CheckPhotoActivity.class);
                intent.putExtra("photoUrlList", imageUrlList);
                if (1 != flag) {
                    intent.putExtra("isShowDelete", true);
                }
                startActivityForResult(intent, FROM_SEND_TO_CHECK_PHOTO);
                break;
            case R.id.rlVideo:
                mRlVideo.setEnabled(false);
                VideoDialog videoPlay = new VideoDialog(mContext, R.style.dialog, new VideoDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog videoDialog) {
                        videoDialog.dismiss();
                        mRlVideo.setEnabled(true);
                    }
                });
                videoPlay.setVideoUrl(videoUrl).show();
                break;
            case R.id.ivAudio:
                Intent audio = new Intent(mContext, CheckAudioActivity.class);
                audio.putParcelableArrayListExtra("mDatas", mDatas);
                startActivity(audio);
                break;
        }

    }


    /**
     * 图片&视频按钮
     *
     * @param view
     */
    @OnClick({R.id.ibTakePhoto, R.id.ibTakeVideo})
    public void onImageButtonClick(View view) {
        switch (view.getId()) {
            case R.id.ibTakePhoto:
                // The four-photo cap is checked here, before any capture starts.
                if (imageUrlList.size() >= 4) {
                    ToastUtils.showToast(mContext, "最多只能添加4张");
                    return;
                }
                int netWork = NetWorkUtils.getAPNType(mContext);
                // Offline, the popup opens at once. Online, getOssSTS must succeed first; a
                // failure leaves no popup.
                if (netWork == 0) {
                    dismissPopupWindow();
                    showPopupWindow(mContext);
                } else {
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            dismissPopupWindow();
                            showPopupWindow(mContext);
                        }
                    });

                }
                break;
            case R.id.ibTakeVideo:
                // Both capture routes report back under FROM_ONE_TO_TWO. The offline screen is
                // told to keep the video local.
                if (NetWorkUtils.getAPNType(mContext) == 0) {
                    Intent intent = new Intent(mContext, CheckVideoActivity.class);
                    intent.putExtra("isOffLine", true);
                    startActivityForResult(intent, FROM_ONE_TO_TWO);
                } else {
                    IntentUtils.skipToTakeVideo(mContext, FROM_ONE_TO_TWO);
                }
                break;
        }

    }

    /**
     * 当用户离线且选择的是拍照时  加载图片并创建文件夹 存入图片
     *
     * @param bitmap
     */
    @Override
    public void displayPicNoNet(Bitmap bitmap) {
        mLlPhoto.setVisibility(View.VISIBLE);
        mIvPicSelect.setImageBitmap(bitmap);
        // The file name joins the device guid with the bitmap's string form. The returned path is
        // stored as though it were a URL.
        String bitmapPath = BitmapHelper.getInstance().saveBitmapToSDCard(mContext, bitmap, fireDeviceGuid + bitmap, ".png");
        LogUtil.i(tag, "bitmapPath:" + bitmapPath);
        imageUrlList.add(bitmapPath);
        // The counter follows the list size, for example "2/4" after a second photo.
        mTvPicSelect.setText(imageUrlList.size() + "/4");
    }


    /**
     * 用户点击录音菜单时，如果有网络，录音结束后上传，如果网络不正常，只将地址目录给到录音按钮
     * 录音结束时，显示录音数量
     * 如果超出范围，给出提示
     */
    public void initRadio() {
        IntentUtils.prepareAudio(mContext, new IntentUtils.AudioListener() {
            @Override
            public void prepareAudio() {
                initAudio();
            }
        });
    }

    /**
     * Offline recordings are kept as local paths. Online, getOssSTS and uploadAudio run, and the
     * URL is added only once the upload reports back. In both cases a fifth recording is refused.
     */
    private void initAudio() {
        int netWork = NetWorkUtils.getAPNType(mContext);
        if (netWork == 0) {
            mAudioButton.setDirNamePolling(true);
            mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
                @Override
                public void onFinish(float second, String filePath) {
                    if (mDatas.size() >= 4) {
                        ToastUtils.showToast(mContext, "最多添加4条录音");
                        return;
                    }
                    Recorder recorder = new Recorder(second, filePath);
                    mDatas.add(recorder);
                    audioUrlList.add(filePath);
                    mIvRadioSelect.setVisibility(View.VISIBLE);
                    mTvRadioSelect.setText(mDatas.size() + "/4");
                }
            });
        } else {
            mAudioButton.setOnAudioFinishRecorderListener(new AudioRecorderButtonNoChange.AudioFinishRecorderListener() {
                @Override
                public void onFinish(float second, String filePath) {
                    if (mDatas.size() >= 4) {
                        ToastUtils.showToast(mContext, "最多添加4条录音");
                    } else {
                        OssSTSUtils ossSTSUtils = new OssSTSUtils();
                        ossSTSUtils.getOssSTS(mContext, 2, new OssSTSUtils.OnNotifyAccessCodeListener() {
                            @Override
                            public void onSuccess() {
                                LogUtil.i(tag, "录音成功");
                                uploadAudio();
                            }
                        });
                    }
                }
            });
        }
    }

    private void uploadAudio() {
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "audio", "temp", ".mp3", OSS_SUFFIX);
        uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                MediaPlayer mp = null;
                try {
                    audioUrlList.add(url);
                    MediaPlayer mp1 = new MediaPlayer();
                    mp = mp1;
                    // Read from the file on the device that was just uploaded: preparing the URL
                    // would wait on the network on the main thread.
                    mp1.setDataSource(uploadUtils.getUploadFilePath());
                    mp1.prepare();
                    int duration = mp1.getDuration();
                    // Integer division truncates here, so 2600 ms is stored as 2 seconds, unlike
                    // the rounding used in initPhotoVideoAudio.
                    com.welvato.peoplesafe.model.Recorder recorder = new com.welvato.peoplesafe.model.Recorder(duration / 1000, url);
                    mDatas.add(recorder);
                    mIvRadioSelect.setVisibility(View.VISIBLE);
                    mTvRadioSelect.setText(mDatas.size() + "/4");
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    mp.release();
                }
            }
        });

    }

    /**
     * 上传图片到阿里云并显示
     */
    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        mLlPhoto.setVisibility(View.VISIBLE);
        // The URL listener is attached after the upload call, and each reported URL is appended to
        // imageUrlList.
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        uploadUtils.uploadWithCallback(mIvPicSelect);
        uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String url) {
                imageUrlList.add(url);
                mTvPicSelect.setText(imageUrlList.size() + "/4");
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The network is checked when the result arrives, not when capture began. Offline keeps
        // the returned local path; online uploads the captured video and shows it once a URL is
        // reported. A null data intent changes nothing.
        if (requestCode == FROM_ONE_TO_TWO) {
            if (data != null) {
                if (NetWorkUtils.getAPNType(mContext) == 0) {
                    videoUrl = data.getStringExtra("localVideoUrl");
                    mLlVideo.setVisibility(View.VISIBLE);
                } else {
                    ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "video", "temp", ".mp4", OSS_SUFFIX);
                    uploadUtils.uploadVideoWithoutCallback(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
                        @Override
                        public void getDownloadImageUrl(String url) {
                            videoUrl = url;
                            mLlVideo.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }
        } else if (requestCode == FROM_SEND_TO_CHECK_PHOTO) {
            if (data != null) {
                // The list returned from review replaces the old one entirely. An empty list hides
                // the photo row and clears its counter.
                imageUrlList = data.getStringArrayListExtra("photoUrlList");
                if (imageUrlList.size() == 0) {
                    mLlPhoto.setVisibility(View.GONE);
                    mTvPicSelect.setText("");
                } else {
                    mTvPicSelect.setText(imageUrlList.size() + "/4");
                    Glide.with(UIUtils.getContext()).load(imageUrlList.get(0)).placeholder(R.drawable.loading_small_picture).error(R.drawable.loading_small_picture).into(mIvPicSelect);
                }

            }
        }
    }

    @OnClick({R.id.tv_state_normal, R.id.tv_state_abnormal})
    public void modifyState(View view) {
        switch (view.getId()) {
            case R.id.tv_state_normal:
                if (!hasLastException) {
                    mTvNormal.setSelected(true);
                    mTvAbnormal.setSelected(false);
                    checkResult = !isFireTestThirdDevice ? 0 : 1;
                }
                break;
            case R.id.tv_state_abnormal:
                if (!hasLastException) {
                    mTvAbnormal.setSelected(true);
                    mTvNormal.setSelected(false);
                    checkResult = isFireTestThirdDevice ? 2 : 1;
                }
                break;
        }

    }

    /**
     * Set after a fire-test or independence submission, after a successful database insert, or up
     * front for independence tasks. When true, finish closes without deleting media.
     */
    private boolean isSendClick;

    @Override
    public void finish() {
        // The read-only view and sent forms close directly. An unsent form first gathers every
        // photo, recording and video reference it holds and passes them to deleteMediaUrlsFromOss.
        if (isSendClick || 0 != flag) {
            super.finish();
            LogUtil.e(tag, "finish three");
        } else {
            if (imageUrlList.size() != 0) {
                ossMediaUrls.addAll(imageUrlList);
            }
            if (audioUrlList.size() != 0) {
                ossMediaUrls.addAll(audioUrlList);
            }
            if (!StrUtils.isEmpty(videoUrl)) {
                ossMediaUrls.add(videoUrl);
            }
            LogUtil.e(tag, ossMediaUrls.size() + "--" + ossMediaUrls.toString());
            if (ossMediaUrls.size() != 0) {
                deleteMediaUrlsFromOss();
                super.finish();
                LogUtil.e(tag, "finish one");
            } else {
                super.finish();
                LogUtil.e(tag, "finish two");
            }
        }
        super.finish();
    }


    private void deleteMediaUrlsFromOss() {
        // Each reference gets its own asyncDeleteObj call, all queued while holding the
        // ALiYunUploadUtils class lock. Only the last one logs the cleared message.
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext);
        synchronized (ALiYunUploadUtils.class) {
            for (int i = 0; i < ossMediaUrls.size(); i++) {
                if (i == ossMediaUrls.size() - 1) {
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            LogUtil.v(tag, "已清空");
                        }
                    });
                    break;
                } else {
                    uploadUtils.asyncDeleteObj(ossMediaUrls.get(i), new ALiYunUploadUtils.OnCallback() {
                        @Override
                        public void callBack(boolean isSuccess) {
                            LogUtil.e(tag, "删除：" + isSuccess);
                        }
                    });
                }
            }
        }
    }


    /**
     * 无网确认需要本地存储   先删除  再上传
     *
     * @param v
     */
    @OnClick(R.id.btConfim)
    public void commit(View v) {
        // With check items, the answered entries are joined with ";". For example, ["Pipe,正常", "",
        // "Valve,异常,leak"] gives "Pipe,正常;Valve,异常,leak;". Without items, the free text is used
        // after emoji filtering.
        String des = "";
        if (checkItemsList.size() != 0) {
            for (String str : checkItemsList) {
                if (!str.equals(initItemStr)) { //去除初始值
                    des += (str + ";");
                }
            }
        } else {
            des = EmojiUtils.filterEmoji(mEtDes.getText().toString());
        }
        LogUtil.e(tag, des);

        // Submission requires at least one photo and a chosen state. Each failure shows its own
        // toast.
        if (imageUrlList.size() == 0) {
            ToastUtils.showImageToast(mContext, "请添加至少一张图片");
        } else {
            if (checkResult == -1) {
                ToastUtils.showImageToast(mContext, "请选择检测状态");
            } else {
                if (isFireTestThirdDevice) {
                    paramFireTestList[2] = checkResult + "";
                    paramFireTestList[3] = des;
                    fireTestThirdDeviceImpl.sendReform(paramFireTestList, videoUrl, imageUrlList, audioUrlList);
                    isSendClick = true;
                } else if (isIndependenceTask) {
                    IndependenceHasPresent independenceHasPresent = new IndependenceHasPresentImpl(mContext);
                    paramIndependenceArray[0] = fireDeviceGuid;
                    paramIndependenceArray[1] = fireDeviceGroupGuid;
                    paramIndependenceArray[2] = String.valueOf(type);
                    paramIndependenceArray[3] = String.valueOf(checkResult);
                    paramIndependenceArray[4] = des;
                    int unitType = RoleListUtils.unitType(mContext);
                    // For unit type 2, the selected guid is set to an empty string before posting.
                    if (unitType == 2) {
                        independenceHasPresent.setSelectTEGuid("");
                    }
                    independenceHasPresent.postIndependenceTaskCheckRecord(paramIndependenceArray, imageUrlList, audioUrlList, videoUrl);
                    isSendClick = true;
                } else {
                    // Only the first stored upload whose code matches this device is deleted
                    // before the new one is added.
                    List<Upload> uploads = uploadToDb.queryAll();
                    for (Upload upload : uploads) {
                        if (upload.getCode().equals(paramList[1])) {
                            uploadToDb.delete(upload);
                            break;
                        }
                    }
                    // The time is formatted in the device's default time zone and stored in both
                    // paramList and the record.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String dateFormat = format.format(new Date(System.currentTimeMillis()));
                    paramList[4] = longitude + "";
                    paramList[5] = latitude + "";
                    paramList[6] = dateFormat;
                    paramList[7] = checkTaskGuid;
                    try {
                        long l = uploadToDb.addUpload(fireDeviceGuid, fireDeviceGroupGuid, type, checkResult, des, videoUrl, dateFormat, imageUrlList, audioUrlList, paramList);
                        LogUtil.i(tag, "插入值：" + l);
                        // A return of -1 leaves the form open with no message, while an exception
                        // shows the failure toast. On success, isSendClick is set before finish so
                        // the saved media are not deleted.
                        if (l != -1) {
                            isSendClick = true;
                            EventBus.getDefault().post(new EBAll(2));
                            ToastUtils.showToast(mContext, "确认成功");
                            finish();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showImageToast(mContext, "确认失败");
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses the same fire-test and independence test as onCreate, then closes the local
        // database opened there.
        if (!isFireTestThirdDevice && !isIndependenceTask) {
            EventBus.getDefault().unregister(this);
        }
        uploadToDb.closeDB();
    }


}
