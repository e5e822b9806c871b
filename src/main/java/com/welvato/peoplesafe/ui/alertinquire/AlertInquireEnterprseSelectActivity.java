/*
 * Shows a list of enterprises supplied by the caller and lets the user narrow it by title with the
 * search box or jump to a letter with the side index bar. Tapping a row sends that enterprise back
 * to the caller as a result extra. Callers launch it through the static helper, which puts the
 * list under "enterpriseList"; onCreate reads it back, wires the search and index listeners, and
 * hands the same list object to EnterpriseAdapter as its full data set. A shared Handler times how
 * long the touched letter stays on screen.
 */
package com.welvato.peoplesafe.ui.alertinquire;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.inspection.SupervisorEnterprise;
import com.welvato.peoplesafe.ui.view.QuickIndexBar;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;

import java.util.ArrayList;

public class AlertInquireEnterprseSelectActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final String TAG = AlertInquireEnterprseSelectActivity.class.getSimpleName();
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.qib)
    QuickIndexBar quickIndexBar;
    @BindView(R.id.tv_toast)
    TextView tv_toast;
    @BindView(R.id.searchView)
    SearchView mSearchView;
    @BindView(R.id.listView)
    ListView listView;


    private ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterpriseList;
    private EnterpriseAdapter enterpriseAdapter;
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_govern_location);
        // Binding has to come before any of the view fields are used below, since they are null
        // until then.
        ButterKnife.bind(AlertInquireEnterprseSelectActivity.this);
        mTvTitle.setText(R.string.select_enterprise_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertInquireEnterprseSelectActivity.this.finish();
            }
        });

        // Unchecked cast of the extra put by the static launcher; this list is later scanned by
        // the index bar and also becomes the adapter's full data.
        enterpriseList = (ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise>) getIntent().getSerializableExtra("enterpriseList");
        init();
        initSearchView();

        initQuickIndexBarListener();
        enterpriseAdapter = new EnterpriseAdapter(enterpriseList, mContext);
        listView.setAdapter(enterpriseAdapter);
    }

    protected void init() {
        listView.setOnItemClickListener(this);
        listView.setTextFilterEnabled(true);
    }


    // listview item选中事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is taken from the adapter behind the list, so it comes from whatever list the
        // adapter is currently showing.
        SupervisorEnterprise.ReturnObjectBean.Enterprise item = (SupervisorEnterprise.ReturnObjectBean.Enterprise) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.putExtra("enterpriseItem", item);

        // The result code is RESULT_CANCELED, so the caller has to read the
        // "enterpriseItem" extra instead of waiting for RESULT_OK.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Entry point for callers: the list travels in the "enterpriseList" extra, and the selection
     * comes back to the caller's onActivityResult under the given requestCode.
     */
    public static void intoAlertInquireEnterpriseSelectActivity(BaseActivity mContext, int requestCode, ArrayList<SupervisorEnterprise.ReturnObjectBean.Enterprise> enterpriseList) {
        Intent intent = new Intent(mContext, AlertInquireEnterprseSelectActivity.class);
        intent.putExtra("enterpriseList", enterpriseList);
        mContext.startActivityForResult(intent, requestCode);
    }

    private void initQuickIndexBarListener() {
        // 设置快速检索栏点击事件
        quickIndexBar.setOnTouchLetterListener(new QuickIndexBar.OnTouchLetterListener() {
            @Override
            public void onTouchLetter(String letter, int index) {

                // 滚动listview
                for (int i = 0; i < enterpriseList.size(); i++) {
                    if (enterpriseList.get(i).pinYin.matches("[A-Z]+")) {
                        String firstLetter = enterpriseList.get(i).pinYin.substring(0, 1);
                        if (letter.equals(firstLetter)) {
                            listView.setSelection(i);
                            break;
                        }
                    } else {
                        listView.setSelection(0);
                    }
                }

                // 显示按下的字母
                tv_toast.setText(letter);
                tv_toast.setVisibility(View.VISIBLE);

                // 取消上一个的toast显示
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tv_toast.setVisibility(View.GONE);
                    }
                }, 800);

            }
        });
    }

    private void initSearchView() {
        // 监听搜索栏输入文本
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                LogUtil.e(TAG, newText);
                // Non-empty text narrows the adapter to matching titles; empty text restores the
                // full list and clears any ListView text filter.
                if (!StrUtils.isEmpty(newText)) {
                    enterpriseAdapter.queryData(newText);
                } else {
                    enterpriseAdapter.resetData();
                    listView.clearTextFilter();
                }
                // Returning false leaves the default handling of the text change to the
                // SearchView.
                return false;
            }
        });
    }
}
