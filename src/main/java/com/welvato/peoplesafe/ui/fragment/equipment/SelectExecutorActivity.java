/*
 * Lists the executors of one enterprise, lets the user pick a single person and posts an order for
 * a check record naming that person. onCreate reads the enterprise, check record and type from the
 * intent, asks PublishFixPresentImpl for the executors and fills the list in the callback.
 * onItemClick keeps employeeGuid and the IsChoose flags in step. onClick calls postOrder only when
 * a guid has been picked.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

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
import com.welvato.peoplesafe.adapter.impl.polling.PollingExecutorAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.polling.PollingExecutor;
import com.welvato.peoplesafe.present.PublishFixPresent;
import com.welvato.peoplesafe.present.impl.PublishFixPresentImpl;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

public class SelectExecutorActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String tag = "SelectExecutorActivity";
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_polling_executor)
    ListView mListView;
    @BindView(R.id.bt_send_message)
    Button mBtnQuery;
    private String checkRecordGuid;
    private PollingExecutorAdapter executorAdapter;
    /**
     * Holds the list last delivered by the presenter callback; onItemClick clears the flags across
     * it.
     */
    private ArrayList<PollingExecutor.Executor> executorList;
    private PublishFixPresentImpl publishFixPresent;
    /**
     * Guid of the picked executor; it stays unset until a row is clicked, and onClick checks it
     * before posting.
     */
    private String employeeGuid;
    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_polling_excutor);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.select_executor_activity);
        mBtnQuery.setText("确认发布");
        mIbBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mListView.setOnItemClickListener(this);
        Intent intent = getIntent();

        String enterpriseGuid = intent.getStringExtra("enterpriseGuid");

        checkRecordGuid = intent.getStringExtra("checkRecordGuid");
        // Defaults to -1 when the intent carries no type extra; it is passed unchanged to
        // postOrder.
        type = intent.getIntExtra("type",-1);

        publishFixPresent = new PublishFixPresentImpl(mContext);
        publishFixPresent.getCompanyExecutorByEnterpriseGuid(enterpriseGuid, new PublishFixPresent.Callback() {
            @Override
            public void callBack(ArrayList<PollingExecutor.Executor> list) {
                executorList = list;
                // The adapter is built only on the first callback. A later callback replaces
                // executorList but leaves the adapter as it is.
                if (executorAdapter == null) {

                    executorAdapter = new PollingExecutorAdapter(list, mContext);
                    mListView.setAdapter(executorAdapter);
                    setListViewHeightBasedOnChildren(mListView);
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PollingExecutor.Executor item = (PollingExecutor.Executor) parent.getItemAtPosition(position);
        // Clearing every flag first keeps the choice to one row. After this loop the clicked item
        // is false, so the toggle below always sets it true. For example, clicking row 2 and then
        // row 0 leaves only row 0 chosen, and employeeGuid holds row 0's guid.
        for(PollingExecutor.Executor executor:executorList){
            if(executor.IsChoose){
                executor.IsChoose = false;
            }
        }
        employeeGuid = item.EmployeeGuid;
        item.IsChoose = !item.IsChoose?true:false;

        // Redraws the rows so the cleared and newly set flags show.
        executorAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.bt_send_message)
    @Override
    public void onClick(View v) {

        //判断有没有选中人
        if(StrUtils.isEmpty(employeeGuid)){
            // With no executor picked, only the toast is shown and no order is posted.
            ToastUtils.showImageToast(mContext,"请选择维修人员");
        }else {
            publishFixPresent.postOrder(checkRecordGuid,type,employeeGuid,true);
        }

    }
}
