/*
 * Shows the floor plan of the storey holding the device passed as "item", marks the fire devices
 * of that storey with circles, and opens a dialog when one is tapped. onCreate reads the item and
 * requests the storey bitmap with this activity as callback. callback copies the bitmap, requests
 * the storey's device list, draws one circle per device and shows the copy. onPhotoTap reads
 * bitmap and alertDeviceList, which are set only by those callbacks, and uses the first device
 * near the tap. The dialog either records a check or starts task publishing for that device.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.present.AlertPresent;
import com.welvato.peoplesafe.present.EquipmentPresent;
import com.welvato.peoplesafe.present.impl.AlertPresentImpl;
import com.welvato.peoplesafe.present.impl.EquipmentPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.PublishTaskProjectActivity;
import com.welvato.peoplesafe.ui.view.dialog.AlertDeviceDialog;
import com.welvato.peoplesafe.utils.DeviceUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class AlermActivity extends BaseActivity implements AlertPresent.Callback, OnPhotoTapListener {
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.pv_map)
    PhotoView mImageView;
    /**
     * Device taken from the intent; its StoreyGuid picks the map and device list, and its status
     * picks the marker colour.
     */
    private FireDevice.ReturnObjectBean.FireDeviceBean item;
    private AlertPresent alertPresent;
    private Bitmap bitmap;
    private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> alertDeviceList;
    /**
     * Screen density, used to size markers in device-independent units.
     */
    private float density;
    private int roleList;
    private DecimalFormat df;

    private final String tag = "AlermActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_alerm);

        ButterKnife.bind(this);

        mTvTitle.setText(R.string.alert_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        item = intent.getParcelableExtra("item");

        alertPresent = new AlertPresentImpl(mContext);
        // The map request answers through callback(Bitmap), which then issues the device-list
        // request.
        alertPresent.getBuildingStoreyMap(item.StoreyGuid, this);

        mImageView.setOnPhotoTapListener(this);

        df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        density = DeviceUtils.getDensity(mContext);
        roleList = RoleListUtils.role(mContext);
    }

    @Override
    public void callback(Bitmap bitmap) {
        this.bitmap = bitmap;
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setAntiAlias(true);
        // One colour for every marker, from the opened item's status: red for a fire alarm, yellow
        // for a fault, blue otherwise.
        if (item.FireDeviceStatusName.equals("火警")) {
            paint.setColor(Color.RED);
        } else if (item.FireDeviceStatusName.equals("故障")) {
            paint.setColor(Color.YELLOW);
        } else {
            paint.setColor(Color.BLUE);
        }
        // Drawing goes onto a mutable copy of the map; the original bitmap is kept, and onPhotoTap
        // uses its size.
        Bitmap copybitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(copybitmap);
        canvas.drawBitmap(bitmap, new Matrix(), new Paint());

        alertPresent.getFireDevice(item.StoreyGuid, new AlertPresent.Callback2() {
            @Override
            public void callback(ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> alertDeviceList) {
                AlermActivity.this.alertDeviceList = alertDeviceList;
                for (FireDevice.ReturnObjectBean.FireDeviceBean item : alertDeviceList) {
                    // PlaneGraphX and PlaneGraphY are taken as bitmap pixel coordinates; the
                    // radius is 5 dp, e.g. 10 px at density 2.
                    canvas.drawCircle(item.PlaneGraphX, item.PlaneGraphY, density * 5, paint);
                }
                mImageView.setImageBitmap(copybitmap);
            }
        });
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        // PhotoView reports the tap as fractions of the drawable's size, so multiplying them by
        // the bitmap size gives pixels. Example: width 1000 and x 0.25 give 250, and a device at
        // 253 differs by 3.00.
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();

        for (final FireDevice.ReturnObjectBean.FireDeviceBean item : alertDeviceList) {
            String fX = df.format(item.PlaneGraphX - width * 1.0f * x);
            String fY = df.format(item.PlaneGraphY - height * 1.0f * y);
            // A device matches when both axis differences, rounded to two decimals, are within 6
            // pixels, so the hit area is a square.
            if (Math.abs(Double.parseDouble(fX)) <= 6 && Math.abs(Double.parseDouble(fY)) <= 6) {
                new AlertDeviceDialog(mContext, R.style.dialog, new AlertDeviceDialog.OnCloserListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Confirming records a check for this device with mode 2. Otherwise a
                        // one-device list is built and handed to PublishTaskProjectActivity with
                        // fromOtherToIndependence set to 1.
                        if (confirm) {
                            EquipmentPresent equipmentPresent = new EquipmentPresentImpl(mContext);
                            equipmentPresent.getFireDeviceCheckRecord(item, 2);

                        } else {
                            ArrayList<DetectFireDevice.Device> list = new ArrayList<>();
                            DetectFireDevice detectFireDevice = new DetectFireDevice();
                            DetectFireDevice.Device d = new DetectFireDevice.Device();
                            d.FireDeviceGuid = item.FireDeviceGuid;
                            d.Code = item.Code;
                            d.DeviceName = item.DeviceName;
                            d.LocationDescription = item.LocationDescription;
                            d.FireDeviceCheckStatus = item.FireDeviceCheckStatus;
                            d.LeakageRate = item.LeakageRate;
                            d.TaskCoverCount = item.TaskCoverCount;
                            list.add(d);
                            Intent intent = new Intent(mContext, PublishTaskProjectActivity.class);
                            intent.putExtra("fromOtherToIndependence", 1);
                            intent.putParcelableArrayListExtra("detectFireDeviceList", list);
                            startActivity(intent);
                        }
                        // Dismissed on both paths, after the chosen action has started.
                        dialog.dismiss();
                    }
                }).setRoleList(roleList)
                        .setStr1(item.DeviceName)
                        .setStr2(item.Code)
                        .setStr3(item.LocationDescription)
                        .setStr4(item.FireDeviceStatusName)
                        .setStr5(item.getFireDeviceStatusStatus())
                        .show();
                // Only the first matching device in list order opens a dialog, even when markers
                // overlap.
                break;
            }
        }
    }
}
