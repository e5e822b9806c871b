/*
 * Shows one abnormal point in a list item: point name, number, building position, MAC address and
 * check time. It also shows a status text tinted with the point's level color, and two constraint
 * groups that are shown or hidden by the point's isShow and isTimeShow flags. Views with no bound
 * value are found by id through sViewsWithIds into slots 9 to 13, and bound views fill slots 0 to
 * 8. setBean and invalidateAll set dirty bits and request a rebind. executeBindings then reads
 * every bean value once and writes them all to the views in one pass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemAbnormalPointBindingImpl extends ItemAbnormalPointBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that carry no bound expression to fixed slots in the
        // 14-slot array that mapBindings builds. The delete icon and the four labels are found
        // this way, in slots 9 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.label_no, 10);
        sViewsWithIds.put(R.id.label_local, 11);
        sViewsWithIds.put(R.id.label_mac, 12);
        sViewsWithIds.put(R.id.label_time, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView8;

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1;
    public ItemAbnormalPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemAbnormalPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order. For
        // example, deviceName comes from slot 1 and deviceAlarm from slot 2, while valueMac and
        // valueTime come from slots 6 and 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the mapping tags of the bound views only. The id-mapped delete icon and labels
        // are left as they are.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.Group) bindings[8];
        this.mboundView8.setTag(null);
        this.valueMac.setTag(null);
        this.valueTime.setTag(null);
        setRootTag(root);
        // Makes the first frame bind the current bean, or clear the views if the bean is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which the 0x3 test in executeBindings
                // still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is applied, and other ids report false. A non-AbnormalPoint value
        // fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting the bit under the lock keeps it from being lost if executeBindings is
            // swapping the flags out at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // notifyPropertyChanged uses the same id 1 as setVariable, so observers of the bean
        // property are told before the views are refreshed.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags as one step under the lock. Changes made during this pass
            // set the flags again and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, so a concurrent setBean cannot switch beans partway
        // through this pass.
        com.welvato.peoplesafe.model.bean.inspection.AbnormalPoint bean = mBean;
        int beanLevelColor = 0;
        java.lang.String beanPointName = null;
        java.lang.String beanBuildPosition = null;
        java.lang.String beanMacAddress = null;
        boolean beanIsShow = false;
        int mboundView5AndroidVisibilityBeanIsShowViewGONEViewVISIBLE = 0;
        int mboundView8AndroidVisibilityBeanIsTimeShowViewGONEViewVISIBLE = 0;
        boolean beanIsTimeShow = false;
        java.lang.String beanCheckTime = null;
        java.lang.String beanStatusString = null;
        java.lang.String beanPointNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null, the color stays 0 and both flags stay
                // false. The texts are then cleared, the status text gets color 0, which is fully
                // transparent, and both groups become GONE.
                if (bean != null) {
                    // read bean.pointName
                    beanPointName = bean.getPointName();
                    // read bean.macAddress
                    beanMacAddress = bean.getMacAddress();
                    // read bean.isShow
                    beanIsShow = bean.isShow();
                    // read bean.isTimeShow
                    beanIsTimeShow = bean.isTimeShow();
                    // read bean.buildPosition
                    beanBuildPosition = bean.getBuildPosition();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                    // read bean.checkTime
                    beanCheckTime = bean.getCheckTime();
                    // read bean.pointNo
                    beanPointNo = bean.getPointNo();
                }
                // Records in the local copy which visibility branch applies: 0x20 when shown and
                // 0x10 when hidden. The view updates below test only the low two bits.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsShow) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Records the time-group branch the same way: 0x8 when shown and 0x4 when hidden.
                if((dirtyFlags & 0x3L) != 0) {
                    if(beanIsTimeShow) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read bean.isShow ? View.VISIBLE : View.GONE
                mboundView5AndroidVisibilityBeanIsShowViewGONEViewVISIBLE = ((beanIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isTimeShow ? View.VISIBLE : View.GONE
                mboundView8AndroidVisibilityBeanIsTimeShowViewGONEViewVISIBLE = ((beanIsTimeShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, a bean with isShow true and isTimeShow false sets mboundView5 to VISIBLE
        // and mboundView8 to GONE. Its texts and color are applied in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getLevelColor is used directly as an ARGB color value, not as a
            // resource id.
            this.deviceAlarm.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanBuildPosition);
            // Setting a constraint group's visibility applies to every view the group references,
            // so one call shows or hides a whole block.
            this.mboundView5.setVisibility(mboundView5AndroidVisibilityBeanIsShowViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(mboundView8AndroidVisibilityBeanIsTimeShowViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMac, beanMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanCheckTime);
        }
    }
}
