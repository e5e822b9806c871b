/*
 * Shows a ChildDetail's kindName in the title view of the child item layout. setBean stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the mask under the lock on this, then writes the title when either bit was set. The state image
 * is only referenced here; nothing in this class changes it.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemDetectedDetailItemBindingImpl extends ItemDetectedDetailItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the state image is found by id; mapBindings puts it in slot 2, where the private
        // constructor reads it.
        sViewsWithIds.put(R.id.item_state, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts fully set, so the binding counts as pending until invalidateAll narrows the mask to
     * 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDetectedDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root layout in slot 0, the title in slot 1 and the
        // state image in slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDetectedDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the views the binding writes to, once they have been collected.
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass, so the title gets null text even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask; 0x2 still passes the 0x3 test in executeBindings, so the
                // title is refreshed.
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
        // Only variable id 1 is handled; other ids return false. A value that is not a ChildDetail
        // makes the cast throw.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel.ChildDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel.ChildDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanKindName = null;
        com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel.ChildDetail bean = mBean;

        // Example: a mask of 0x1 after setBean gives 0x1 & 0x3 = 1, so kindName is read; a null
        // bean leaves beanKindName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.kindName
                    beanKindName = bean.getKindName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Writes even when the bean is null, so clearing the model sets the title's text to
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, beanKindName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
