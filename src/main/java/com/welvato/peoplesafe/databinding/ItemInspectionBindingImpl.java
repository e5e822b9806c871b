/*
 * Binds an Inspection item's title, description, extra and extra value into four text views of the
 * inspection row. mapBindings fills eleven slots. Slot 0 is the root, slots 1 to 4 hold the four
 * bound text views found by tag, and slots 5 to 10 hold views found by id. Those id views are
 * handed to the parent but never written here. setItem marks bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and rewrites all four texts, empty when
 * the item is null.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemInspectionBindingImpl extends ItemInspectionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These six views get slots 5 to 10 by id. Slots 1 to 4 are taken by the tagged text views
        // and slot 0 by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.tv_item_third_line, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.tvSystem, 9);
        sViewsWithIds.put(R.id.tvButton, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, 0 to 10; the length must exceed tvButton's slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, title is
        // slot 1 but fifth in the list, and tvButton is slot 10 but sixth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Only the four tagged text views and the root have binding tags to clear. The views found
        // by id keep their tags.
        this.description.setTag(null);
        this.extra.setTag(null);
        this.extraValue.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x2, which passes the 0x3 test and forces all four
                // texts to be rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the flags start as all ones, until executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout's variable is BR.item, not BR.bean. Any other id returns false, and a
        // wrongly typed value fails the cast.
        if (BR.item == variableId) {
            setItem((com.welvato.peoplesafe.ui.main.inspection.InspectionFragment.Inspection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvato.peoplesafe.ui.main.inspection.InspectionFragment.Inspection Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The copy and clear happen under one lock, so a setItem from another thread during
            // the pass sets a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.ui.main.inspection.InspectionFragment.Inspection item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemDescription = null;
        java.lang.String itemExtra = null;
        java.lang.String itemExtraValue = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item all four strings stay null and setText clears each view.
                if (item != null) {
                    itemTitle = item.getTitle();
                    itemDescription = item.getDescription();
                    itemExtra = item.getExtra();
                    itemExtraValue = item.getExtraValue();
                }
        }
        // When no bit was set, as on a rebind with nothing changed, the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, itemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extra, itemExtra);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraValue, itemExtraValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
