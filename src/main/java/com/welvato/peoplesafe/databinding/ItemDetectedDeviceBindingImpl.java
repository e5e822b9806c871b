/*
 * Fills one detected-device list row from a DetectedDevice bean. The bean's fields are read into
 * locals and written into a checkbox and thirteen text views, while the group and label views
 * found by id are only exposed to callers. setBean and invalidateAll set a bit in mDirtyFlags
 * under the object lock and ask for a rebind. executeBindings then copies and clears those bits,
 * and if either bit was set it rewrites every bound view in one pass. No listeners are registered
 * on the bean itself, so changes inside it show only after another setBean or invalidateAll.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemDetectedDeviceBindingImpl extends ItemDetectedDeviceBinding  {

    /**
     * No nested binding layouts are included in this row, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15–41 for the views with no bound expression, which mapBindings
        // finds by id. Slot 0 is the root and slots 1–14 are the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_source, 15);
        sViewsWithIds.put(R.id.device_source, 16);
        sViewsWithIds.put(R.id.group_host_num, 17);
        sViewsWithIds.put(R.id.device_host_num, 18);
        sViewsWithIds.put(R.id.group_host, 19);
        sViewsWithIds.put(R.id.device_host_name, 20);
        sViewsWithIds.put(R.id.group_mac, 21);
        sViewsWithIds.put(R.id.device_mac, 22);
        sViewsWithIds.put(R.id.group_imei, 23);
        sViewsWithIds.put(R.id.device_imei, 24);
        sViewsWithIds.put(R.id.group_name, 25);
        sViewsWithIds.put(R.id.device_name, 26);
        sViewsWithIds.put(R.id.group_local, 27);
        sViewsWithIds.put(R.id.device_local, 28);
        sViewsWithIds.put(R.id.group_status, 29);
        sViewsWithIds.put(R.id.device_status, 30);
        sViewsWithIds.put(R.id.group_current, 31);
        sViewsWithIds.put(R.id.device_current, 32);
        sViewsWithIds.put(R.id.group_line, 33);
        sViewsWithIds.put(R.id.device_line, 34);
        sViewsWithIds.put(R.id.group_time, 35);
        sViewsWithIds.put(R.id.device_time, 36);
        sViewsWithIds.put(R.id.device_time_value, 37);
        sViewsWithIds.put(R.id.group_abc, 38);
        sViewsWithIds.put(R.id.device_current_a, 39);
        sViewsWithIds.put(R.id.device_current_b, 40);
        sViewsWithIds.put(R.id.device_current_c, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDetectedDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 42 slots: the root, 14 bound views and 27 id-only views. mapBindings fills
        // them from the view tree before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ItemDetectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go positionally to the parent constructor, so this order must match its
        // parameter list or the casts fail. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.Group) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            );
        // Only the 14 bound views and the root are located through layout tags, so only their tags
        // are reset once they are mapped.
        this.check.setTag(null);
        this.deviceCurrentAValue.setTag(null);
        this.deviceCurrentBValue.setTag(null);
        this.deviceCurrentCValue.setTag(null);
        this.deviceCurrentValue.setTag(null);
        this.deviceHostNameValue.setTag(null);
        this.deviceHostNumValue.setTag(null);
        this.deviceImeiValue.setTag(null);
        this.deviceLineValue.setTag(null);
        this.deviceLocalValue.setTag(null);
        this.deviceMacValue.setTag(null);
        this.deviceNameValue.setTag(null);
        this.deviceSourceValue.setTag(null);
        this.deviceStatusValue.setTag(null);
        // The root layout is kept privately so its tag can be cleared; callers reach it through
        // the binding root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll schedules a first
        // full bind even if no bean is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, which also drops the all-ones start value.
                // 0x2 lies inside the 0x3 mask, so the next executeBindings rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones start value, so a fresh binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and routed to setBean; any other id returns false and
        // changes nothing. A non-null value of another type throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.detected.DetectedDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.detected.DetectedDevice Bean) {
        // The field is written before the lock is taken. Bit 0x1 then marks the bean as changed,
        // notifyPropertyChanged(1) tells observers of property 1, and requestRebind schedules
        // executeBindings. A null bean is allowed and blanks the row on the next bind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because zero local observable fields were registered, so there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setBean arriving mid-pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mBeanCurrentValueA = null;
        java.lang.String mBeanCurrentValueC = null;
        java.lang.String mBeanDeviceAddress = null;
        java.lang.String mBeanDeviceStatusName = null;
        int mBeanSourceCode = 0;
        java.lang.String mBeanSourceCodeJavaLangString = null;
        java.lang.String mBeanDeviceMAC = null;
        java.lang.String mBeanDeviceName = null;
        boolean mBeanChecked = false;
        java.lang.String mBeanCurrentValueB = null;
        int mBeanHostNum = 0;
        java.lang.String mBeanHostNumJavaLangString = null;
        java.lang.String mBeanCurrentValueString = null;
        java.lang.String mBeanHostName = null;
        java.lang.String mBeanDeviceSerialNum = null;
        java.lang.String mBeanAbnormalLine = null;
        // The field is read once, so every view in this pass sees the same bean even if setBean
        // runs meanwhile.
        com.welvato.peoplesafe.model.bean.detected.DetectedDevice mBean = this.mBean;

        // Mask 0x3 covers both the bean bit and the invalidateAll bit; either one alone triggers
        // reading every field.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: null strings, an unchecked box,
                // and 0 for both ints. String.valueOf then turns sourceCode 0 and hostNum 0 into
                // the text "0", not empty views.
                if (mBean != null) {
                    // read mBean.currentValueA
                    mBeanCurrentValueA = mBean.getCurrentValueA();
                    // read mBean.currentValueC
                    mBeanCurrentValueC = mBean.getCurrentValueC();
                    // read mBean.deviceAddress
                    mBeanDeviceAddress = mBean.getDeviceAddress();
                    // read mBean.deviceStatusName
                    mBeanDeviceStatusName = mBean.getDeviceStatusName();
                    // read mBean.sourceCode
                    mBeanSourceCode = mBean.getSourceCode();
                    // read mBean.deviceMAC
                    mBeanDeviceMAC = mBean.getDeviceMAC();
                    // read mBean.deviceName
                    mBeanDeviceName = mBean.getDeviceName();
                    // read mBean.checked
                    mBeanChecked = mBean.getChecked();
                    // read mBean.currentValueB
                    mBeanCurrentValueB = mBean.getCurrentValueB();
                    // read mBean.hostNum
                    mBeanHostNum = mBean.getHostNum();
                    // read mBean.currentValueString
                    mBeanCurrentValueString = mBean.getCurrentValueString();
                    // read mBean.hostName
                    mBeanHostName = mBean.getHostName();
                    // read mBean.deviceSerialNum
                    mBeanDeviceSerialNum = mBean.getDeviceSerialNum();
                    // read mBean.abnormalLine
                    mBeanAbnormalLine = mBean.getAbnormalLine();
                }


                // read String.valueOf(mBean.sourceCode)
                mBeanSourceCodeJavaLangString = java.lang.String.valueOf(mBeanSourceCode);
                // read String.valueOf(mBean.hostNum)
                mBeanHostNumJavaLangString = java.lang.String.valueOf(mBeanHostNum);
        }
        // This uses the same mask as the read block, so values are never written without being
        // read first. The setChecked and setText adapters skip the write when the view already
        // shows that value.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, mBeanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentAValue, mBeanCurrentValueA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentBValue, mBeanCurrentValueB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentCValue, mBeanCurrentValueC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentValue, mBeanCurrentValueString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHostNameValue, mBeanHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHostNumValue, mBeanHostNumJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceImeiValue, mBeanDeviceSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLineValue, mBeanAbnormalLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, mBeanDeviceAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceMacValue, mBeanDeviceMAC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameValue, mBeanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSourceValue, mBeanSourceCodeJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatusValue, mBeanDeviceStatusName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
