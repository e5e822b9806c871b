/*
 * Shows a WisdomWater.Device in one list item: its status name, position and device name go into
 * three text views, and two colour values style the status view. setBean stores the bean and sets
 * bit 0x1. The requested rebind runs executeBindings, which reads the getters once and updates the
 * views. The two ScrollTextView fields are only found by id and never written here. The
 * constructor ends with invalidateAll, so the first pass fills the views even with no bean.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemWisdomWaterDeviceBindingImpl extends ItemWisdomWaterDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two id-only views are listed, in slots 4 and 5. Slots 1 to 3 hold the bound
        // text views and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ex_time_1, 4);
        sViewsWithIds.put(R.id.ex_value_1, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWisdomWaterDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound text views and two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemWisdomWaterDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the superclass parameter order, slot 2 becomes exLevel1, slot 3 exLocal1, slot
        // 1 exMac1, and slots 4 and 5 the two ScrollTextView fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[4]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[5]
            );
        // Only the views that receive bound values are cleared here. The id-only views carry no
        // binding tag.
        this.exLevel1.setTag(null);
        this.exLocal1.setTag(null);
        this.exMac1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass runs with the full-refresh bit, so views are written even before setBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bean bit, which gives the same result because
                // executeBindings tests both bits with 0x3.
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
        // Id 1 is the only accepted variable. Other ids return false and leave the state
        // unchanged.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.WisdomWater.Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the dirty bit is set, so the scheduled pass reads the new value.
     * Observers are then told that property 1 changed.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.WisdomWater.Device Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        // Reading and clearing under the lock means a setBean made during this pass leaves a fresh
        // bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.WisdomWater.Device bean = mBean;
        java.lang.String beanDevicePosition = null;
        int beanLevelBackground = 0;
        java.lang.String beanDeviceStatusName = null;
        java.lang.String beanDeviceName = null;
        int beanLevelColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the strings stay null and both ints stay 0, and those defaults
                // are what the views receive.
                if (bean != null) {
                    // read bean.devicePosition
                    beanDevicePosition = bean.getDevicePosition();
                    // read bean.levelBackground
                    beanLevelBackground = bean.getLevelBackground();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.deviceStatusName
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                }
        }
        // Either the bean bit or the full-refresh bit causes all five view updates.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.exLevel1, beanDeviceStatusName);
            // The int is used as an ARGB colour, so the default 0 from a null bean makes the text
            // fully transparent.
            this.exLevel1.setTextColor(beanLevelColor);
            // Passes the raw levelBackground int through the app's own adapter; it is 0 when the
            // bean is null.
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
