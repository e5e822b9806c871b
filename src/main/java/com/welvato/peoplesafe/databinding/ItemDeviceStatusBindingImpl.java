/*
 * Shows one AloneDeviceDetail.AttrValue as an icon, a name and a value inside a status row.
 * mapBindings collects four tagged views: the root in slot 0, then the icon, name and value views,
 * which go to the parent. setItem stores the value and sets a dirty bit. executeBindings then
 * takes the bits under the lock and writes all three views. Nothing is observed, so a change
 * inside the same item object is not shown until setItem or invalidateAll runs again.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemDeviceStatusBindingImpl extends ItemDeviceStatusBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDeviceStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 slots: 0 is the root, 1 the icon, 2 the name and 3 the value. There are no
        // includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDeviceStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order of icon, name, value. The 0 means no
        // observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemIcon.setTag(null);
        this.itemName.setTag(null);
        this.itemValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with 0x2 so the first pass rebinds
                // everything.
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
        // Ids other than BR.item return false. A non-null value of another type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail.AttrValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail.AttrValue Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2, so an invalidate followed by setItem gives 0x3 and a
            // single pass.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means bits set after this point start a new pass rather than
            // being dropped.
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail.AttrValue item = mItem;
        int itemGetIcon = 0;
        java.lang.String itemAttrName = null;
        java.lang.String itemGetAttrValue = null;

        // With a null item the icon id stays 0 and both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemGetIcon = item.getIcon();
                    itemAttrName = item.getAttrName();
                    itemGetAttrValue = item.getAttrValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Resource id 0 loads no drawable, so a null item leaves the icon empty.
            this.itemIcon.setImageResource(itemGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemAttrName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemValue, itemGetAttrValue);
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
