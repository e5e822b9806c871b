/*
 * Shared base for screens: onCreate runs a fixed setup sequence, and the rest groups optional
 * helpers. Subclasses switch a helper on by calling it and receive its results by overriding empty
 * hooks. The photo flow chains the popup buttons, onActivityResult and an optional crop step, all
 * ending at one fixed file. The location flow keeps one AMap client per screen until onDestroy.
 * State such as tempFile, crop and popupWindow belongs to the single screen instance, so only one
 * photo flow at a time is tracked.
 */
package com.welvato.peoplesafe.base;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.utils.BarUtils;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.NetWorkUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.utils.permission.PermissionRequest;
import com.welvato.swipebacklib.lib.SwipeBackLayout;
import com.welvato.swipebacklib.lib.app.SwipeBackActivityBase;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Base of every screen.
 * Current screens override bindLayout (set the layout there) and init; the base then applies the
 * status bar mode (isLightMode), calls initState with the saved state and then init. Older screens
 * set their layout in their own onCreate and are left to set themselves up.
 * It also gives the older screens swipe-back (mSwipeBackLayout), the photo popup, AMap location
 * (initAmap, location) and permission requests (checkPermissions). A picture taken or chosen
 * through the popup ends in images/temp.png under getExternalFilesDir; then, with a network,
 * uploadImageToALiYunAndDisplayImage is called, without one displayPicNoNet gets the picture.
 */
