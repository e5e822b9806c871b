/*
 * Shows a TypeInfo bean's status text as the label of a CheckBox that is also the layout's root.
 * setBean or setVariable stores the bean and raises bit 0x1 of mDirtyFlags, and invalidateAll sets
 * the flags to 0x2. executeBindings takes and clears the flags under the lock, then sets the label
 * when either bit was set.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemExercisesErrorTypeBindingImpl extends ItemExercisesErrorTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemExercisesErrorTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is only one slot: the root view itself, which is the CheckBox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemExercisesErrorTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[0]
            );
        this.itemCheck.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 forces the label to be rewritten on the next pass, even when no
                // bean is set.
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
        // Id 1 means the bean. Other ids return false, and a value that is not a TypeInfo fails
        // the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.helpBook.ExercisesError.TypeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.helpBook.ExercisesError.TypeInfo Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so only setBean or invalidateAll causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock keeps a concurrent setBean from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanStatusText = null;
        com.welvato.peoplesafe.model.bean.helpBook.ExercisesError.TypeInfo bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null bean the text stays null, so the CheckBox gets a null label.
                if (bean != null) {
                    // read bean.statusText
                    beanStatusText = bean.getStatusText();
                }
        }
        // The label is written through the TextView adapter because CheckBox is a TextView; the
        // checked state is not touched.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemCheck, beanStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
