/*
 * Fills the detail item layout from a DetectionModel. setBean stores the model and marks it dirty,
 * and executeBindings later copies its info and kindName strings into the label and title text
 * views. mDirtyFlags is shared state guarded by synchronizing on this. Bit 0x1 marks a new model
 * and bit 0x2 marks a full refresh. executeBindings reads and clears the mask in one locked step
 * before it touches any view.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ItemDetectedDetailBindingImpl extends ItemDetectedDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Tells mapBindings which array slot each id-bearing view fills: the icon goes to slot 3
        // and the content to slot 4, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 3);
        sViewsWithIds.put(R.id.item_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDetectedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from root into an array. The private constructor reads it
        // with the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetectedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags on the bound views are cleared once the views have been collected into the array.
        this.itemLabel.setTag(null);
        this.itemTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a first pass so the views are filled even if setBean is never called; with no
        // model, both texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending model bit is replaced. executeBindings
                // still refreshes both views, because 0x2 falls inside its 0x3 test.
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
        // Only variable id 1 is accepted. Any other id returns false and changes nothing. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn that variable 1 changed before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindBeanInfoJavaLangString = null;
        com.welvato.peoplesafe.model.bean.detected.DetectedDetail.DetectionModel bean = mBean;
        java.lang.String bindBeanKindName = null;

        // Example: setBean on a fresh binding leaves the mask at 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
        // nonzero, so both strings are read. A null bean leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.info
                    bindBeanInfoJavaLangString = bean.getInfo();
                    // read bean.kindName
                    bindBeanKindName = bean.getKindName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs whenever either flag was set, including for a null bean, so clearing the model
            // sets both texts to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemLabel, bindBeanInfoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, bindBeanKindName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
