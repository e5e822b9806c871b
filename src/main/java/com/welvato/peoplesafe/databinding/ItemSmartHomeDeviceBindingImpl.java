/*
 * Maps the five views of item_smart_home_device and copies a SmartDevice's values into all four
 * child views. channelName goes to title and videoPosition to label. videoStatusName and
 * levelColor set the alarm text and text color, and checked sets the check box. setItem sets dirty
 * bit 0x1 and invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the
 * lock, and on either bit rewrites all four views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSmartHomeDeviceBindingImpl extends ItemSmartHomeDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because every view in the layout is reached through its binding tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartHomeDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, then title, alarm, label and check at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order: alarm from slot 2, check from 4, label from
     * 3 and title from 1.
     */
    private ItemSmartHomeDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Removes the tags used to locate each bound view and the root during mapping.
        this.alarm.setTag(null);
        this.check.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views show defaults before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, which falls inside the 0x3 mask that
                // executeBindings checks.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the item. Other ids return false and are ignored.
        if (3 == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.device.SmartDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set before requestRebind so the queued pass rebinds from the new item; no
     * equality check is made.
     */
    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.device.SmartDevice Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flags inside the lock keeps later updates pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemChannelNameJavaLangString = null;
        java.lang.String itemVideoPositionJavaLangString = null;
        java.lang.String itemVideoStatusNameJavaLangString = null;
        boolean itemChecked = false;
        int itemLevelColorInt = 0;
        com.welvato.peoplesafe.model.bean.device.SmartDevice item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves empty defaults: null texts, an unchecked box and alarm color
                // 0, which is transparent.
                if (item != null) {
                    // read item.channelName
                    itemChannelNameJavaLangString = item.getChannelName();
                    // read item.videoPosition
                    itemVideoPositionJavaLangString = item.getVideoPosition();
                    // read item.videoStatusName
                    itemVideoStatusNameJavaLangString = item.getVideoStatusName();
                    // read item.checked
                    itemChecked = item.getChecked();
                    // read item.levelColor
                    itemLevelColorInt = item.getLevelColor();
                }
        }
        // All four views are refreshed together whenever either dirty bit was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.alarm.setTextColor(itemLevelColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarm, itemVideoStatusNameJavaLangString);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, itemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemVideoPositionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemChannelNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
