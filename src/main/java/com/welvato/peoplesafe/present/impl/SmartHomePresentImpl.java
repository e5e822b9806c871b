/*
 * Loads the doors of an enterprise from the server, shows them in a ListView and sends a door
 * command back when a row's text control is clicked. getDoorEnterprise parses the reply with Gson,
 * builds the SmartHomeAdapter on the first successful load and hands the first door to the caller.
 * The adapter's click listener feeds putDoorCommand, so the list and the command path share this
 * presenter's context and HTTP instance. Server failures show the message and pass the Code to
 * AccessCodeError.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.ListView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.smarthome.SmartHomeAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.smarthome.SmartHome;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.SmartHomePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 智能家居presenter
 */
public class SmartHomePresentImpl implements SmartHomePresent {

    private final String tag = "SmartHomePresentImpl";

    private ListView mListView;
    private OkHttpImpl okHttpImpl;
    private BaseActivity mContext;
    private SmartHomeAdapter smartHomeAdapter;
    /**
     * One map is reused for every door command; each call overwrites DoorGuid and DoorStatus
     * before the request is sent.
     */
    private HashMap<String, Object> paramsMap = new HashMap<>();



    /**
     * Only stores the activity, the list and the shared OkHttpImpl instance; the ListView gets an
     * adapter only once getDoorEnterprise succeeds.
     */
    public SmartHomePresentImpl(BaseActivity mContext,ListView listView) {
        this.mContext = mContext;
        mListView = listView;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    @Override
    public void getDoorEnterprise(String enterpriseGuid,final Callback callback) {
        okHttpImpl.getDoorEnterprise(mContext, enterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag,response);
                SmartHome smartHome = new Gson().fromJson(response, SmartHome.class);
                // A successful reply with a null ReturnObject matches neither branch, so nothing
                // is shown and the callback is not called.
                if (smartHome.IsSuccess && smartHome.ReturnObject != null) {
                    ArrayList<SmartHome.Door> list = smartHome.ReturnObject;
                    // The adapter is created and bound to the list only on the first successful
                    // load; later loads only call notifyDataSetChanged on that same adapter.
                    if(smartHomeAdapter == null) {
                        smartHomeAdapter = new SmartHomeAdapter(list, mContext, new MyTvClickListener());
                        mListView.setAdapter(smartHomeAdapter);
                    }else {
                        smartHomeAdapter.notifyDataSetChanged();
                    }
                    // Only the first door is handed to the caller, and only when the list is
                    // non-empty.
                    if(callback!=null &&list.size() !=0){
                        callback.callBack(list.get(0));
                    }


                } else if (!smartHome.IsSuccess) {
                    ToastUtils.showImageToast(mContext, smartHome.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, smartHome.Code);
                }
            }
        });
    }

    @Override
    public void putDoorCommand(String doorGuid, int doorStatus) {
        // DoorStatus is boxed into the map as an Integer; for a row click it is the adapter's type
        // plus one.
        paramsMap.put("DoorGuid", doorGuid);
        paramsMap.put("DoorStatus", doorStatus);
        okHttpImpl.putDoorCommand(mContext, paramsMap, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag,e.getMessage());
                ToastUtils.showToast(mContext,e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag,response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                // Success only shows a toast; the door list is not reloaded here.
                if (msg.IsSuccess) {
                    ToastUtils.showToast(mContext, "操作成功");
                } else {
                    ToastUtils.showImageToast(mContext, msg.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, msg.Code);
                }
            }
        });

    }

    /**
     * Bridges adapter clicks to putDoorCommand, shifting the type by one: a click with type 0
     * sends DoorStatus 1, type 1 sends DoorStatus 2.
     */
    private class MyTvClickListener implements SmartHomeAdapter.TvClickListener {
        @Override
        public void onTvClick(int type, SmartHome.Door item, int position) {
            putDoorCommand(item.Guid, type + 1);
        }
    }
}
