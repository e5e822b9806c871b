/*
 * Keeps the item_device_normal_detail views in step with a ParamValue bean through dirty bits in
 * mDirtyFlags. setBean and invalidateAll each set a bit and ask for a rebind. executeBindings
 * later takes and clears the bits under the object's lock, then copies paramName and paramValue
 * from the bean into the two text views. The bean's own fields are not observed, so later changes
 * to them reach the views only after setBean or invalidateAll runs again.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemDeviceNormalDetailBindingImpl extends ItemDeviceNormalDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds every view
        // through its binding slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDeviceNormalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 is the ConstraintLayout root, 1 is paramName and 2 is
        // paramValue.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeviceNormalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paramName.setTag(null);
        this.paramValue.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views are written even if setBean is never called; with no
        // bean, both views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. executeBindings tests the mask 0x3, so this bit or
                // the bean bit 0x1 rewrites both views.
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
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail.ParamValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail.ParamValue Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any pending full-refresh bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that property 1 changed, before the views are
        // rewritten.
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setBean from another thread during
            // this pass sets a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanParamValue = null;
        com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail.ParamValue bean = mBean;
        java.lang.String beanParamName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so both text views are given null text.
                if (bean != null) {
                    // read bean.paramValue
                    beanParamValue = bean.getParamValue();
                    // read bean.paramName
                    beanParamName = bean.getParamName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paramName, beanParamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paramValue, beanParamValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
