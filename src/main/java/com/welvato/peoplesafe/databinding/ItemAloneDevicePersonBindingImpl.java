/*
 * Concrete binding for the row that shows a RelateAppUser. The constructor finds the views once
 * through mapBindings, stores them and marks the binding dirty. setItem, reached directly or
 * through setVariable with id 3, records the item, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then snapshots and clears the dirty bits under the object lock and, if bit 0x1
 * or 0x2 is set, copies the item's appUserName into the title. mDirtyFlags, guarded by that lock,
 * is what links the setter to the binding pass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemAloneDevicePersonBindingImpl extends ItemAloneDevicePersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete image has no bound expression, so it is found by its id and put in slot 2 of
        // the three-slot bindings array; the root and title fill slots 0 and 1.
        sViewsWithIds.put(R.id.delete, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAloneDevicePersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAloneDevicePersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings has already placed these views in the bindings array, so their tags are
        // cleared.
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x2 so the first pass binds the title even
        // before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 is accepted; any other id leaves the binding untouched and returns false, and
        // a value of the wrong type for id 3 fails the cast.
        if (3 == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit.RelateAppUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit.RelateAppUser Item) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setItem arriving during this
            // pass raises a fresh bit and gets its own later pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String itemAppUserName = null;
        com.welvato.peoplesafe.model.bean.device.AloneDeviceEdit.RelateAppUser item = mItem;

        // 0x3 covers both the item bit and the invalidate bit; with a null item itemAppUserName
        // stays null, so the title is given null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.appUserName
                    itemAppUserName = item.getAppUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemAppUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
