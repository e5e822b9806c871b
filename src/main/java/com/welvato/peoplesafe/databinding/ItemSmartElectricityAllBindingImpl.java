/*
 * Copies a SmartElectricityAll's device name, MAC address, status name with its colour, change
 * time and position into the row's text views. setBean and invalidateAll set dirty bits under the
 * object lock and request a rebind. executeBindings takes and clears the bits in one locked step
 * and, when 0x1 or 0x2 is set, reads all six bean values once and writes them together. A null
 * bean clears the five texts and sets the status colour to the int 0, a fully transparent colour.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemSmartElectricityAllBindingImpl extends ItemSmartElectricityAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four label views have no binding expressions and are found by id at slots 6 to 9;
        // they are never written here.
        sViewsWithIds.put(R.id.label_mac, 6);
        sViewsWithIds.put(R.id.label_status, 7);
        sViewsWithIds.put(R.id.label_local, 8);
        sViewsWithIds.put(R.id.label_time, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These unnamed views sit at slots 2, 3 and 5: 2 receives the MAC address, 3 the status name
     * and its colour, 5 the change time.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemSmartElectricityAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9, the highest being label_time at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSmartElectricityAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot to field: 1 is deviceSerial, 8 labelLocal, 6 labelMac, 7 labelStatus, 9 labelTime,
        // 4 valueLocal.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.deviceSerial.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.valueLocal.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; either bit alone triggers the full write.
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
        // Accepts only variable id 1, the bean; other ids return false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityAll) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityAll Bean) {
        // mBean is written before the dirty bit, so the pass that follows reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners that property id 1 changed; the view refresh comes from
        // requestRebind.
        notifyPropertyChanged(1);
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
            // Reading and zeroing under one lock keeps a bit set by a concurrent setBean for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.SmartElectricityAll bean = mBean;
        java.lang.String beanDeviceStatusName = null;
        java.lang.String beanChanageTime = null;
        java.lang.String beanMACAddress = null;
        java.lang.String beanDevicePosition = null;
        int beanLevelColor = 0;
        java.lang.String beanDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.deviceStatusName
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.chanageTime
                    beanChanageTime = bean.getChanageTime();
                    // read bean.MACAddress
                    beanMACAddress = bean.getMACAddress();
                    // read bean.devicePosition
                    beanDevicePosition = bean.getDevicePosition();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // deviceSerial shows deviceName and valueLocal shows devicePosition, whatever their
            // names suggest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerial, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMACAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceStatusName);
            // levelColor is applied directly as a colour int; with a null bean it stays 0, so the
            // status text becomes transparent.
            this.mboundView3.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanChanageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanDevicePosition);
        }
    }

    /**
     * All bits start set; the constructor's invalidateAll reduces them to 0x2 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
