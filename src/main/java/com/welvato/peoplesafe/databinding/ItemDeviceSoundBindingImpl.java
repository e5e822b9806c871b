/*
 * Fills a sound-and-light device row from a SoundLightDevice. It shows the type, name, status,
 * unit, position and last status time, and tints both the status text and the value text with the
 * level colour. mapBindings builds a 15-slot array: slots 0 to 7 come from tagged views and slots
 * 8 to 14 from the id table. The parent receives thirteen of those views, and this class keeps the
 * root and two text views. setBean sets a dirty bit, and executeBindings takes and clears the bits
 * under the lock, then writes all bound views in one pass.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemDeviceSoundBindingImpl extends ItemDeviceSoundBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have ids but no binding expression to slots 8 through 14, after the
        // tagged slots 0 to 7. This lets the parent expose them too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.label_status, 10);
        sViewsWithIds.put(R.id.device_value_group, 11);
        sViewsWithIds.put(R.id.label_value, 12);
        sViewsWithIds.put(R.id.label_local, 13);
        sViewsWithIds.put(R.id.label_time, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDeviceSoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots hold the tagged views 0 to 7 and the id-only views 8 to 14 listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order rather than slot order.
        // For example, slot 8, the delete view, comes first as the only ImageView, and slot 11 is
        // the ConstraintLayout Group.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Only the tagged views carry marker tags, so the id-only views in slots 8 to 14 are not
        // cleared.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSerial.setTag(null);
        this.deviceValue.setTag(null);
        this.valueLocal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones start value with the full-refresh bit 0x2, so the
                // first pass writes every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted, and other ids return false. A value of the wrong type throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SoundLightDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SoundLightDevice Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The bit is OR-ed in, so a pending refresh survives. After invalidateAll and setBean
            // the flags are 0x3.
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
            // The snapshot and reset happen under one lock, so a bean set mid-pass raises a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.SoundLightDevice bean = mBean;
        java.lang.String beanDeviceTypeName = null;
        java.lang.String beanDeviceName = null;
        java.lang.String beanDeviceStatusName = null;
        int beanGetLevelColor = 0;
        java.lang.String beanUnit = null;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanStatusLastUpdatedTime = null;

        // Either bit in 0x3 triggers a full read. With a null bean, all strings stay null and the
        // colour stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanDeviceTypeName = bean.getDeviceTypeName();
                    beanDeviceName = bean.getDeviceName();
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    beanGetLevelColor = bean.getLevelColor();
                    beanUnit = bean.getUnit();
                    beanDevicePosition = bean.getDevicePosition();
                    beanStatusLastUpdatedTime = bean.getStatusLastUpdatedTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view held as deviceName receives the device type name, and deviceSerial receives
            // the device name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanDeviceTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerial, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanDeviceStatusName);
            this.deviceAlarm.setTextColor(beanGetLevelColor);
            // The same status name is written both to deviceAlarm and to mboundView4.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDeviceStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceValue, beanUnit);
            // The level colour tints the value text as well as the status text. With a null bean
            // that colour is 0, which is transparent.
            this.deviceValue.setTextColor(beanGetLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanStatusLastUpdatedTime);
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
