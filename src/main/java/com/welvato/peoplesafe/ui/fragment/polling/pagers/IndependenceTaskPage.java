/*
 * Page listing independent grid-worker tasks, with a search box, a popup that switches between
 * ongoing and historical tasks, and a list that opens a detail screen for each task. Loading and
 * searching are delegated to IndependenceTaskPresentImpl, which receives the bound views. The page
 * itself only keeps the selected mode, the role and the search word, and passes them on. initData
 * must be called to set the role, because select reuses the stored value. Tapping an item chooses
 * the detail activity by task type and forwards the current mode.
 */
package com.welvato.peoplesafe.ui.fragment.polling.pagers;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.polling.IndependenceTask;
import com.welvato.peoplesafe.present.IndependenceTaskPresent;
import com.welvato.peoplesafe.present.impl.IndependenceTaskPresentImpl;
import com.welvato.peoplesafe.ui.fragment.polling.IndependenceHasDeviceActivity;
import com.welvato.peoplesafe.ui.fragment.polling.IndependenceNoDeviceActivity;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 独立式网格员任务
 */

public class IndependenceTaskPage extends BasePage implements AdapterView.OnItemClickListener {

    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    @BindView(R.id.tv_task_select)
    TextView mTvSelect;

    /**
     * Popup entries: index 0 means ongoing tasks and index 1 means history, matching process =
     * position == 0 in select.
     */
    private ArrayList<String> taskStateList = new ArrayList<String>(Arrays
            .asList("进行中任务",
                    "历史任务"));

    /**
     * Stays 0 until initData sets it.
     */
    private int role;
    /**
     * True for ongoing tasks and false for history; the value is also sent to the detail activity.
     */
    private boolean process = true;
    private String searchWord = "";

    private IndependenceTaskPresent independenceTaskPresent;
    private PopPubHelper popPubHelper;

    public IndependenceTaskPage(BaseActivity activity) {
        super(activity);
        // The bound views are used right after super returns, so they must already be bound by
        // then.
        mTvSelect.setText(taskStateList.get(0));
        independenceTaskPresent = new IndependenceTaskPresentImpl(mContext, mListView, mEtSearch, mIvSearch);
        popPubHelper = new PopPubHelper(mContext);
        popPubHelper.setStrPopWidthAndMargins(150, 14, 0, 5, 15);
        mListView.setOnItemClickListener(this);
    }

    public boolean getProcess() {
        return process;
    }

    public String getSearchWord() {
        return searchWord;
    }

    @Override
    public View initView() {
        return UIUtils.inflate(mContext, R.layout.fragment_task);
    }

    @OnClick(R.id.tv_task_select)
    public void select(View view) {
        popPubHelper.showPopup(mTvSelect, taskStateList, true, new PopPubHelper.OnPopupListener() {

            @Override
            public void onItemClick(int position) {
                // Reads the search box at selection time, so a term that was typed but not yet
                // submitted is applied too.
                searchWord = mEtSearch.getText().toString().trim();
                process = position == 0;
                // Clears the enterprise filter before each reload, as initData also does.
                independenceTaskPresent.setSelectThirdEnterpriseGuid("");
                independenceTaskPresent.initData(searchWord, role, process);
            }

            @Override
            public void onButtonClick(PopupWindow popupWindow, int position) {
            }

        });
    }

    public void initData(String searchWord, int role, boolean process) {
        this.role = role;
        independenceTaskPresent.setSelectThirdEnterpriseGuid("");
        independenceTaskPresent.initData(searchWord, role, process);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        IndependenceTask.ReturnObjectBean.Task item = (IndependenceTask.ReturnObjectBean.Task) parent.getItemAtPosition(position);
        Intent intent = null;
        // Type 0 opens the device-based screen and type 1 the device-less one; any other value
        // opens nothing.
        if (item.Type == 0) {
            intent = new Intent(mContext, IndependenceHasDeviceActivity.class);
        } else if (item.Type == 1) {
            intent = new Intent(mContext, IndependenceNoDeviceActivity.class);
        }

        if (intent != null) {
            intent.putExtra("process", process);
            // Passing the item as an extra requires Task to be Serializable or Parcelable.
            intent.putExtra("independenceTask", item);
            mContext.startActivity(intent);
        }

    }
}
