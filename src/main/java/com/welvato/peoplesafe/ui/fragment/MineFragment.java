/*
 * Runs the user's profile page: avatar, name, unit, phone, push switch and menu rows that open
 * other screens. initData fills the views from PrefUtils and RoleListUtils and inflates a
 * camera/gallery/cancel popup that tapping the avatar shows. The photo path runs takePhoto or a
 * gallery pick, then onActivityResult, then crop, then onActivityResult again for
 * PHOTO_REQUEST_CUT, which starts an OSS credential request and decodes and saves the cropped
 * image. tempFile and uriTempFile carry file locations between those calls. The fragment registers
 * with EventBus in onCreate and unregisters in onDestroy; push events show the red dot and
 * phone-change events refresh the phone row.
 */
package com.welvato.peoplesafe.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lidroid.xutils.BitmapUtils;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EventBusPushMsg;
import com.welvato.peoplesafe.bean.eventbus.ModifyPhoneSuccess;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.okhttpimpl.oss.ALiYunHelper;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.receiver.MessageActivity;
import com.welvato.peoplesafe.ui.activity.mine.AffiliationActivity;
import com.welvato.peoplesafe.ui.activity.mine.FeedbackActivity;
import com.welvato.peoplesafe.ui.activity.mine.NameActivity;
import com.welvato.peoplesafe.ui.activity.mine.PasswordActivity;
import com.welvato.peoplesafe.ui.activity.mine.PhoneActivity;
import com.welvato.peoplesafe.ui.activity.mine.SystemSettingActivity;
import com.welvato.peoplesafe.ui.view.CircleImageView;
import com.welvato.peoplesafe.ui.view.SubItemMenu;
import com.welvato.peoplesafe.utils.BitmapHelper;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.utils.permission.PermissionRequest;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMainFragment implements View.OnClickListener {

    private static final String tag = "MineFragment";
    @BindView(R.id.ivHead)
    public CircleImageView mIvHead;
    @BindView(R.id.tvModifyName)
    TextView mTvModifyName;
    @BindView(R.id.tvModifyUnit)
    TextView mTvModifyEnterprise;
    @BindView(R.id.smModifyPhone)
    SubItemMenu mSmModifyPhone;
    @BindView(R.id.smMessage)
    SubItemMenu mSmMessage;
    @BindView(R.id.smApplyCount)
    SubItemMenu mApplyEnterpriseAccount;
    @BindView(R.id.ivRedPoint)
    ImageView mIvRedPoint;
    /**
     * Inflated once in initData and reused by every PopupWindow that showPopupWindow builds.
     */
    private View mMenuView;
    private PopupWindow popupWindow;

    /**
     * Request codes that onActivityResult switches on; FROM_MINE_TO_NAME is handed to NameActivity
     * so its result comes back here.
     */
    private static final int PHOTO_REQUEST_GALLERY = 1;// 相册
    private static final int PHOTO_REQUEST_CAREMA = 2;// 相机
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final int FROM_MINE_TO_NAME = 4;

    // 拍照所需权限
    private final String[] Permissions_Video = {"android.permission.READ_PHONE_STATE", "android.permission.CAMERA"};

    /**
     * Set in crop and read when the crop result arrives; tempFile is set in takePhoto and read
     * when the camera result arrives.
     */
    private Uri uriTempFile;// 图片存放的位置
    private File tempFile;
    private OkHttpImpl okHttpImpl;

    @Override
    public View initView(int resId) {

        // The resId argument is ignored, so the layout is always fragment_mine.
        return super.initView(R.layout.fragment_mine);
    }

    @Override
    public void initData() {
        // 获得popuwindow
        mMenuView = UIUtils.inflate(mContext, R.layout.popupwindow_camera);
        Button mBtnTakePhoto = (Button) mMenuView.findViewById(R.id.btCamera);
        Button mBtnPickPhoto = (Button) mMenuView.findViewById(R.id.btGallery);
        Button mBtnCancle = (Button) mMenuView.findViewById(R.id.btCancel);

        mBtnTakePhoto.setOnClickListener(this);
        mBtnPickPhoto.setOnClickListener(this);
        mBtnCancle.setOnClickListener(this);
        mIvHead.setOnClickListener(this);
        okHttpImpl = OkHttpImpl.getInstance();
        // Defaults to false, so with no stored value the switch shows as off.
        boolean isMessageOn = PrefUtils.getBoolean(mContext, "isMessageOn", false);
        mSmMessage.setDrawableRight(UIUtils.getDrawable(isMessageOn ?
                R.drawable.warning_button_on : R.drawable.warning_button_off));

        String currentUnitName = RoleListUtils.getUnitName(mContext);
        int unitType = RoleListUtils.unitType(mContext);
        // Unit types 0 to 4 show the stored unit name; any other value, for example 5 or -1, is
        // treated as a personal user: the unit row loses its drawables and is disabled, and the
        // apply-enterprise-account row is shown.
        switch (unitType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                mTvModifyEnterprise.setText("所属单位：" + currentUnitName);
                break;

            default:
                mTvModifyEnterprise.setText("所属单位：人人用户");
                mTvModifyEnterprise.setCompoundDrawables(null, null, null, null);
                mTvModifyEnterprise.setEnabled(false);
                mApplyEnterpriseAccount.setVisibility(View.VISIBLE);
                break;
        }

        String userName = RoleListUtils.getAppUserName(mContext);
        // An empty stored name leaves the layout's default text in place.
        if (!TextUtils.isEmpty(userName))
            mTvModifyName.setText(userName);

        String avatar_url = PrefUtils.getString(mContext, "avatar_url", "");
        // A stored avatar URL is loaded through xUtils BitmapUtils; without one a placeholder
        // image is shown.
        if (!TextUtils.isEmpty(avatar_url)) {
            BitmapUtils bitmapUtils = new BitmapUtils(mContext);
            bitmapUtils.display(mIvHead, avatar_url);
        } else mIvHead.setImageResource(R.drawable.loading_small_picture);
        String phoneNumber = PrefUtils.getString(mContext, "user_phone", "");
        // The "手机号:" prefix with a colon matters: onLinearLayoutClick splits this text on ":" to
        // recover the number.
        mSmModifyPhone.setTip("手机号:" + phoneNumber);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onClick(View v) {
        // Only the popup buttons and the avatar reach here; other ids fall through without action.
        switch (v.getId()) {
            case R.id.btCancel:
                dismissPopupWindow();
                break;
            case R.id.ivHead:
                showPopupWindow(mContext);
                break;
            case R.id.btCamera:
                // The camera opens only when both READ_PHONE_STATE and CAMERA are granted;
                // otherwise PermissionRequest asks, takes the photo on success, or closes the
                // popup and shows a toast on refusal.
                if (AndPermission.hasPermission(mContext, Permissions_Video)) {
                    LogUtil.i(tag, Arrays.toString(Permissions_Video));
                    takePhoto();
                } else {
                    // 在onSuccessful和onFailure中对权限授权结果进行处理
                    new PermissionRequest(mContext, new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onSuccessful(List<String> permissions) {
                            //权限授予成功，打开启拍照
                            takePhoto();
                        }

                        @Override
                        public void onFailure(List<String> permissions) {
                            dismissPopupWindow();
                            ToastUtils.showToast(mContext, "暂无权限,无法拍照");
                        }
                    }).requestPermission(Permissions_Video);
                }
                break;

            case R.id.btGallery: // 相册
                // Picks any image; the popup is closed right after the picker is launched, and the
                // result returns as PHOTO_REQUEST_GALLERY.
                Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                pickIntent.setType("image/*");
                startActivityForResult(pickIntent, PHOTO_REQUEST_GALLERY);
                dismissPopupWindow();
                break;
        }

    }

    /**
     * The camera writes to temp.png at the external storage root; onActivityResult rebuilds the
     * same URI from tempFile to pass the photo to crop.
     */
    private void takePhoto() {
        // 打开系统的相机
        Intent intent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);
        // 临时文件名
        tempFile = new File(Environment
                .getExternalStorageDirectory(), "temp.png");
        // 判断版本是否大于7.0, 7.0以上版本要使用provider来实现,该方法返回的是content://形式的Uri
        intent.putExtra(
                MediaStore.EXTRA_OUTPUT,
                Build.VERSION.SDK_INT > Build.VERSION_CODES.M ?
                        FileProvider.getUriForFile(mContext, "com.welvato.peoplesafe.fileprovider", tempFile)
                        // Uri.fromFile(tempFile)这个方法生成的是file://格式的Uri
                        : Uri.fromFile(tempFile));
        startActivityForResult(intent, PHOTO_REQUEST_CAREMA);
        dismissPopupWindow();

    }

    @OnClick({R.id.tvModifyName, R.id.tvModifyUnit,
            R.id.smModifyPhone, R.id.smModifyPwd, R.id.smMessage, R.id.smFeedback, R.id.smSetting,
            R.id.smApplyCount})
    public void onLinearLayoutClick(View v) {
        // Rapid repeat taps return early here, in addition to the debouncing listener that
        // delivers the click.
        if (FastClick.isFastClick()) return;
        switch (v.getId()) {
            case R.id.tvModifyName:
                // The current name is passed so NameActivity can show it; its result comes back
                // under FROM_MINE_TO_NAME.
                String originName = mTvModifyName.getText().toString().trim();
                NameActivity.intoNameActivity(mContext, this, originName, FROM_MINE_TO_NAME);
                break;
            case R.id.tvModifyUnit:
                startActivity(new Intent(mContext, AffiliationActivity.class));
                break;
            case R.id.smModifyPhone: //修改手机号
                // With the tip "手机号:123" the split gives ["手机号", "123"]; with an empty stored
                // phone, "手机号:" splits with limit -1 into ["手机号", ""], so split[1] is "" rather
                // than out of range.
                String[] split = mSmModifyPhone.getSubItemMenuStarText().split(":", -1);
                PhoneActivity.intoPhoneActivity(mContext, split[1]);
                break;
            case R.id.smModifyPwd://修改密码
                startActivity(new Intent(mContext, PasswordActivity.class));
                break;
            case R.id.smMessage://推送开启
                // The state is read from the preference, not the icon; the server request, icon
                // and preference all flip together, and the callback in messageRemind only logs or
                // toasts the reply.
                boolean isMessageOn = PrefUtils.getBoolean(mContext, "isMessageOn", false);
                if (isMessageOn) {
                    messageRemind(false);
                    mSmMessage.setDrawableRight(UIUtils.getDrawable(R.drawable.warning_button_off));
                    PrefUtils.setBoolean(mContext, "isMessageOn", false);
                } else {
                    messageRemind(true);
                    mSmMessage.setDrawableRight(UIUtils.getDrawable(R.drawable.warning_button_on));
                    PrefUtils.setBoolean(mContext, "isMessageOn", true);
                }
                break;
            case R.id.smFeedback: //意见反馈
                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.smSetting: //系统设置
                startActivity(new Intent(mContext, SystemSettingActivity.class));
                break;
            case R.id.smApplyCount: //申请企业账号
                mContext.applyEnterpriseAccount();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The gallery result goes to crop whenever data is non-null, without checking resultCode.
        switch (requestCode) {
            case PHOTO_REQUEST_GALLERY:
                // 从相册返回的数据
                if (data != null) {
                    // 得到图片的全路径
                    Uri uri = data.getData();
                    crop(uri);
                }
                break;
            case PHOTO_REQUEST_CAREMA:
                // 从相机返回的数据
                LogUtil.v("MineFragment", "resultCode:" + resultCode);
                // Any result code other than RESULT_CANCELED goes on to crop the photo.
                if (resultCode != Activity.RESULT_CANCELED) {
                    // Rebuilds the URI exactly as takePhoto did, so the crop activity reads the
                    // file the camera wrote.
                    crop(Build.VERSION.SDK_INT > Build.VERSION_CODES.M ?
                            FileProvider.getUriForFile(mContext, "com.welvato.peoplesafe.fileprovider", tempFile)
                            // Uri.fromFile(tempFile)这个方法生成的是file://格式的Uri
                            : Uri.fromFile(tempFile));
                }
                break;
            case PHOTO_REQUEST_CUT:
                LogUtil.d("MineFragment", "resultCode:" + resultCode);
                //保存截取
                if (data != null && resultCode != Activity.RESULT_CANCELED) {
                    // 图像保存到oss
                    OssSTSUtils oss = new OssSTSUtils();
                    oss.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            ALiYunHelper aLiYunHelper = new ALiYunHelper(mContext, "temp");
                            aLiYunHelper.uploadWithCallback();
                        }
                    });

                    // 将剪切结果转换成Bitmap对象
                    Bitmap bitmap = null;
                    try {
                        // Reads the crop output from uriTempFile; if the file is missing the
                        // exception is printed and a null bitmap is still passed to saveBitmap.
                        bitmap = BitmapFactory.decodeStream(mContext.getContentResolver().openInputStream(uriTempFile));
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    BitmapHelper.getInstance().saveBitmap(mContext, bitmap, "temp", ".png", null);
                }
                break;
            case FROM_MINE_TO_NAME://修改姓名返回的结果
                // No data keeps the current name; otherwise the "modify_name" extra replaces it.
                if (data == null) {
                    String s = mTvModifyName.getText().toString().trim();
                    mTvModifyName.setText(s);
                } else {
                    String modify_name = data.getStringExtra("modify_name");
                    mTvModifyName.setText(modify_name);
                    LogUtil.i("MinePage", modify_name);
                }
                break;
        }
    }

    /**
     * 图片剪切四个重要参数(宽高比，宽高像素，保存路径uri,保存格式)
     *
     * @param uri
     */
    private void crop(Uri uri) {
        // Asks a crop activity for a 1:1, 250 by 250 PNG without face detection, written to
        // temp.png at the external storage root, the same path takePhoto uses for the camera
        // output.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setType("image");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);

        // 授予uri读权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // aspectX,aspectY:宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX,outputY:剪切的宽高像素
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("outputFormat", "PNG");
        intent.putExtra("noFaceDetection", true);

        uriTempFile = Uri.parse("file:///"
                + Environment.getExternalStorageDirectory().getPath() + "/temp.png");
        // 设置输出图片地址(file://格式)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uriTempFile);
        // This replaces the earlier "outputFormat" extra with the same text "PNG", since the
        // enum's toString returns its name.
        intent.putExtra("outputFormat",
                Bitmap.CompressFormat.PNG.toString());
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    //===========================PopupWindow===================================
    public void showPopupWindow(Activity activity) {
        // Any showing window is closed first, then a new full-width window over the shared
        // mMenuView is anchored to the bottom of the activity's decor view with a transparent
        // background.
        dismissPopupWindow();
        popupWindow = new PopupWindow(mMenuView,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //动画
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
        //设置popupWindow之外点击是否消失
        popupWindow.setFocusable(false);
    }

    public void dismissPopupWindow() {
        // The reference is cleared only when the window was showing; a window that exists but is
        // hidden stays referenced until the next showPopupWindow replaces it.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    public MineFragment getMine() {
        return this;
    }

    /**
     * 更换消息推送状态
     *
     * @param isShowMessage
     */
    private void messageRemind(boolean isShowMessage) {
        // Sends the new push state to the server; errors are logged and shown as a toast, and
        // success only logs the response.
        okHttpImpl.putMessageRemind(mContext, isShowMessage, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(response);
            }
        });
    }

    @OnClick(R.id.iv_mine_message)
    public void onMessage(View v) {
        // Besides opening the message list, it hides the dot and clears "push_message" so
        // onHiddenChanged keeps the dot hidden later.
        startActivity(MessageActivity.class);
        mIvRedPoint.setVisibility(View.INVISIBLE);
        PrefUtils.setBoolean(mContext, "push_message", false);
    }

    //===================================================================
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //订阅
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread so the view can be changed directly; it only shows the dot and
     * does not write "push_message".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EventBusPushMsg msg) {
        LogUtil.v(tag, "收到推送消息了");
        mIvRedPoint.setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void modifyPhoneSuccess(ModifyPhoneSuccess msg) {
        //修改页面上的手机号
        mSmModifyPhone.setTip("手机号:" + msg.getPhone());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the dot is restored from the stored "push_message"
        // flag.
        if (!hidden) {
            // 界面重新显示时根据是否有未读推送显示红点
            boolean push_message = PrefUtils.getBoolean(mContext, "push_message", false);
            mIvRedPoint.setVisibility(push_message ? View.VISIBLE : View.INVISIBLE);
            LogUtil.e(tag, "hidden: " + hidden);
        }
    }
    //===================================================================
}
