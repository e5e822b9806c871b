/*
 * Shows the devices linked to one independent-point task, lets a user open each device's last
 * check record, and lets the task be confirmed once every device has a check time. onCreate binds
 * the views, reads the task and the in-progress flag from the intent, asks
 * IndependenceHasPresentImpl to load the device list and registers with EventBus. The presenter
 * answers through callback, which may enable the confirm button. Item clicks fetch the last record
 * and either start a QR scan or open a detail page, and a refresh event reloads the list until
 * onDestroy unregisters.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.polling.IndependenceHas;
import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;
import com.welvato.peoplesafe.bean.polling.IndependenceTask;
import com.welvato.peoplesafe.present.IndependenceHasPresent;
import com.welvato.peoplesafe.present.impl.IndependenceHasPresentImpl;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.zxing.activity.CaptureActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 独立点位页面，设备列表（有关联设备）
 */
public class IndependenceHasDeviceActivity extends BaseActivity implements AdapterView.OnItemClickListener, IndependenceHasPresent.DeviceListCallback {

    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.ib_menu) ImageButton mIbBack;
    @BindView(R.id.tv_independent_content) TextView mTvContent;
    @BindView(R.id.listView) ListView mListView;
    @BindView(R.id.bt_independent_confirm) Button mBtConfirm;

    private IndependenceHasPresent independenceHasPresent;
    /**
     * Read from the intent extra "independenceTask"; onCreate dereferences it, so the launching
     * intent must carry it.
     */
    private IndependenceTask.ReturnObjectBean.Task independenceTask;
    /**
     * True only for an in-progress task; when false it hides the confirm button, and together with
     * role it decides whether an item click starts a scan.
     */
    private boolean process;
    private int role;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_independence_has);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.independence_task_detail);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mListView.setOnItemClickListener(this);

        role = RoleListUtils.role(mContext);
        // Role 1 never sees the confirm button, whatever the task state.
        if (role == 1) {
            mBtConfirm.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        independenceTask = intent.getParcelableExtra("independenceTask");
        process = intent.getBooleanExtra("process", false);// 如果非进行中任务，则根据传递进来的值，隐藏底部栏
        if (!process) {
            mBtConfirm.setVisibility(View.GONE);
        }
        mTvContent.setText(independenceTask.SingleTaskContent);

        // The presenter gets the same process flag, and the list request passes this activity as
        // the callback that later decides whether confirm is enabled.
        independenceHasPresent =  new IndependenceHasPresentImpl(mContext, mListView, process);
        independenceHasPresent.getDataFromServer(independenceTask.SingeTaskGuid, this);

        // Registration is the last step of onCreate and is undone in onDestroy, so receive only
        // runs between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void callback(ArrayList<IndependenceHas.ReturnObjectBean.Device> deviceArrayList) {
        // 所有设备都已检查后才可确认完成
        for (IndependenceHas.ReturnObjectBean.Device device : deviceArrayList) {
            // A single device with no check time leaves the button as it was; an empty list skips
            // the loop and enables it.
            if (device.CheckTime == null) {
                return;
            }
        }

        // Enabling also swaps the background; for example, two devices that both carry a check
        // time give an enabled button with the feedback selector.
        mBtConfirm.setEnabled(true);
        mBtConfirm.setBackgroundResource(R.drawable.selector_mine_feedback_query);
    }

    @OnClick(R.id.bt_independent_confirm)
    public void confirm(View view){
        // The guid and type are copied into finals so that the dialog listener can use them after
        // confirm returns.
        final String singeTaskGuid = independenceTask.SingeTaskGuid;
        final int type = independenceTask.Type;

        CommonDialog commonDialog = new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // The record is submitted only when the listener receives confirm as false, with
                // null as the second argument and the task type; the dialog is dismissed either
                // way.
                if (!confirm) {
                    independenceHasPresent.putFirmCheckRecord(singeTaskGuid, null, type);
                }
                dialog.dismiss();
            }
        });
        commonDialog.setDialogTitle("提示").setDes("确认完成任务？").setLeftText("确认").setRightText("返回").show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        // position and item are final so the scan branch can use them later, after the
        // asynchronous record lookup has returned.
        final IndependenceHas.ReturnObjectBean.Device item = (IndependenceHas.ReturnObjectBean.Device) parent.getItemAtPosition(position);

        // 查询上次的检查记录
        String guid = item.FireDeviceGuid;
        String taskGuid = independenceTask.SingeTaskGuid;
        independenceHasPresent.getLastCheckRecord(guid, taskGuid, new IndependenceHasPresent.Callback() {
            @Override
            public void callback(final IndependenceNoCheckRecord.ITD itd) {
                if (itd != null) {
                    // Scanning is offered only to role 1 on an in-progress task; every other case
                    // with a record, including role 1 on a finished task, opens the detail page
                    // with hasRelationLook set.
                    if (role == 1 && process) {
                        IntentUtils.prepareCapture(mContext, new IntentUtils.CaptureListener() {
                            @Override
                            public void skipToCapture() {
                                // 跳转到二维码扫描界面
                                ((IndependenceHasPresentImpl) independenceHasPresent).setClickItemPosition(position);
                                Intent intent = new Intent(mContext, CaptureActivity.class);
                                intent.putExtra("fireDeviceGuid", item.FireDeviceGuid);
                                intent.putExtra("isIndependenceTask", true);
                                intent.putExtra("itd", itd);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Intent intent2 = new Intent(mContext, IndependenceNoDeviceActivity.class);
                        intent2.putExtra("hasRelationLook", true);
                        intent2.putExtra("itd", itd);
                        intent2.putExtra("device", item);
                        startActivity(intent2);
                    }
                } else {
                    // A null record means there is nothing to show, so only a toast appears.
                    ToastUtils.showToast(mContext, "暂无详细信息可查看");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBAll msg) {
        // State 6 is the refresh signal and other states are ignored; ThreadMode.MAIN delivers the
        // event on the UI thread, so the list can be updated directly.
        if (msg.State == 6) {// 刷新列表数据
            ((IndependenceHasPresentImpl) independenceHasPresent).notifyListViewData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops refresh events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this);
    }
}
