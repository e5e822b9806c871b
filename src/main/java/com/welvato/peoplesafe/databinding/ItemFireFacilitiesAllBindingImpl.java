/*
 * Shows a HostDeviceAll bean in a ConstraintLayout-rooted layout. The device name, MAC address,
 * status name tinted with the bean's level color, change time and position go into five text
 * views, while four label views are only located. The constructor locates every view, passes six
 * views to the superclass, keeps the root and three more, and queues a first bind. setBean or
 * setVariable store the bean and raise dirty flag 0x1, and invalidateAll raises 0x2.
 * executeBindings takes and clears the flags under the lock, then writes the views from one bean
 * read. mBean and mDirtyFlags, which is guarded by synchronized(this), are the state these methods
 * share.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemFireFacilitiesAllBindingImpl extends ItemFireFacilitiesAllBinding  {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four label view ids go to slots 6–9 of the binding array; slots 0–5 hold the root
        // and the views this class writes, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_mac, 6);
        sViewsWithIds.put(R.id.label_status, 7);
        sViewsWithIds.put(R.id.label_local, 8);
        sViewsWithIds.put(R.id.label_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemFireFacilitiesAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, one slot per located view, indices 0–9 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFireFacilitiesAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags are cleared once the views are mapped so they don't stay on the views;
        // setRootTag then stores this binding on the root so it can be looked up from that view.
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
        // Queues the initial bind; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: flag 0x2 alone is enough, because executeBindings
                // rewrites every view whenever either low flag is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones value the field starts with.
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
            setBean((com.welvato.peoplesafe.model.bean.device.HostDeviceAll) variable);
        }
        else {
            // Returning false tells the caller that no variable with that id exists here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.HostDeviceAll Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The flag is raised even when the same bean is set again, so every call forces a full
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        // 1 is the bean property id, the same id setVariable accepts, so observers of that
        // property hear about the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass got a local field count of 0,
        // so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a setBean arriving during
            // the view updates raises a fresh flag and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDeviceStatusName = null;
        java.lang.String beanChanageTime = null;
        java.lang.String beanMACAddress = null;
        java.lang.String beanDevicePosition = null;
        // mBean is read once into a local, so all five views show the same bean even if setBean
        // swaps it mid-run.
        com.welvato.peoplesafe.model.bean.device.HostDeviceAll bean = mBean;
        java.lang.String beanDeviceName = null;
        int beanLevelColor = 0;

        // 0x3 covers both the bean flag and the invalidate flag; with a null bean the strings stay
        // null and the color stays 0.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSerial, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMACAddress);
            // With no bean the color is 0, which as an ARGB int is fully transparent.
            this.mboundView3.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanChanageTime);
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
