/*
 * Starts a one-tap inspection: the start button fetches the current unit's detection groups
 * through DetectPresentImpl. If at least five arrive, the first five are turned into pages of
 * pending items and passed, with the raw groups, to DetectScanActivity. A failed fetch shows a
 * login-expired toast and hands the response code to AccessCodeError.
 */
package com.welvato.peoplesafe.ui.detection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.Detect;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.present.DetectPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.impl.DetectPresentImpl;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 一键检测首页：取本单位的检测项，分成五组交给检测界面逐项检测
 */
public class DetectHomeActivity extends BaseActivity {

    /**
     * Extra keys for the five groups; group i of the server reply goes under key i, so the
     * server's group order decides which key each group gets.
     */
    private static final String[] LIST_EXTRAS = {"safeList", "elementList", "fireDeviceList", "checkList", "riskList"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_home);
        ((TextView) findViewById(R.id.tv_title)).setText("一键检测");
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_detect_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                detect();
            }
        });
    }

    private void detect() {
        new DetectPresentImpl(mContext).getDetectFromServer(RoleListUtils.getUnitGuid(mContext), new DetectPresent.OnCallBackListener() {
            @Override
            public void callBack(ArrayList<Detects.DetectBean> detectBeans) {
                // A null or short list shows a no-data toast; groups past the fifth are ignored.
                if (detectBeans == null || detectBeans.size() < LIST_EXTRAS.length) {
                    ToastUtils.showToast(mContext, "没有检测数据");
                } else {
                    startDetect(detectBeans);
                }
            }

            @Override
            public void onFailed(Detects detects) {
                ToastUtils.showImageToast(mContext, "登录已过期");
                AccessCodeError.enterLoginExitMainActivity(mContext, detects.Code);
            }
        });
    }

    /**
     * 每组检测项变成一页待检测的 Detect（State 0 检测中），扣分不为 0 的项（及得分为 0 的完好率）记入该组异常
     */
    private void startDetect(ArrayList<Detects.DetectBean> detectsList) {
        Intent intent = new Intent(mContext, DetectScanActivity.class);
        String[] tabArrays = new String[LIST_EXTRAS.length];
        HashMap<Integer, ArrayList<Detects.DetectBean.DetectItem>> exceptionMap = new HashMap<>();
        for (int i = 0; i < LIST_EXTRAS.length; i++) {
            Detects.DetectBean bean = detectsList.get(i);
            tabArrays[i] = bean.DetectionName;
            ArrayList<Detect> detects = new ArrayList<>();
            ArrayList<Detects.DetectBean.DetectItem> listException = new ArrayList<>();
            // DetectItemNo is the item's index within its group, starting at 0.
            for (int j = 0; j < bean.DetectionChildItemList.size(); j++) {
                Detects.DetectBean.DetectItem item = bean.DetectionChildItemList.get(j);
                Detect detect = new Detect();
                detect.DetectText = item.DetectionName;
                detect.State = 0;
                detect.Point = item.Point;
                detect.DetectItemNo = j;
                detect.FirstTotalPoint = item.TotalPoint;
                detects.add(detect);
                // exceptionMap keys are group indexes, and each qualifying item re-puts the same
                // list, so a group gets a key only if one of its items qualifies; Points 0, 3, 0
                // in group 2 give {2: [the second item]}.
                if (item.Point != 0 || item.DetectionName.equals("完好率")) {
                    listException.add(item);
                    exceptionMap.put(i, listException);
                }
            }
            intent.putParcelableArrayListExtra(LIST_EXTRAS[i], detects);
        }
        intent.putExtra("tabArrays", tabArrays);
        intent.putParcelableArrayListExtra("detectsList", detectsList);
        // HashMap is Serializable, so the map travels as a Serializable extra; the full fetched
        // list goes along as detectsList, including any groups past the fifth.
        intent.putExtra("exceptionMap", exceptionMap);
        startActivity(intent);
    }
}
