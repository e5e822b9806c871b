/*
 * Implements the item_network_device binding by writing five NetworkDevice properties into the
 * value TextViews and coloring the status text. The constructor maps the hierarchy into a 12-slot
 * array, clears the tags on the five value views and calls invalidateAll for a full first pass.
 * setBean and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * swaps out the flags under the lock and, when bit 0 or 1 is set, reads the getters and updates
 * the views. The integer source code is shown as text via String.valueOf, and the level color is
 * applied directly as a color int.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemNetworkDeviceBindingImpl extends ItemNetworkDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Label views and bgDevice occupy slots 6 to 11 by id. Slots 1 to 5 are the value views
     * carrying binding expressions, and slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_device, 6);
        sViewsWithIds.put(R.id.device_source, 7);
        sViewsWithIds.put(R.id.device_model, 8);
        sViewsWithIds.put(R.id.device_status, 9);
        sViewsWithIds.put(R.id.device_local, 10);
        sViewsWithIds.put(R.id.device_time, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemNetworkDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must exceed the highest slot index, 11, referenced here and in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemNetworkDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to base parameters in order: bgDevice 6, deviceLocal 10, deviceLocalValue 4,
        // deviceModel 8, deviceModelValue 2, deviceSource 7, deviceSourceValue 1, deviceStatus 9,
        // deviceStatusValue 3, deviceTime 11, deviceTimeValue 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Only the bound value views have their tags cleared; the label views are never written.
        this.deviceLocalValue.setTag(null);
        this.deviceModelValue.setTag(null);
        this.deviceSourceValue.setTag(null);
        this.deviceStatusValue.setTag(null);
        this.deviceTimeValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright still satisfies the 0x3 mask in executeBindings, so every
                // value view is refreshed even without a bean change.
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
        // Id 1 selects the bean; other ids return false. An object that is not a NetworkDevice
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.NetworkDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.NetworkDevice Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0 (0x1) marks the bean as changed, and ORing preserves any pending bit 1.
            mDirtyFlags |= 0x1L;
        }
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
            // Swapping the flags to zero under the lock lets a setBean that arrives mid-pass set a
            // new bit and receive its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDeviceModelName = null;
        java.lang.String beanFireControlName = null;
        java.lang.String beanDeviceStatusName = null;
        com.welvato.peoplesafe.model.bean.device.NetworkDevice bean = mBean;
        java.lang.String beanLastUpdatedTime = null;
        // These primitives default to 0, which is what the views receive when the bean is null.
        int beanLevelColor = 0;
        java.lang.String stringValueOfBeanSourceCode = null;
        int beanSourceCode = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and both ints stay 0.
                if (bean != null) {
                    // read bean.deviceModelName
                    beanDeviceModelName = bean.getDeviceModelName();
                    // read bean.fireControlName
                    beanFireControlName = bean.getFireControlName();
                    // read bean.deviceStatusName
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.lastUpdatedTime
                    beanLastUpdatedTime = bean.getLastUpdatedTime();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                    // read bean.sourceCode
                    beanSourceCode = bean.getSourceCode();
                }
            // read String.valueOf(bean.sourceCode)
            stringValueOfBeanSourceCode = java.lang.String.valueOf(beanSourceCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, beanFireControlName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceModelValue, beanDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSourceValue, stringValueOfBeanSourceCode);
            // The color int is used as ARGB; a null bean leaves it 0, a fully transparent color,
            // so the status text cannot be seen.
            this.deviceStatusValue.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatusValue, beanDeviceStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeValue, beanLastUpdatedTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