public abstract class BaseActivity extends AppCompatActivity implements SwipeBackActivityBase,
        LocationSource, AMapLocationListener, View.OnClickListener {

    /**
     * Must match the FileProvider authority declared for the app, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.welvato.peoplesafe.fileprovider";
    /**
     * Request codes that tell gallery and crop results apart in onActivityResult; camera results
     * are recognised by tempFile instead.
     */
    private static final int REQUEST_GALLERY = 0x3e02;
    private static final int REQUEST_CROP = 0x3e03;

    /**
     * Set to this in onCreate, for inner classes that need the activity.
     */
    protected BaseActivity mContext;
    protected SwipeBackLayout mSwipeBackLayout;
    protected AMap aMap;
    protected AMapLocationClient mLocationClient;
    /**
     * The photo the camera is writing (IntentUtils.skipTakePhoto); while it is set, the next
     * activity result is the camera's.
     */
    protected File tempFile;

    /**
     * Stays true unless the base bindLayout runs, and decides whether onCreate goes on to the
     * status bar, initState and init.
     */
    private boolean layoutBound = true;
    /**
     * Counts onResume calls over this instance's life, and isFirst reads it.
     */
    private int resumeCount;
    private boolean onceLocation;
    private boolean showLocationIcon = true;
    private View mMenuView;
    private PopupWindow popupWindow;
    /**
     * Set by initPopupWindow and read when a picture arrives, to choose between cropping and a
     * direct copy.
     */
    private boolean crop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created before bindLayout, so subclasses may use mSwipeBackLayout during their setup,
        // but it is attached only in onPostCreate.
        mSwipeBackLayout = new SwipeBackLayout(this);
        bindLayout();
        // An override of bindLayout that calls super.bindLayout() also clears the flag and so
        // skips this setup.
        if (layoutBound) {
            BarUtils.INSTANCE.setStatusBarLightMode(this, isLightMode());
            initState(savedInstanceState);
            init();
        }
    }

    /**
     * Sets the layout. A screen that does not override it sets its layout in its own onCreate and
     * gets no initState or init call from here.
     */
    protected void bindLayout() {
        layoutBound = false;
    }

    protected void initState(Bundle savedInstanceState) {
    }

    protected void init() {
    }

    /**
     * Dark status bar icons (true) or light ones (false).
     */
    protected boolean isLightMode() {
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the whole of onCreate, including a subclass's own setContentView.
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount++;
    }

    /**
     * True during the first onResume after creation, false on every later return to the screen.
     */
    public boolean isFirst() {
        // Before the first onResume the count is 0, so this is also true then. After returning
        // from another screen the count is 2, and this is false.
        return resumeCount <= 1;
    }

    @Override
    protected void onDestroy() {
        // Stops and releases the client before the activity goes, and unregisters this screen so
        // no fix reaches it afterwards. Nulling it lets a later location() call start with a new
        // client.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.unRegisterLocationListener(this);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    public <T extends View> T find(int id) {
        return findViewById(id);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    /**
     * null or "" becomes "", so setText never gets null.
     */
    public String assignText(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    @Override
    public void onClick(View v) {
    }

    // The same checks as the presenters' (BasePresnet)
    public boolean isMobile(String str) {
        // A new BasePresnet is made on each call, and the check itself is the presenter's.
        return new BasePresnet().isMobile(str);
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {
        BasePresnet.setListViewHeightBasedOnChildren(listView);
    }

    //===========================SwipeBack===================================
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }

    //===========================Permission===================================

    /**
     * Asks for the permissions; the outcome comes back in doSuccessPermission or
     * doFailurePermission.
     */
    protected void checkPermissions(String... permissions) {
        new PermissionRequest(this, new PermissionRequest.PermissionCallback() {
            @Override
            public void onSuccessful(List<String> granted) {
                // The granted list is passed on as an array, so doSuccessPermission gets only the
                // names that were granted.
                doSuccessPermission(granted.toArray(new String[0]));
            }

            @Override
            public void onFailure(List<String> denied) {
                // The denied names are not passed on.
                doFailurePermission();
            }
        }).requestPermission(permissions);
    }

    protected void doSuccessPermission(String... permissions) {
    }

    protected void doFailurePermission() {
    }

    //===========================Location===================================

    /**
     * Whether a location request gives one fix only (true) or keeps updating.
     */
    protected void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /**
     * Whether the map shows its own locate button.
     */
    protected void setIsShowLocationIcon(boolean showLocationIcon) {
        this.showLocationIcon = showLocationIcon;
    }

    /**
     * Takes the map of mapView into aMap, with this screen as its location source, and starts
     * locating.
     */
    protected void initAmap(MapView mapView) {
        // mapView must already provide its map, and aMap is replaced on each call.
        aMap = mapView.getMap();
        // With this screen as the source, the map calls activate and deactivate here, and both do
        // nothing unless overridden.
        aMap.setLocationSource(this);
        aMap.getUiSettings().setMyLocationButtonEnabled(showLocationIcon);
        aMap.setMyLocationEnabled(true);
        location();
    }

    /**
     * Starts locating; each fix arrives in onLocationChanged.
     */
    protected void location() {
        // One client per screen: later calls reuse it and only replace its options, so
        // setOnceLocation takes effect on the next call to location().
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(this);
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Read at call time, so setOnceLocation(true) followed by location() gives a single fix.
        option.setOnceLocation(onceLocation);
        mLocationClient.setLocationOption(option);
        mLocationClient.startLocation();
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
    }

    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
    }

    @Override
    public void deactivate() {
    }

    //===========================PopupWindow===================================

    /**
     * Prepares the photo popup: camera and gallery choose which buttons it shows, crop whether
     * the picture is cropped before it is handed on.
     */
    public void initPopupWindow(Activity activity, boolean camera, boolean gallery, boolean crop) {
        // Stored for the whole screen, so the last initPopupWindow call decides cropping for every
        // later picture.
        this.crop = crop;
        // Must run before showPopupWindow, which builds the popup around this view.
        mMenuView = UIUtils.inflate(activity, R.layout.popupwindow_camera);
        View btCamera = mMenuView.findViewById(R.id.btCamera);
        View btGallery = mMenuView.findViewById(R.id.btGallery);
        btCamera.setVisibility(camera ? View.VISIBLE : View.GONE);
        btGallery.setVisibility(gallery ? View.VISIBLE : View.GONE);
        btCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button closes the popup first, so its action starts with the popup gone.
                dismissPopupWindow();
                // With the camera permission already held, the camera starts at once; otherwise it
                // starts only after the request is granted.
                if (AndPermission.hasPermission(mContext, Manifest.permission.CAMERA)) {
                    takePhoto();
                } else {
                    new PermissionRequest(mContext, new PermissionRequest.PermissionCallback() {
                        @Override
                        public void onSuccessful(List<String> permissions) {
                            takePhoto();
                        }

                        @Override
                        public void onFailure(List<String> permissions) {
                            ToastUtils.showToast(mContext, "暂无权限,无法拍照");
                        }
                    }).requestPermission(Manifest.permission.CAMERA);
                }
            }
        });
        btGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
                Intent pickIntent = new Intent(Intent.ACTION_PICK);
                pickIntent.setType("image/*");
                // The result comes back under REQUEST_GALLERY, with the picked image's Uri as its
                // data.
                startActivityForResult(pickIntent, REQUEST_GALLERY);
            }
        });
        mMenuView.findViewById(R.id.btCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissPopupWindow();
            }
        });
    }

    public void showPopupWindow(Activity activity) {
        // Builds and shows a popup only when none is open, so a second call while one is shown
        // does nothing.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            // Anchored to the decor view of the given activity, at the bottom and full width.
            popupWindow.showAtLocation(activity.getWindow().getDecorView(),
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    public void dismissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            // Cleared so the next showPopupWindow builds a fresh popup.
            popupWindow = null;
        }
    }

    /**
     * Called once the chosen picture is in images/temp.png and a network is there; screens upload
     * and show it.
     */
    public void uploadImageToALiYunAndDisplayImage() {
    }

    /**
     * Called instead of uploadImageToALiYunAndDisplayImage when there is no network.
     */
    public void displayPicNoNet(Bitmap bitmap) {
    }

    private void pictureReady() {
        // Network type 0 is the no-network case. The file is then decoded to a Bitmap for the
        // screen instead of uploaded, and decodeFile gives null if the file cannot be decoded.
        if (NetWorkUtils.getAPNType(this) == 0) {
            displayPicNoNet(BitmapFactory.decodeFile(photoFile().getPath()));
        } else {
            uploadImageToALiYunAndDisplayImage();
        }
    }

    private File photoFile() {
        // Always the same path, so each picture overwrites the last. mkdirs creates the folder on
        // first use and does nothing once it exists.
        File dir = new File(getExternalFilesDir(null), "images");
        dir.mkdirs();
        return new File(dir, "temp.png");
    }

    private Uri photoUri() {
        // Content Uri for the same file, which other apps such as the crop activity can use.
        return FileProvider.getUriForFile(this, AUTHORITY, photoFile());
    }

    private void takePhoto() {
        // skipTakePhoto returns the file the camera writes, and keeping it in tempFile marks the
        // next result as the camera's.
        tempFile = IntentUtils.skipTakePhoto(this, "temp.png", false);
    }

    private void crop(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", true);
        // The crop app writes straight into photoFile, so the crop result needs no data. The
        // ClipData copy of the output Uri lets the grant flags below reach it, because those flags
        // apply to the Intent's data and clip data.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri());
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, photoUri()));
        intent.putExtra("outputFormat", "PNG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, REQUEST_CROP);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Called first so that fragments which started activities for result still get their
        // results.
        super.onActivityResult(requestCode, resultCode, data);
        // A set tempFile means this result is the camera's, whatever the request code. It is
        // cleared before handling, so a crop started from picked is later read by the branch
        // below. A cancelled camera result also clears it and does nothing else.
        if (tempFile != null) {
            Uri photo = FileProvider.getUriForFile(this, AUTHORITY, tempFile);
            tempFile = null;
            if (resultCode == RESULT_OK) {
                picked(photo);
            }
        } else if (resultCode == RESULT_OK) {
            // A gallery result without data is ignored.
            if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
                picked(data.getData());
            } else if (requestCode == REQUEST_CROP) {
                // The crop app already wrote photoFile, so the picture is ready as it is.
                pictureReady();
            }
        }
    }

    private void picked(Uri uri) {
        // With crop on, the picture goes to the crop app and arrives later as a REQUEST_CROP
        // result; without it, the picture is copied into photoFile now.
        if (crop) {
            crop(uri);
        } else if (copyToPhotoFile(uri)) {
            pictureReady();
        }
    }

    private boolean copyToPhotoFile(Uri uri) {
        // Copies the source into photoFile in 8 KB chunks, replacing its old contents, and both
        // streams close when the block ends.
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(photoFile())) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (Exception e) {
            ToastUtils.showToast(this, "图片读取失败");
            return false;
        }
    }
}
