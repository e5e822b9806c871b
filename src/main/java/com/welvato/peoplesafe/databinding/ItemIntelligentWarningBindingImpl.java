/*
 * Binds one intelligent-warning item row to an IntelligentWarning bean. setBean or setVariable
 * stores the bean, sets a dirty bit and schedules a rebind. executeBindings then reads the bean's
 * type name, status name, change time, position, serial name, current value, unit and level color
 * and writes them into seven text views, coloring two of them by level. The dirty-flag word,
 * guarded by synchronizing on this binding, is the state shared between the setters and the
 * binding pass, and the constructor's closing invalidateAll makes the first pass write every view.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;

public class ItemIntelligentWarningBindingImpl extends ItemIntelligentWarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 13 hold views that carry no expression and are found by id; the
        // expression-bearing views sit in slots 0 to 7.
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.label_status, 9);
        sViewsWithIds.put(R.id.device_value_group, 10);
        sViewsWithIds.put(R.id.label_value, 11);
        sViewsWithIds.put(R.id.label_local, 12);
        sViewsWithIds.put(R.id.label_time, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ItemIntelligentWarningBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemIntelligentWarningBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot index must line up with the base constructor's parameter order: slot 2 becomes
        // deviceAlarm, 1 deviceName, 3 deviceSerial, 5 deviceValue, 10 deviceValueGroup and 6
        // valueLocal.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSerial.setTag(null);
        this.deviceValue.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.valueLocal.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the first pass finds all views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh; the assignment replaces any other pending bit.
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
        // Variable id 1 is the bean, the id setBean also reports to listeners; other ids return
        // false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.IntelligentWarning) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.IntelligentWarning Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing 0x1 keeps a pending full-refresh bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets a setBean arriving mid-pass
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetDeviceTypeName = null;
        com.welvato.peoplesafe.model.bean.device.IntelligentWarning bean = mBean;
        java.lang.String beanGetCurrentValueBeanGetUnit = null;
        java.lang.String beanGetDeviceStatusName = null;
        java.lang.String beanGetChanageTime = null;
        java.lang.String beanGetDevicePosition = null;
        java.lang.String beanGetDeviceSerialName = null;
        int beanGetLevelColor = 0;
        java.lang.String beanGetUnit = null;
        java.lang.Double beanGetCurrentValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves every text null and the level color 0, so both colored views
                // get the int color 0, which is fully transparent.
                if (bean != null) {
                    // read bean.getDeviceTypeName()
                    beanGetDeviceTypeName = bean.getDeviceTypeName();
                    // read bean.getDeviceStatusName()
                    beanGetDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.getChanageTime()
                    beanGetChanageTime = bean.getChanageTime();
                    // read bean.getDevicePosition()
                    beanGetDevicePosition = bean.getDevicePosition();
                    // read bean.getDeviceSerialName()
                    beanGetDeviceSerialName = bean.getDeviceSerialName();
                    // read bean.getUnit()
                    beanGetUnit = bean.getUnit();
                    // read bean.getCurrentValue()
                    beanGetCurrentValue = bean.getCurrentValue();
                    // read bean.getLevelColor()
                    beanGetLevelColor = bean.getLevelColor();
                }


                // read bean.getCurrentValue() + bean.getUnit()
                beanGetCurrentValueBeanGetUnit = beanGetCurrentValue + beanGetUnit;
        }
        // deviceValue shows the value and unit joined by string concatenation, for example 3.5 and
        // "A" give "3.5A"; a null value or unit is written as the word null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deviceAlarm.setTextColor(beanGetLevelColor);
            // The status name goes to both deviceAlarm and the view in slot 4, and deviceAlarm and
            // deviceValue share the same level color.
            TextViewBindingAdapter.setText(this.deviceAlarm, beanGetDeviceStatusName);
            TextViewBindingAdapter.setText(this.deviceName, beanGetDeviceTypeName);
            TextViewBindingAdapter.setText(this.deviceSerial, beanGetDeviceSerialName);
            TextViewBindingAdapter.setText(this.deviceValue, beanGetCurrentValueBeanGetUnit);
            this.deviceValue.setTextColor(beanGetLevelColor);
            TextViewBindingAdapter.setText(this.mboundView4, beanGetDeviceStatusName);
            TextViewBindingAdapter.setText(this.mboundView7, beanGetChanageTime);
            TextViewBindingAdapter.setText(this.valueLocal, beanGetDevicePosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
