/*
 * Drives a grouped smart-device list: it fetches and sorts device groups, sends switch and slider
 * values to the server, opens a device detail screen, and shows a camera panel under the one
 * device row whose camera is expanded. The firstDevice, firstCamera and firstFrameLayout fields
 * remember that expanded row so opening another row or leaving the screen can collapse it, and
 * tempFragment holds the camera fragment placed in it. Each control handler changes the device
 * object in place before sending the value, choosing the endpoint by SmartDeviceType. Server
 * failures are toasted, and on the StringCallbackImpl paths the Code also goes to AccessCodeError.
 */
package com.welvato.peoplesafe.present.impl;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.smarthome.SmartDetail;
import com.welvato.peoplesafe.bean.smarthome.SmartDevice;
import com.welvato.peoplesafe.bean.smarthome.SmartDeviceCamera;
import com.welvato.peoplesafe.bean.smarthome.SmartHome;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.SmartPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.smarthome.TempFragment;
import com.welvato.peoplesafe.ui.smarthome.activity.SmartDeviceDetailActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;

/**
 * 智能控制表现类
 */
public class SmartPresentImpl implements SmartPresent {

    private final String tag = "SmartPresentImpl";

    private OkHttpImpl okHttpImpl;
    private BaseFragmentActivity mContext;
    /**
     * Camera fragment last placed in an expanded row; it is replaced on each camera load and
     * removed by leaveFragment.
     */
    private TempFragment tempFragment;

    private ImageView firstCamera;
    /**
     * Device whose camera panel is open; null before any camera row is clicked and after
     * leaveFragment. It is set together with firstCamera and firstFrameLayout, which belong to the
     * same row.
     */
    private SmartDevice.Group.Device firstDevice;
    private FrameLayout firstFrameLayout;

    public SmartPresentImpl(BaseFragmentActivity mActivity) {
        mContext = mActivity;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void getSmartDevice(final int deviceType, final Callback callback) {
        okHttpImpl.getSmartDevice(mContext, deviceType, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                SmartDevice sd = new Gson().fromJson(response, SmartDevice.class);
                // A failed reply shows Message and hands Code to
                // AccessCodeError.enterLoginExitMainActivity.
                if (sd.IsSuccess) {
                    ArrayList<SmartDevice.Group> groupList = sd.ReturnObject;
                    // On success the groups are sorted in place by their own natural order before
                    // the callback sees them; a successful reply with a null list calls nothing.
                    if (groupList != null) {
                        Collections.sort(groupList);
                        if (callback != null) {
                            callback.callback(groupList);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, sd.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, sd.Code);
                }
            }
        });

    }

    @Override
    public void putChangeSmartDeviceValues(final String smartDeviceGuid, int switchType, int switchValue) {
        // Uses a plain StringCallback rather than StringCallbackImpl, so a failed reply only shows
        // its message and is not passed to AccessCodeError, and a successful reply is silent. As
        // the handlers below use it, switchType 1 carries SwitchValue1 and switchType 2 carries
        // SwitchValue2.
        okHttpImpl.putChangeSmartDeviceValue(mContext, smartDeviceGuid, switchType, switchValue, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (!msg.IsSuccess) {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    @Override
    public void getSmartDeviceDetail(String smartDeviceGuid, final SmartDetailCallback callback) {
        okHttpImpl.getSmartDeviceDetail(mContext, smartDeviceGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                SmartDetail detail = new Gson().fromJson(response, SmartDetail.class);
                // The callback gets the bean only for a successful reply whose ReturnObject is
                // non-null.
                if (detail.IsSuccess) {
                    SmartDetail.Bean bean = detail.ReturnObject;
                    if (bean != null) {
                        if (callback != null) {
                            callback.detailCallback(bean);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, detail.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, detail.Code);
                }
            }
        });

    }

    @Override
    public void getSmartDeviceCamera(String smartDeviceGuid, final CameraCallback cameraCallback) {
        okHttpImpl.getSmartDeviceCamera(mContext, smartDeviceGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Camera load errors are only logged; unlike the other requests, no toast is
                // shown.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                SmartDeviceCamera sdc = new Gson().fromJson(response, SmartDeviceCamera.class);
                if (sdc.IsSuccess) {
                    SmartDeviceCamera.Camera ro = sdc.ReturnObject;
                    if (ro != null) {
                        if (cameraCallback != null) {
                            cameraCallback.callBack(ro);
                        }
                    }
                } else {
                    ToastUtils.showToast(mContext, sdc.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, sdc.Code);
                }
            }
        });

    }

