/*
 * Drives the polling-result screens for fire devices. It loads one device or a device group from
 * the server through the shared OkHttpImpl and parses each JSON reply with Gson. The result goes
 * to a listener, fills a list, or drives a change to a device's state. The constructor used
 * decides which paths work: the list constructor enables group loading and item clicks, and the
 * detail constructor fills the device text views and wires the two buttons. Both buttons end in
 * putFireDeviceModify, whose success posts EventBus events and then either opens the detect result
 * screen or finishes the current activity.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.PollingResultGroupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.eventbus.EBDetect;
import com.welvato.peoplesafe.bean.eventbus.EventBusEquipment;
import com.welvato.peoplesafe.bean.polling.PollingResultDeviceGroup;
import com.welvato.peoplesafe.bean.polling.PollingResutlDevice;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.PollingResultDevicePresent;
import com.welvato.peoplesafe.ui.detection.DetectResultActivity;
import com.welvato.peoplesafe.ui.fragment.polling.scan.ResultDeviceDetailActivity;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class PollingResultDevicePresentImpl implements PollingResultDevicePresent, AdapterView.OnItemClickListener, View.OnClickListener {
    private static final String tag = PollingResultDevicePresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * Set only by the two-argument constructor; getFireDeviceGroupByFireDeviceGroupGuid writes an
     * adapter into it, so that method needs that constructor.
     */
    private ListView mListView;
    /**
     * Remembered by the group request so each item click can pass it on; null until that request
     * has been made.
     */
    private String fireDeviceGroupGuid;
    /**
     * Set only by the detail constructor; both button handlers in onClick send it to
     * putFireDeviceModify.
     */
    private FireDevice.ReturnObjectBean.FireDeviceBean fireDevice;
    /**
     * Stays 0 unless setExceptionDeviceTotal is called; it is only read when a state change
     * succeeds and isFromPopToException is true.
     */
    private int exceptionDeviceTotal;//异常设备数量
    /**
     * Only the detail constructor sets it; after a successful state change it picks between
     * opening the detect result screen and finishing the activity.
     */
    private boolean isFromPopToException;

    /**
     * Used for the group list: registers this object as the list's item click handler so
     * onItemClick receives taps.
     */
    public PollingResultDevicePresentImpl(BaseActivity mContext, ListView mListView) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
        this.mListView = mListView;
        mListView.setOnItemClickListener(this);
    }

    /**
     * Leaves the list and device null, so the group request, item clicks and button handlers must
     * not be used; getFireDeviceByFireDeviceGuid and putFireDeviceModify with an explicit item do
     * not depend on them.
     */
    public PollingResultDevicePresentImpl(BaseActivity mContext) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * textViews must hold at least seven views. Indexes 0 to 4 receive the name, code, location,
     * status name and status text. Indexes 5 and 6 become the buttons handled by onClick, which
     * tells them apart by view id.
     */
    public PollingResultDevicePresentImpl(BaseActivity context, FireDevice.ReturnObjectBean.FireDeviceBean fireDevice, TextView[] textViews, boolean isFromPopToException) {
        this.mContext = context;
        this.fireDevice = fireDevice;
        this.isFromPopToException = isFromPopToException;
        okHttpImpl = OkHttpImpl.getInstance();
        // Concatenating with an empty string turns a null name into the text "null" instead of
        // throwing.
        textViews[0].setText(fireDevice.DeviceName + "");
        textViews[1].setText("编号：" + fireDevice.Code);
        textViews[2].setText("位置：" + fireDevice.LocationDescription);
        textViews[3].setText(fireDevice.FireDeviceStatusName == null ? "" : fireDevice.FireDeviceStatusName);
        // Prefixing with an empty string makes a null status compare as "null", so it gets the
        // second colour; only the exact status 正常 gets the first.
        textViews[3].setTextColor(("" + fireDevice.FireDeviceStatusName).equals("正常") ? 0xFF5FD496 : 0xFFD55F5F);
        textViews[4].setText(fireDevice.getFireDeviceStatusStatus());
        textViews[4].setTextColor(0xFFD55F5F);
        textViews[5].setOnClickListener(this);
        textViews[6].setOnClickListener(this);
    }


    @Override
    public void getFireDeviceByFireDeviceGuid(String fireDeviceGuid, final OnCallBackListener<PollingResutlDevice.Device> listener) {
        okHttpImpl.getFireDeviceByFireDeviceGuid(mContext, fireDeviceGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                PollingResutlDevice fireDevice = new Gson().fromJson(response, PollingResutlDevice.class);
                if (null != fireDevice.ReturnObject && fireDevice.IsSuccess) {
                    PollingResutlDevice.Device device = fireDevice.ReturnObject;
                    if (null != listener) {
                        listener.callBack(device);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, fireDevice.Message);
                }
            }
        });

    }

    @Override
    public void getFireDeviceGroupByFireDeviceGroupGuid(String fireDeviceGroupGuid) {
        this.fireDeviceGroupGuid = fireDeviceGroupGuid;
        okHttpImpl.getFireDeviceGroupByFireDeviceGroupGuid(mContext, fireDeviceGroupGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);

                PollingResultDeviceGroup deviceGroup = new Gson().fromJson(response, PollingResultDeviceGroup.class);
                if (null != deviceGroup.ReturnObject && deviceGroup.IsSuccess) {
                    ArrayList<PollingResultDeviceGroup.Device> deviceList = deviceGroup.ReturnObject;
                    BasicAdapter<PollingResultDeviceGroup.Device> groupAdapter = new PollingResultGroupAdapter(deviceList, mContext, true);
                    mListView.setAdapter(groupAdapter);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PollingResultDeviceGroup.Device item = (PollingResultDeviceGroup.Device) parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, ResultDeviceDetailActivity.class);
        intent.putExtra("groupFireDevice", item);
        intent.putExtra("fireDeviceGroupGuid", fireDeviceGroupGuid);
        mContext.startActivity(intent);
    }

    /**
     * Must be called before a state change if the exception count posted in the EBDetect event is
     * to be non-zero.
     */
    public void setExceptionDeviceTotal(int exceptionDeviceTotal) {
        this.exceptionDeviceTotal = exceptionDeviceTotal;
    }

    @Override
    public void putFireDeviceModify(FireDevice.ReturnObjectBean.FireDeviceBean item, final String state) {
        okHttpImpl.putFireDeviceModify(mContext, item.FireDeviceGuid, state, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    EventBus.getDefault().post(new EventBusEquipment(0));
                    if (isFromPopToException) {
                        EBDetect ebDetect = new EBDetect(3);
                        ebDetect.setExceptionDeviceTotal(exceptionDeviceTotal);
                        EventBus.getDefault().post(ebDetect);
                        Intent intent = new Intent(mContext, DetectResultActivity.class);
                        mContext.startActivity(intent);
                    } else {
                        mContext.finish();
                    }
                    ToastUtils.showImageToast(mContext, "完成");
                } else {
                    ToastUtils.showImageToast(mContext, msg.Message);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btCancel:
                //核销
                new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {

                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                        if (!confirm) {
                            putFireDeviceModify(fireDevice, "3");
                        }
                    }
                }).setDialogTitle("温馨提示").setDes("是否确认核销该设备？").setLeftText("确认").setRightText("返回").show();
                break;
            case R.id.btNeedMaintain:
                //需要维护
                putFireDeviceModify(fireDevice, "2");
                break;
            default:
                break;
        }

    }


}
