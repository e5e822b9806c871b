/*
 * Implements the emergency drill row by copying five string properties of the bound EmergencyDrill
 * into five text views. The constructor maps the hierarchy into an 11-slot array, gives the base
 * class its nine views, keeps the root and the time value view privately, and marks the binding
 * dirty. setBean and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits under the object's lock and rewrites all five texts. Bit 0x1 marks a
 * new bean and 0x2 a full invalidation, with all bits set at start.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemEmergencyDrillBindingImpl extends ItemEmergencyDrillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the five id-only views in slots 6 to 10, after the root at 0 and the bound views at 1
     * to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.item_person, 7);
        sViewsWithIds.put(R.id.item_num, 8);
        sViewsWithIds.put(R.id.item_local, 9);
        sViewsWithIds.put(R.id.item_time, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * No base field exists for the time value view, so executeBindings writes slot 5 through this
     * private reference.
     */
    @NonNull
    private final android.widget.TextView timeValue;

    public ItemEmergencyDrillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: root, five bound text views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemEmergencyDrillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields since nothing observable is tracked; the casts reorder slots, e.g.
        // slot 6 becomes bgTop and slot 9 itemLocal.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked the bound views during mapping.
        this.itemLocalValue.setTag(null);
        this.itemName.setTag(null);
        this.itemNumValue.setTag(null);
        this.itemPersonValue.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeValue = (android.widget.TextView) bindings[5];
        this.timeValue.setTag(null);
        // Records this binding on the root view for later lookup.
        setRootTag(root);
        // Makes the first binding pass write all five texts, null ones if no bean has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value and any pending bean bit with 0x2,
                // which still passes the 0x3 mask, so every text is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the one setBean notifies, is accepted; a value of another type
        // throws ClassCastException at the cast, and any other id returns false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1 under the lock executeBindings uses; flags 0 become 0x1, and 0x1 & 0x3
            // is nonzero, so the next pass rewrites the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock ensures a later bit starts a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDrillAddr = null;
        // Reading mBean once keeps the five texts tied to one object.
        com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrill bean = mBean;
        java.lang.String beanDrillTitle = null;
        java.lang.String beanTime = null;
        java.lang.String beanOrganizer = null;
        java.lang.String beanNum = null;

        // The mask accepts either bit; a null bean leaves every string null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.drillAddr
                    beanDrillAddr = bean.getDrillAddr();
                    // read bean.drillTitle
                    beanDrillTitle = bean.getDrillTitle();
                    // read bean.time
                    beanTime = bean.getTime();
                    // read bean.organizer
                    beanOrganizer = bean.getOrganizer();
                    // read bean.num
                    beanNum = bean.getNum();
                }
        }
        // Shares the read mask, so the five views always change together, each set to null without
        // a bean.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLocalValue, beanDrillAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, beanDrillTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemNumValue, beanNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemPersonValue, beanOrganizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeValue, beanTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
