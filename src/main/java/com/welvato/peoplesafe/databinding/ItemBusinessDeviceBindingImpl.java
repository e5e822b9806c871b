/*
 * Concrete binding for the row that shows a BusinessDetail.MonitoringFacilitiesTwo record. The
 * constructor resolves six views through mapBindings, hands five to the parent's fields and marks
 * everything dirty. setBean, or setVariable with id 1, stores the record, raises dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the bits under the lock and, when bit
 * 0x1 or 0x2 is set, writes the record's name, position and status text into three labels and
 * applies its colour and background values to the status label.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemBusinessDeviceBindingImpl extends ItemBusinessDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ex_time_1, 4);
        // The two ScrollTextViews have no expressions and are located by id into slots 4 and 5;
        // slots 0 to 3 are filled without an id, and executeBindings never writes slots 4 or 5.
        sViewsWithIds.put(R.id.ex_value_1, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBusinessDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBusinessDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: slot 1 is exMac1, slot 2 exLevel1 and slot 3
        // exLocal1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[4]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[5]
            );
        this.exLevel1.setTag(null);
        this.exLocal1.setTag(null);
        this.exMac1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first pass runs even while the
        // record is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 1 is handled; other ids return false, and a wrong-typed value for id 1 fails the
        // cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.MonitoringFacilitiesTwo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.MonitoringFacilitiesTwo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a setBean made during binding sets a fresh bit
            // and is bound in a later pass.
            mDirtyFlags = 0;
        }
        int beanLevelBackground = 0;
        java.lang.String beanDeviceName = null;
        java.lang.String beanDevicePosition = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessDetail.MonitoringFacilitiesTwo bean = mBean;
        java.lang.String beanDeviceStatusName = null;
        int beanLevelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the ints stay 0 and the strings null: the labels get null
                // text, and setTextColor(0) makes the status text fully transparent, since 0 is an
                // ARGB value with zero alpha.
                if (bean != null) {
                    // read bean.levelBackground
                    beanLevelBackground = bean.getLevelBackground();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.devicePosition
                    beanDevicePosition = bean.getDevicePosition();
                    // read bean.deviceStatusName
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exLevel1, beanDeviceStatusName);
            this.exLevel1.setTextColor(beanLevelColor);
            // The level background int goes through the project's DataBindingAdapter.setBackground
            // instead of being set on the view here.
            com.welvato.peoplesafe.config.DataBindingAdapter.setBackground(this.exLevel1, beanLevelBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exLocal1, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exMac1, beanDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
