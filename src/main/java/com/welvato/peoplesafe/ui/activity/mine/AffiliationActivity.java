/*
 * Lists the user's enterprises from the server and lets the user switch the current unit. The
 * fetched items are copied into the list that backs the ArrayAdapter, sorted and shown. Tapping a
 * unit other than the current one sends the change. On success the app stores that unit's name,
 * guid, type and role list in preferences and restarts MainActivity as a fresh task.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.mine.Enterprise;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.activity.MainActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.PrefUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;

import okhttp3.Call;

/**
 * 所属单位：列出用户所属的企业，点选后切换当前单位，保存其名称、类型和职务后重新进入主界面
 */
public class AffiliationActivity extends BaseActivity {

    private static final String tag = AffiliationActivity.class.getSimpleName();
    /**
     * Backs the adapter by reference, so it must be refilled in place and followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<Enterprise.ReturnObjectBody> list = new ArrayList<>();
    private ArrayAdapter<Enterprise.ReturnObjectBody> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_affiliation);
        ((TextView) findViewById(R.id.tv_title)).setText("所属单位");
        findViewById(R.id.ib_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ListView listView = (ListView) findViewById(R.id.lv_affiliation);
        // Read once here; after a successful switch the activity finishes, so it never needs
        // refreshing.
        final String currentGuid = RoleListUtils.getUnitGuid(mContext);
        // Each row shows the enterprise name and the type text from getEnterpriseType.
        adapter = new ArrayAdapter<Enterprise.ReturnObjectBody>(mContext, R.layout.item_affiliation, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses the recycled row when the list offers one, otherwise inflates a new row.
                View view = convertView != null ? convertView : getLayoutInflater().inflate(R.layout.item_affiliation, parent, false);
                Enterprise.ReturnObjectBody e = getItem(position);
                ((TextView) view.findViewById(R.id.tv_affiliation_name)).setText(e.EnterpriseName);
                ((TextView) view.findViewById(R.id.tv_affiliation_type)).setText(e.getEnterpriseType());
                return view;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Enterprise.ReturnObjectBody e = list.get(position);
                // Tapping the unit that is already current sends no request.
                if (!e.EnterpriseGuid.equals(currentGuid)) modifyEnterprise(e);
            }
        });
        getEnterprise();
    }

    private void getEnterprise() {
        OkHttpImpl.getInstance().getUserEnterprise(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                // Load failures are only logged, leaving the list empty.
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Enterprise enterprise = new Gson().fromJson(response, Enterprise.class);
                // A successful reply with a null ReturnObject falls to the error branch, as does
                // IsSuccess false; there its Message is toasted and its Code passed to
                // AccessCodeError.
                if (enterprise.IsSuccess && enterprise.ReturnObject != null) {
                    list.clear();
                    list.addAll(enterprise.ReturnObject);
                    // Sorts by the natural order of ReturnObjectBody, which Collections.sort
                    // requires to be Comparable.
                    Collections.sort(list);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(mContext, enterprise.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, enterprise.Code);
                }
            }
        });
    }

    private void modifyEnterprise(final Enterprise.ReturnObjectBody e) {
        // The request carries only the chosen guid; e is captured so its fields can be saved once
        // the server accepts.
        OkHttpImpl.getInstance().putModifyEnterprise(mContext, e.EnterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception ex, int id) {
                LogUtil.e(tag, ex.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    // The four values are stored before MainActivity restarts, so they are in
                    // place when it starts.
                    PrefUtils.setString(mContext, "current_unit_name", e.EnterpriseName);
                    PrefUtils.setString(mContext, "current_unit_guid", e.EnterpriseGuid);
                    PrefUtils.setInt(mContext, "unit_type", e.EnterpriseType);
                    PrefUtils.setString(mContext, "role_list", e.RoleList);
                    // 单位和职务变了，主界面的功能随之重建
                    startActivity(new Intent(mContext, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    // CLEAR_TASK with NEW_TASK already removes every activity in the task, so the
                    // new MainActivity is alone and back leaves the app.
                    finish();
                } else {
                    ToastUtils.showToast(mContext, msg.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, msg.Code);
                }
            }
        });
    }
}