    @Override
    public void getDoorByEnterpriseGuid(String enterpriseGuid, final DoorSuccessCallback callback) {
        // Same door request as the enterprise door list, but the whole list goes to the caller;
        // the callback is called without a null check, so it must be non-null whenever a
        // successful list arrives.
        okHttpImpl.getDoorEnterprise(mContext, enterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                SmartHome smartHome = new Gson().fromJson(response, SmartHome.class);
                ArrayList<SmartHome.Door> list = smartHome.ReturnObject;
                if (smartHome.IsSuccess && list != null) {
                    callback.callBack(list);
                } else if (!smartHome.IsSuccess) {
                    ToastUtils.showImageToast(mContext, smartHome.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, smartHome.Code);
                }
            }
        });

    }


    @Override
    public void putDeviceSwitchValue(String smartDeviceGuid, int operationDoor) {
        // Used for device types 0 and 1; like putChangeSmartDeviceValues it reports only failures.
        okHttpImpl.putSmartDeviceSwitchValue(mContext, smartDeviceGuid, operationDoor, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag,response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (!msg.IsSuccess) {
                    ToastUtils.showToast(mContext, msg.Message);
                }
            }
        });
    }

    @Override
    public void leaveFragment() {
        if (firstDevice != null) {
            FragmentTransaction ft = mContext.getFragmentManager().beginTransaction();
            if (tempFragment != null) {
                ft.remove(tempFragment);
                ft.commit();
            }
            firstDevice.isShow = false;
            firstCamera.setSelected(false);
            firstFrameLayout.setVisibility(View.GONE);
            firstDevice = null;
        }
    }

    @Override
    public void ivClickImpl(SmartDevice.Group.Device item, int groupPosition, int childPosition, ViewGroup parent, View convertView) {

        boolean isInvalid = StrUtils.isInvalid(item.SmartDeviceCamera1Guid);

        // 只处理带摄像头的设备
        if (!isInvalid) {

            //获取id
            String itemIdStr = String.valueOf(groupPosition + 1) + String.valueOf(childPosition + 1) + String.valueOf(item.SmartDeviceType);
            // The container gets a numeric id built from the digits of group position plus one,
            // child position plus one and device type, so the fragment transaction can target this
            // row: group 0, child 2, type 4 gives "1" + "3" + "4", which is 134.
            final int childItemId = Integer.parseInt(itemIdStr);

            LogUtil.i(tag, "device:" + item.SmartDeviceName + "\tisShow:" + item.isShow);

            if (firstDevice != item) {
                if (firstDevice != null) {    //排除初始化的时候，出现的空指针异常
                    firstDevice.isShow = false;
                    firstCamera.setSelected(false);
                    firstFrameLayout.setVisibility(View.GONE);
                }
                firstDevice = item;
                FrameLayout flContent = (FrameLayout) convertView.findViewById(R.id.fl_content);
                ImageView ivCamera = (ImageView) convertView.findViewById(R.id.ivCamera);
                // A recycled row whose container id was already rewritten below no longer matches
                // R.id.fl_content. It is then found through the tag kept on the row instead.
                if (flContent == null) {
                    flContent = (FrameLayout) convertView.getTag(R.id.fl_content);
                }
                convertView.setTag(R.id.fl_content, flContent);
                firstFrameLayout = flContent;
                firstCamera = ivCamera;
                flContent.setId(childItemId);
                // The id is captured in a final local so the asynchronous camera callback places
                // its fragment into this container.
                final int id = flContent.getId();
                LogUtil.v(tag, "id:" + id);
                // isShow is flipped, not set, and both the icon's selected state and the
                // container's visibility follow the new value.
                item.isShow = !item.isShow;
                ivCamera.setSelected(item.isShow);
                flContent.setVisibility(item.isShow ? View.VISIBLE : View.GONE);
                final SmartDevice.Group.Device requested = item;
                getSmartDeviceCamera(item.SmartDeviceGuid, new CameraCallback() {
                    @Override
                    public void callBack(SmartDeviceCamera.Camera ro) {
                        // Drops a camera reply that arrives after another device was opened or
                        // after this one was collapsed, so a late response never fills a hidden or
                        // reused container.
                        if (firstDevice != requested || !requested.isShow) {
                            return;
                        }
                        FragmentTransaction ft = mContext.getFragmentManager().beginTransaction();
                        // The previous camera fragment is removed in the same transaction that
                        // places the new one.
                        if (tempFragment != null) {
                            ft.remove(tempFragment);
                        }
                        tempFragment = new TempFragment();
                        Bundle bundle = new Bundle();
                        // The camera object travels as a Parcelable under the key "smartCamera".
                        bundle.putParcelable("smartCamera", ro);
                        tempFragment.setArguments(bundle);
                        ft.replace(id, tempFragment);
                        ft.commit();
                    }
                });
            }
        }
    }

    @Override
    public void onThreeTvClickImpl(ArrayList<SmartDevice.Group> groupList, SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView, int type) {
        device.SwitchValue1 = type;
        // The group is read and stored back at the same index; the value change itself lives on
        // the device object reached through that group.
        SmartDevice.Group group = groupList.get(groupPosition);
        groupList.set(groupPosition, group);
        ivClickImpl(device, groupPosition, childPosition, null, convertView);
        // Types 0 and 1 go through the switch-value endpoint; every other type goes through the
        // change-value endpoint as switchType 1.
        if (device.SmartDeviceType == 0 || device.SmartDeviceType == 1) {
            putDeviceSwitchValue(device.SmartDeviceGuid, type);
        } else {
            putChangeSmartDeviceValues(device.SmartDeviceGuid, 1, type);
        }


    }

    @Override
    public void wiperSwitchImpl(ArrayList<SmartDevice.Group> groupList, SmartDevice.Group.Device device, int groupPosition, int childPosition, int status, View convertView) {
        device.SwitchValue1 = status;
        SmartDevice.Group group = groupList.get(groupPosition);
        groupList.set(groupPosition, group);
        ivClickImpl(device, groupPosition, childPosition, null, convertView);
        if (device.SmartDeviceType == 0 || device.SmartDeviceType == 1) {
            putDeviceSwitchValue(device.SmartDeviceGuid, status);
        } else {
            putChangeSmartDeviceValues(device.SmartDeviceGuid, 1, status);
        }

    }

    @Override
    public void toggleChangedImpl(ArrayList<SmartDevice.Group> groupList, SmartDevice.Group.Device device, int groupPosition, int childPosition, boolean isChecked, View convertView) {
        device.SwitchValue1 = isChecked ? 1 : 0;
        SmartDevice.Group group = groupList.get(groupPosition);
        groupList.set(groupPosition, group);
        if (device.SmartDeviceType == 0 || device.SmartDeviceType == 1) {
            putDeviceSwitchValue(device.SmartDeviceGuid, device.SwitchValue1);
        } else {
            putChangeSmartDeviceValues(device.SmartDeviceGuid, 1, device.SwitchValue1);
        }
    }

    @Override
    public void seekBarChangedImpl(ArrayList<SmartDevice.Group> groupList, SeekBar seekBar, SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView) {
        int progress = seekBar.getProgress();
        device.SwitchValue2 = progress;
        SmartDevice.Group group = groupList.get(groupPosition);
        groupList.set(groupPosition, group);
        putChangeSmartDeviceValues(device.SmartDeviceGuid, 2, device.SwitchValue2);
    }

    @Override
    public void onChildItemClickImpl(SmartDevice.Group.Device device, int groupPosition, int childPosition, View convertView) {
        getSmartDeviceDetail(device.SmartDeviceGuid, new SmartDetailCallback() {
            @Override
            public void detailCallback(SmartDetail.Bean bean) {
                Intent intent = new Intent(mContext, SmartDeviceDetailActivity.class);
                intent.putExtra("smartDeviceDetail", bean);
                mContext.startActivity(intent);
            }
        });
    }
}
