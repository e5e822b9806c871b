/*
 * Final step of building an inspection plan: it gathers plan parameters and selected devices from
 * sticky EventBus messages, and takes the chosen executors from the presenter's listener callback.
 * On confirm it adds the executors and submits everything through the presenter, either as a new
 * plan or as an edit of the plan passed in the Intent. On success it opens MainActivity and
 * records an analytics event. On failure it shows the server message, hands the code to
 * AccessCodeError and uploads a log that includes the parameters.
 */
package com.welvato.peoplesafe.ui.fragment.polling;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.general.EventBusMsg;
import com.welvato.peoplesafe.bean.general.EventBusMsg2;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.bean.polling.PollingPlan;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.SelectPollingDevicePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.impl.SelectPollingDevicePresentImpl;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.utils.FastClick;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPollingExecutorActivity extends BaseActivity implements SelectPollingDevicePresentImpl.OnPollingExecutorListListener {
    /**
     * Analytics event id, with U_APP_KEY1 as the key under which the user name is sent.
     */
    private static final String EVENT_ID = "enterpriseAdminPoll";
    private static final String U_APP_KEY1 = "CheckTaskPlanOrEdit";
    private final String tag = "SelectPollingExecutorActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_polling_executor)
    ListView mListView;
    @BindView(R.id.bt_send_message)
    Button mBtnQuery;
    private PollingPlan.ReturnObjectBean.Plan plan;
    private SelectPollingDevicePresent selectPollingDevicePresent;
    /**
     * Built up by both subscribers and by confirm, then sent whole; keys merged later overwrite
     * earlier ones.
     */
    private HashMap<String, Object> paramsMap = new HashMap<>();
    /**
     * Stays null until the presenter calls getPollingExecutorList, and confirm refuses to submit
     * while it is null or empty.
     */
    private ArrayList<PollingExecutor.Executor> pollingExecutorList;
    private String teGuid;
    private int unitType;
    private String appUserName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_polling_excutor);
        ButterKnife.bind(this);
        unitType = RoleListUtils.unitType(mContext);
        Intent intent = getIntent();
        // A missing "plan" extra leaves plan null, which confirm treats as creating a new plan.
        plan = intent.getParcelableExtra("plan");
        teGuid = intent.getStringExtra("TEGuid");
        @SuppressWarnings("unchecked")
        ArrayList<String> employeeList = (ArrayList<String>) intent.getSerializableExtra("employeeList");
        mTvTitle.setText(R.string.select_poll_executor_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        selectPollingDevicePresent = new SelectPollingDevicePresentImpl(mContext, mListView, plan);
        selectPollingDevicePresent.setEmployeeList(employeeList);
        String unitGuid = RoleListUtils.getUnitGuid(mContext);
        appUserName = RoleListUtils.getAppUserName(mContext);
        selectPollingDevicePresent.getEnterpriseCompanyExecutor(unitGuid);
        ((SelectPollingDevicePresentImpl) selectPollingDevicePresent).setOnPollingExecutorListListener(this);
        // Registering delivers any sticky EventBusMsg and EventBusMsg2 already posted, so
        // paramsMap can be filled before onCreate returns.
        EventBus.getDefault().register(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(EventBusMsg msg) {
        HashMap<String, Object> map = msg.pollingTaskMap;
        // putAll copies the entries in, so the message's map itself is not kept.
        paramsMap.putAll(map);
        LogUtil.v(tag, map.toString());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive2(EventBusMsg2 msg) {
        // The device list arrives under "FireDeviceGuidList" but is sent under the key
        // "SelectDeviceList".
        ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list = msg.pollingDeviceMap.get("FireDeviceGuidList");
        paramsMap.put("SelectDeviceList", list);
        LogUtil.d(tag, list.toString());
    }

    @Override
    public void getPollingExecutorList(ArrayList<PollingExecutor.Executor> pollingExecutorList) {
        // Only the reference is stored, so later changes the presenter makes to this list are seen
        // at submit time.
        this.pollingExecutorList = pollingExecutorList;
        LogUtil.e("pollingSelect", pollingExecutorList.size() + "");
    }

    @OnClick(R.id.bt_send_message)
    public void confirm(View view) {
        // A 500 ms time guard, on top of the binder's debouncing.
        if (FastClick.isFastClick(500)) {
            return;
        }
        if (pollingExecutorList == null || pollingExecutorList.size() == 0) {
            ToastUtils.showToast(mContext, "请先选择巡检人员");
            return;
        }
        paramsMap.put("EmployeeGuidList", pollingExecutorList);
        if (unitType == 2) {
            // teGuid is passed to the presenter only when unitType is 2; for other unit types it
            // is read from the Intent but never used.
            selectPollingDevicePresent.setSelectTEGuid(teGuid);
        }
        // With no plan, the Guid is "" and the flag is true, meaning create; with a plan,
        // plan.Guid and false are passed, meaning edit.
        selectPollingDevicePresent.postCheckTaskPlanOrPutEditPlan(paramsMap,
                plan == null ? "" : plan.Guid, plan == null,
                new SelectPollingDevicePresent.OnCallBackListener() {
                    @Override
                    public void onCallBack(GlobalMsg msg) {
                        if (msg.IsSuccess) {
                            startActivity(mContext, MainActivity.class);
                            ToastUtils.showToast(mContext, "成功");
                            Map<String, String> mapValue = new HashMap<>(1);
                            mapValue.put(U_APP_KEY1, appUserName);
                            /*友盟统计*/
                            MobclickAgent.onEventValue(mContext, EVENT_ID, mapValue, 1);
                        } else {
                            ToastUtils.showToast(mContext, msg.Message);
                            // The response code goes to AccessCodeError, which may send the user
                            // back to login.
                            AccessCodeError.enterLoginExitMainActivity(mContext, msg.Code);
                            // The tag minus its last 8 characters: "SelectPollingExecutorActivity"
                            // has 29 characters, so "SelectPollingExecutor" (21) is used.
                            StringBuilder builder = LogUtil.uploadLogToServer(mContext, tag.substring(0, tag.length() - 8));
                            builder.append("Message:").append(msg.Message).append("\n");
                            builder.append("paramsMap:" + paramsMap.toString());
                            OkHttpImpl.getInstance().postLog(mContext, builder.toString(), null);
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate; without it EventBus would keep a reference to the
        // destroyed activity and keep calling its subscribers.
        EventBus.getDefault().unregister(this);
    }
}
