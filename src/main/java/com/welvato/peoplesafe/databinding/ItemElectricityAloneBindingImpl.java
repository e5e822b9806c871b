/*
 * Fills a stand-alone smart electricity row from a SmartElectricityAlone. It writes the name, the
 * status name tinted with the level colour, the type, the MAC address, the position and the change
 * time. mapBindings builds an 8-slot array: slots 0 to 6 come from tagged views and slot 7 is the
 * id-only device_value_group. The parent gets the status, name and group handles, and this class
 * keeps the root and four text views. setBean sets a dirty bit, and executeBindings snapshots and
 * clears the bits under the lock before writing every text.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemElectricityAloneBindingImpl extends ItemElectricityAloneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // device_value_group has an id but no binding expression, so it is placed in slot 7, after
        // the tagged slots 0 to 6.
        sViewsWithIds.put(R.id.device_value_group, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemElectricityAloneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots hold the tagged views 0 to 6 and the group in slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemElectricityAloneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 7 follow the parent's parameter order of deviceAlarm, deviceName,
        // deviceValueGroup. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            );
        // Only tagged views carry marker tags, so the group in slot 7 is not cleared.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Runs after the field initialiser and replaces the all-ones start value with 0x2,
                // forcing a full first pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any set bit counts as pending until executeBindings zeroes the field.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. A non-null value that is not a SmartElectricityAlone throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending refresh. For example, invalidateAll then setBean gives 0x3,
            // which a single pass handles.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
            dirtyFlags = mDirtyFlags;
            // Resetting inside the same lock means a setBean during this pass raises a fresh bit
            // and a new pass.
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.SmartElectricityAlone bean = mBean;
        java.lang.String beanDeviceName = null;
        java.lang.String beanDeviceStatusName = null;
        int beanLevelColor = 0;
        java.lang.String beanDeviceTypeName = null;
        java.lang.String beanMACAddress = null;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanChanageTime = null;

        // Either bit in 0x3 rewrites every view. With a null bean, all strings stay null and the
        // colour stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanDeviceName = bean.getDeviceName();
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    beanLevelColor = bean.getLevelColor();
                    beanDeviceTypeName = bean.getDeviceTypeName();
                    beanMACAddress = bean.getMACAddress();
                    beanDevicePosition = bean.getDevicePosition();
                    beanChanageTime = bean.getChanageTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanDeviceStatusName);
            // When the bean is null the colour is 0, which as an ARGB int is transparent.
            this.deviceAlarm.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanMACAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanChanageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
