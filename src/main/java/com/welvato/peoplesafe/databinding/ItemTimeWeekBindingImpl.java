/*
 * Keeps a TimeWeek bean's week string and checked state shown in a text view and a check box. The
 * constructor finds the root and both views by their layout tags, then requests a full rebind.
 * setBean and invalidateAll record changes as bits in mDirtyFlags under a lock. executeBindings
 * reads and clears those bits and updates both views when bit 0x1 or 0x2 is set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTimeWeekBindingImpl extends ItemTimeWeekBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemTimeWeekBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 3 covers the root at 0, text at 1 and check at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTimeWeekBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find the check box, root and text view.
        this.check.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, discarding the all-ones starting value.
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
        // Only variable id 1, the bean, is accepted. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.basic.TimeWeek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.basic.TimeWeek Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Example: the constructor leaves 0x2, and this OR makes it 0x3. The 0x3 mask in
            // executeBindings matches either bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock, so changes made during the pass set
        // new bits instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanWeekString = null;
        com.welvato.peoplesafe.model.bean.basic.TimeWeek bean = mBean;
        boolean beanChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the text null and the box unchecked.
                if (bean != null) {
                    // read bean.getWeekString()
                    beanWeekString = bean.getWeekString();
                    // read bean.getChecked()
                    beanChecked = bean.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only writes the bean's value to the box. Nothing here reads the box's state back
            // into the bean.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.check, beanChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, beanWeekString);
        }
    }
    // 0x1: bean changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
