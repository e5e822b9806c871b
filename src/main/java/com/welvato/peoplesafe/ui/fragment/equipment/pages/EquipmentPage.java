/*
 * A page showing an equipment list with a search box, which hands its bound list, search field and
 * search icon to an EquipmentPresentImpl that does the loading. The constructor needs the views
 * already bound when super(activity) returns. initData then starts loading with the given filters,
 * after any role-specific setup and before passing on the popup flag. onDestroy closes any open
 * item popup.
 */
package com.welvato.peoplesafe.ui.fragment.equipment.pages;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.present.EquipmentPresent;
import com.welvato.peoplesafe.present.impl.EquipmentPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.PopubItem;
import com.welvato.peoplesafe.utils.UIUtils;

public class EquipmentPage extends BasePage implements AdapterView.OnItemLongClickListener{

    @BindView(R.id.lv_safe_01) PullTorRefreshListView mLvGovern01;
    @BindView(R.id.et_general_search) EditText mEtGovernSearch01;
    @BindView(R.id.iv_general_search) ImageView mIvGovernSearch01;

    private final EquipmentPresent equipmentPresent;
    private final int role;//代表用户角: 1|防火员  2|消控  3|值班  4|队员

    private boolean isFromPopToException;// 是否是从弹窗到异常设备界面

    public EquipmentPage(BaseActivity activity) {
        super(activity);
        // Long presses go to onItemLongClick, which returns false and so leaves them unconsumed.
        mLvGovern01.setOnItemLongClickListener(this);
        equipmentPresent = new EquipmentPresentImpl(mLvGovern01, mEtGovernSearch01, mIvGovernSearch01, mContext);
        // Role is read once here, so initData always uses the role as it was when the page was
        // built.
        role = RoleListUtils.role(mContext);
    }
    @Override
    public View initView() {
        View view = UIUtils.inflate(mContext, R.layout.fragment_safe_01);
        return view;
    }

    public void initData(int fireDeviceCheckStatus, int handleStatus, String onlyLogicFilreAlarm) {

        // For role 4 the selection is reset to an empty string before init, so init runs with that
        // selection.
        if(role==4){
            //队员
            equipmentPresent.setSelectTE("");
        }

        equipmentPresent.init("", fireDeviceCheckStatus, handleStatus, onlyLogicFilreAlarm);

        // The flag is passed on only after init and only when true, so a page whose flag was never
        // set leaves the presenter's own setting untouched.
        if (isFromPopToException) {
            ((EquipmentPresentImpl)equipmentPresent).setIsFromPopToException(true);
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        return false;
    }

    /**
     * Must be called before initData to have any effect, since initData is where the flag is read.
     */
    public void setIsFromPopToException(boolean isFromPopToException) {
        this.isFromPopToException = isFromPopToException;
    }

    @Override
    public void onDestroy() {
        PopubItem.dismissPopup();
    }

}
