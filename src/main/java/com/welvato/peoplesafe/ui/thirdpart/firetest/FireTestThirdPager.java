/*
 * A list page of fire-test orders whose loading is handled by a FireTestThirdPresentImpl built
 * from the role list and employee guid. The constructor hides the search bar, sets the page as the
 * list's click handler and creates the presenter. initData starts the presenter through init, and
 * tapping a row opens that order's detail screen. The presenter is also exposed so the owner can
 * drive it directly.
 */
package com.welvato.peoplesafe.ui.thirdpart.firetest;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.thirdpart.FireTestThirdOrder;
import com.welvato.peoplesafe.present.ThirdPartOrderPresent;
import com.welvato.peoplesafe.present.impl.FireTestThirdPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

public class FireTestThirdPager extends BasePage implements AdapterView.OnItemClickListener {




    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.lv_safe_01)
    public PullTorRefreshListView mListView;
    private ThirdPartOrderPresent fireTestThirdPresent;

    public FireTestThirdPager(BaseActivity context, int roleList, String employeeGuid) {
        super(context);
        mLlSearch.setVisibility(View.GONE);
        mListView.setOnItemClickListener(this);
        fireTestThirdPresent = new FireTestThirdPresentImpl(mContext,mListView,roleList,employeeGuid);
    }

    @Override
    public View initView() {
        return  UIUtils.inflate(mContext, R.layout.fragment_safe_01);
    }

    @Override
    public void initData() {
        fireTestThirdPresent.init();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FireTestThirdOrder.ReturnObjectBean.FireTestOrder item = (FireTestThirdOrder.ReturnObjectBean.FireTestOrder)parent.getItemAtPosition(position);
        Intent intent = new Intent(mContext, FireTestThirdOrderDetailActivity.class);
        // The whole order object travels as an extra, so FireTestOrder must be Serializable or
        // Parcelable for this putExtra call to compile.
        intent.putExtra("fireTestThirdOrderDetail",item);
        mContext.startActivity(intent);
    }


    /**
     * Returns the same presenter instance the page itself uses, so calls through it act on this
     * page's list.
     */
    public ThirdPartOrderPresent getThirdFireTestPresent(){
        return  fireTestThirdPresent;
    }
}
