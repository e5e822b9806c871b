/*
 * Drives the item_intellect_one_switch views from a bound IntellectOneSwitch. Storing a bean
 * through setBean or setVariable raises dirty bit 0, invalidateAll raises bit 1, and either one
 * calls requestRebind so that executeBindings runs later. That pass swaps the bits out under the
 * object lock, reads the line name, switch text, switch colour and select flag from the bean, and
 * writes them to name, status and the checkbox. Only replacing the bean or invalidating triggers a
 * refresh; edits inside the same bean object go unnoticed.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ItemIntellectOneSwitchBindingImpl extends ItemIntellectOneSwitchBinding  {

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

    public ItemIntellectOneSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds 4 tagged views, the root and three children, and places each in the array slot
        // named by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemIntellectOneSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the checkbox sits in slot 3 and the text views in slots 1 and 2, unlike
        // item_intellect_one_switch2, so the slot indices must not be copied between the two
        // classes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.check.setTag(null);
        this.name.setTag(null);
        this.status.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 on its own is enough for a full refresh, because executeBindings checks
                // the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction, since mDirtyFlags begins with every bit set, and it
            // stays true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps any pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the bean is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.IntellectOneSwitch bean = mBean;
        java.lang.String beanLineName = null;
        java.lang.String beanGetSwitch = null;
        int beanGetSwitchColor = 0;
        boolean beanSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves the defaults: null text, colour 0 (transparent), and an
                // unchecked box.
                if (bean != null) {
                    beanLineName = bean.getLineName();
                    beanGetSwitch = bean.getSwitch();
                    beanGetSwitchColor = bean.getSwitchColor();
                    beanSelect = bean.getSelect();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanLineName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, beanGetSwitch);
            this.status.setTextColor(beanGetSwitchColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, beanSelect);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
