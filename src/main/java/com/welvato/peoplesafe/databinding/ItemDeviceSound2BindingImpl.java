/*
 * Renders one SoundLightDevice row of item_device_sound2, including a CheckBox, through dirty
 * bits. setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, reads nine bean properties, and writes text, text
 * colour and checked state into eight views. The unit is joined onto the current value to form the
 * value text. Label, line and group views are looked up by id only and never changed.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemDeviceSound2BindingImpl extends ItemDeviceSound2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The six id-only views take slots 9 to 14, after the nine bound slots 0 to 8.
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
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemDeviceSound2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are fifteen slots, 0 to 14. Slot 0 is the root, slots 5 and 8 are unnamed text
        // views, and the rest are named fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemDeviceSound2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // setTag(null) is called only on views that executeBindings writes and on the root; the
        // six id-only views are skipped.
        this.check.setTag(null);
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSerial.setTag(null);
        this.deviceValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.valueLocal.setTag(null);
        setRootTag(root);
        // Schedules a first pass so every bound view is set even before a bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; together with the bean bit 0x1 it makes up the
                // mask 0x3 tested in executeBindings.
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
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SoundLightDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SoundLightDevice Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps a pending full-refresh bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Informs property listeners on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observable fields, changes inside the bean never trigger a rebind by
        // themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits under the lock means a setBean that arrives during this pass sets
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDeviceStatusName = null;
        int beanLevelColor = 0;
        com.welvato.peoplesafe.model.bean.device.SoundLightDevice bean = mBean;
        java.lang.Double beanCurrentValue = null;
        java.lang.String beanStatusLastUpdatedTime = null;
        java.lang.String beanDeviceName = null;
        boolean beanChecked = false;
        java.lang.String beanValue = null;
        java.lang.String beanUnit = null;
        java.lang.String beanDevicePosition = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the strings and the Double stay null, checked stays false and
                // levelColor stays 0.
                if (bean != null) {
                    // read bean.deviceStatusName
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                    // read bean.unit
                    beanUnit = bean.getUnit();
                    // read bean.deviceTypeName
                    beanValue = bean.getDeviceTypeName();
                    // read bean.devicePosition
                    beanDevicePosition = bean.getDevicePosition();
                    // read bean.currentValue
                    beanCurrentValue = bean.getCurrentValue();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.statusLastUpdatedTime
                    beanStatusLastUpdatedTime = bean.getStatusLastUpdatedTime();
                    // read bean.checked
                    beanChecked = bean.getChecked();
                }


                java.lang.String beanCurrentValueJavaLangObjectNull = null;

                // Java string concatenation renders a null on either side as the text null. For
                // example, 40.0 and "dB" give "40.0dB", and a null bean gives "nullnull".
                beanCurrentValueJavaLangObjectNull = beanCurrentValue + beanUnit;

                // beanUnit is reused to hold the combined value text that deviceValue shows.
                beanUnit = beanCurrentValueJavaLangObjectNull;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The box mirrors the bean's checked value, and it is unchecked when there is no bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, beanChecked);
            // The level colour is applied to both deviceAlarm and deviceValue. For a null bean it
            // is 0, which as an ARGB int has zero alpha.
            this.deviceAlarm.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanDeviceStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanValue);
            // deviceSerial shows the bean's deviceName, not a serial property.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerial, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceValue, beanUnit);
            this.deviceValue.setTextColor(beanLevelColor);
            // The unnamed slot 5 view repeats deviceStatusName, the same text as deviceAlarm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanDeviceStatusName);
            // Slot 8 shows statusLastUpdatedTime, and valueLocal shows devicePosition.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanStatusLastUpdatedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanDevicePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
