/*
 * Receives a broadcast, reads its "district" string extra and writes it to the verbose log; if the
 * extra is missing, the logged value is null.
 */
package com.welvato.peoplesafe.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvato.peoplesafe.utils.LogUtil;

/**
 * des: 定位广播
 * <p/>
 */
public class LocationBroadcast extends BroadcastReceiver {
    private static final String TAG = "LocationBroadcast";

    @Override
    public void onReceive(Context context, Intent intent) {
        String district = intent.getStringExtra("district");
        LogUtil.v(TAG, district);
    }
}
