/*
 * Concrete binding for the row that shows an AloneDeviceSet. The constructor collects seven views
 * through mapBindings, wires five into the parent's fields and marks the binding dirty. setBean,
 * also reached through setVariable with id 1, stores the bean, raises dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the dirty bits under the lock and, when bit 0x1 or
 * 0x2 is set, reads five bean values and pushes them into the name label, both value fields, the
 * selection label and the switch.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemAloneDeviceSetBindingImpl extends ItemAloneDeviceSetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The strike label carries no expression, so it is located by id and put in slot 6; slots
        // 0 to 5 are filled by mapBindings without an id, which is why the constructor passes
        // bindings[6] first and the other slots out of numeric order.
        sViewsWithIds.put(R.id.param1_strike, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemAloneDeviceSetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAloneDeviceSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is a label kept only in this class; it receives the bean's attrNameString.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.param1Value1.setTag(null);
        this.param1Value2.setTag(null);
        this.paramSelect.setTag(null);
        this.paramSwitch.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 so the first pass runs even if no bean is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable this row accepts; other ids return false and change nothing,
        // and a value of the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.AloneDeviceSet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.AloneDeviceSet Bean) {
        this.mBean = Bean;
        synchronized(this) {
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
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setBean made during this
            // pass raises a new bit and triggers its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.AloneDeviceSet bean = mBean;
        java.lang.String javalangStringValueOfBeanAttrValue1 = null;
        java.lang.String javalangStringValueOfBeanAttrValue2 = null;
        java.lang.String beanAttrNameString = null;
        boolean beanSwitch = false;
        java.lang.String beanDefaultString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The doubles start at 0.0, so a null bean still yields text: both value fields
                // then show "0.0", the two labels get null text and the switch is unchecked.
                double beanAttrValue1 = 0.0;
                double beanAttrValue2 = 0.0;

                if (bean != null) {
                    // read bean.attrValue1
                    beanAttrValue1 = bean.getAttrValue1();
                    // read bean.attrValue2
                    beanAttrValue2 = bean.getAttrValue2();
                    // read bean.attrNameString
                    beanAttrNameString = bean.getAttrNameString();
                    // read bean.defaultString
                    beanDefaultString = bean.getDefaultString();
                    // read bean.switch
                    beanSwitch = bean.getSwitch();
                }
                // read String.valueOf(bean.attrValue1)
                javalangStringValueOfBeanAttrValue1 = String.valueOf(beanAttrValue1);
                // read String.valueOf(bean.attrValue2)
                javalangStringValueOfBeanAttrValue2 = String.valueOf(beanAttrValue2);
        }
        // String.valueOf always prints a decimal part, so an attrValue1 of 10 shows as "10.0" and
        // 2.5 as "2.5" in param1Value1.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanAttrNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.param1Value1, javalangStringValueOfBeanAttrValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.param1Value2, javalangStringValueOfBeanAttrValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paramSelect, beanDefaultString);
            // The switch follows bean.getSwitch(); param1Strike is never written by this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.paramSwitch, beanSwitch);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
