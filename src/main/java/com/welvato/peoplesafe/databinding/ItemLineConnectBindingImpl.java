/*
 * Binds one line-connect item row to a GetJoinIntellectLine bean, copying its checked state into
 * the checkbox and its line name into a text view. Setting the bean sets a dirty bit and schedules
 * a rebind; executeBindings reads and clears the bits under a lock and rewrites both views
 * whenever the bean changed or a full refresh is pending.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemLineConnectBindingImpl extends ItemLineConnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id: the root, the checkbox and the text view are all reached through
     * their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemLineConnectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the checkbox in 1, the text view in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLineConnectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.check.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Ends with a full invalidate so the first pass writes both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means refresh everything and replaces any other pending bit.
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
        // Id 1 is the bean; other ids return false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet.GetJoinIntellectLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet.GetJoinIntellectLine Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x1 marks a new bean and is OR-ed in beside any pending full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a bean set during the pass gets a pass of its
            // own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanGetLineName = null;
        com.welvato.peoplesafe.model.bean.device.SmartElectricityLineSet.GetJoinIntellectLine bean = mBean;
        boolean beanGetChecked = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves the name null and the box unchecked.
                if (bean != null) {
                    // read bean.getLineName()
                    beanGetLineName = bean.getLineName();
                    // read bean.getChecked()
                    beanGetChecked = bean.getChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter calls setChecked only when the box's state differs from the value.
            CompoundButtonBindingAdapter.setChecked(this.check, beanGetChecked);
            TextViewBindingAdapter.setText(this.mboundView2, beanGetLineName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
