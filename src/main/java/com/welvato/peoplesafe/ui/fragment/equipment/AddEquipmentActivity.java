/*
 * Screen for adding equipment: two AddEquipmentPage instances sit in a pager switched by a
 * two-button radio group, and each page is fed the current location and unit guid. onCreate binds
 * views, reads the unit guid and the fromPopToAddEquipment extra, builds the pages, and only then
 * registers on EventBus. A sticky MainLocationMSG is then delivered on the main thread, rounded to
 * two decimals, and pushed into the visible page. takePhoto checks camera and phone-state
 * permissions, fetches OSS credentials and opens the camera. uploadImageToALiYunAndDisplayImage
 * uploads the shot into the selected page's image view and keeps the returned URL for getImageUrl.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.ALiYunUploadUtils;
import com.welvato.peoplesafe.okhttpimpl.oss.utils.OssSTSUtils;
import com.welvato.peoplesafe.ui.fragment.equipment.pages.AddEquipmentPage;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.permission.PermissionRequest;
import com.yanzhenjie.permission.AndPermission;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description: 添加设备
 */

public class AddEquipmentActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.rg_govern)
    RadioGroup mRgGovern;
    @BindView(R.id.radio01)
    RadioButton mRadio01;
    @BindView(R.id.radio02)
    RadioButton mRadio02;
    @BindView(R.id.vp_general_govern)
    NoScrollViewPager mGovernViewPager;
    /**
     * Image view of the page selected most recently; the uploaded photo is displayed here.
     */
    private ImageView mIvTackPic;

    private ArrayList<BasePage> mPagers = new ArrayList<>();
    /**
     * Both coordinates stay 0.0 until the first location message arrives; page selections before
     * that pass 0.0 to initData.
     */
    private double longitude;
    private double latitude;
    private String imageUrl;
    private final String OSS_SUFFIX = "Equipment_";
    private String enterpriseGuid;
    /**
     * True when the intent extra asks for the single-page mode that shows only page 1.
     */
    private boolean fromPopToAddEquipment;
    private static final String tag = "AddEquipmentActivity";
    private final String[] Permissions_Video = new String[]
            {
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.CAMERA,
            };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_equipment);

        ButterKnife.bind(this);

        mTvTitle.setText(R.string.add_equipment_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Starting value; initVpAndRg sets it to true on the single-page path.
        mGovernViewPager.setNoScroll(false);

        enterpriseGuid = RoleListUtils.getUnitGuid(mContext);

        fromPopToAddEquipment = getIntent().getBooleanExtra("fromPopToAddEquipment", false);

        // Must run before register below: a sticky event already posted is delivered during
        // register, and receive indexes mPagers, which would still be empty otherwise.
        initVpAndRg();

        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg) {
        // Locale.US fixes '.' as the decimal separator so Double.valueOf can parse the output;
        // under a comma locale "116,41" would throw. Example: 116.4074 formats to "116.41" and
        // becomes 116.41.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String longitudeStr = df.format(msg.Longitude);
        String latitudeStr = df.format(msg.Latitude);
        longitude = Double.valueOf(longitudeStr);
        latitude = Double.valueOf(latitudeStr);

        // On the pop path only page 1 is shown, so the location goes into page 1 there and into
        // page 0 otherwise.
        ((AddEquipmentPage) mPagers.get(fromPopToAddEquipment ? 1 : 0))
                .initData(longitude, latitude, enterpriseGuid);
    }

    /**
     * Builds both pages, then links the pager and the radio group both ways: changing the page
     * checks the matching button, and checking a button moves the pager.
     */
    private void initVpAndRg() {
        mPagers.add(new AddEquipmentPage(mContext, 0));
        mPagers.add(new AddEquipmentPage(mContext, 1));
        mGovernViewPager.setAdapter(new CommonPagerAdapter(mPagers));
        mGovernViewPager.setOnPageChangeListener(new OnPagerSelected() {
            // Besides syncing the radio button, re-initialises the newly shown page with the
            // latest location and retargets the photo view, so a later upload lands in the visible
            // page.
            @Override
            public void onPageSelect(int position) {
                switch (position) {
                    case 0:
                        mRadio01.setChecked(true);
                        break;
                    case 1:
                        mRadio02.setChecked(true);
                        break;
                }

                ((AddEquipmentPage) mPagers.get(position))
                        .initData(longitude, latitude, enterpriseGuid);
                mIvTackPic = ((AddEquipmentPage) mPagers.get(position)).mIvTackPic;
            }
        });

        mRgGovern.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        mGovernViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mGovernViewPager.setCurrentItem(1);
                        break;
                }
            }
        });

        // Until a page change is reported, photos go to page 0's image view.
        mIvTackPic = ((AddEquipmentPage) mPagers.get(0)).mIvTackPic;


        // Single-page mode shows page 1, hides the radio group and switches the pager's no-scroll
        // flag on so page 0 cannot be reached.
        if (fromPopToAddEquipment) {
            mGovernViewPager.setCurrentItem(1);
            mRgGovern.setVisibility(View.GONE);
            mGovernViewPager.setNoScroll(true);
        }
    }

    /**
     * Both branches end the same way, fetching OSS credentials with mode 1 and then opening the
     * camera into tempFile; they differ only in whether permission must be requested first.
     */
    public void takePhoto() {
        if (AndPermission.hasPermission(mContext, Permissions_Video)) {
            LogUtil.i(tag, Arrays.toString(Permissions_Video));
            OssSTSUtils ossSTSUtils = new OssSTSUtils();
            ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                @Override
                public void onSuccess() {
                    // The "temp.png" name matches the "temp" and ".png" arguments the uploader is
                    // given below, so the captured file and the uploaded one agree.
                    tempFile = IntentUtils.skipTakePhoto(mContext, "temp.png", false);
                    return;
                }
            });
        } else {
            PermissionRequest permissionRequest = new PermissionRequest(mContext, new PermissionRequest.PermissionCallback() {
                @Override
                public void onSuccessful(List<String> grantedPermissions) {
                    OssSTSUtils ossSTSUtils = new OssSTSUtils();
                    ossSTSUtils.getOssSTS(mContext, 1, new OssSTSUtils.OnNotifyAccessCodeListener() {
                        @Override
                        public void onSuccess() {
                            tempFile = IntentUtils.skipTakePhoto(mContext, "temp.png", false);
                            return;
                        }
                    });
                    return;
                }

                @Override
                public void onFailure(List<String> deniedPermissions) {
                    // A denied permission only shows a "no permission, cannot take photo" toast;
                    // the camera is not opened.
                    ToastUtils.showToast(mContext, "暂无权限,无法拍照");
                    return;
                }
            });
            permissionRequest.requestPermission(Permissions_Video);
        }

    }

    @Override
    public void uploadImageToALiYunAndDisplayImage() {
        // Uploads under the "images" folder with the "Equipment_" prefix, and displays the result
        // in the currently tracked page image view.
        ALiYunUploadUtils uploadUtils = new ALiYunUploadUtils(mContext, "images", "temp", ".png", OSS_SUFFIX);
        uploadUtils.uploadWithCallback(mIvTackPic);
        uploadUtils.setOnDownloadImageUrlListener(new ALiYunUploadUtils.OnDownloadImageUrlListener() {
            @Override
            public void getDownloadImageUrl(String imageUrl) {
                // The URL arrives asynchronously, so imageUrl changes only when this listener
                // runs.
                AddEquipmentActivity.this.imageUrl = imageUrl;
            }
        });
    }

    /**
     * Returns null until an upload has reported its URL, and the URL of the most recent report
     * after that.
     */
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPagers.get(0).onDestroy();
        // Unregistering stops further location messages from reaching receive after the pages are
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
