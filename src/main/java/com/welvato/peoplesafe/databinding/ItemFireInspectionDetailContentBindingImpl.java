/*
 * Shows one check item's name, value and colour in a ConstraintLayout row, where t1 gets the name
 * and valueView gets the value and text colour. setBean, or setVariable with id 1, stores the
 * bean, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings later takes and clears mDirtyFlags under the instance lock, and writes to the
 * views when either bit is set. mDirtyFlags is the only state these methods share.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFireInspectionDetailContentBindingImpl extends ItemFireInspectionDetailContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView valueView;

    public ItemFireInspectionDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 3 slots: slot 0 is the root layout and slots 1 and 2 are the two text
        // views. Both lookup tables are null, so no included layouts or id-only views are added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFireInspectionDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, which is why onFieldChange has nothing to
        // handle; bindings[1] becomes the parent's t1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        this.t1.setTag(null);
        // Links the root view to this binding so the bind methods can find it again later.
        setRootTag(root);
        // Forces a first full bind, so the views are set even if no bean is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but nothing is lost: executeBindings tests the
                // mask 0x3, so either bit alone leads to a full rebind.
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
        // Only id 1 maps to the bean; any other id returns false, telling the caller this layout
        // has no such variable.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail.CheckBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail.CheckBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending invalidateAll bit, so both requests lead to one rebind pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed in one locked step. A setBean that runs during binding
        // then sets a fresh bit and schedules another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanValue = null;
        // mBean is read once into a local, so every getter below reads the same object even if
        // setBean runs meanwhile.
        com.welvato.peoplesafe.model.bean.businessManage.FireInspectionDetail.CheckBean bean = mBean;
        int beanColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no bean, both texts stay null and the colour stays 0. For example,
                // setBean(null) clears both texts and sets valueView's colour to 0, which as an
                // ARGB int is fully transparent.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.value
                    beanValue = bean.getValue();
                    // read bean.color
                    beanColor = bean.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.valueView.setTextColor(beanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, beanValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.t1, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
