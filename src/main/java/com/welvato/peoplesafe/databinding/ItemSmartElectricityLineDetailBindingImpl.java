/*
 * Maps the inflated layout's views into slots, records pending work as bits in mDirtyFlags, and
 * copies six bean values into TextViews in executeBindings. setBean stores the bean, sets bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * the flags under the object's lock. If either bit was set, it reads every value from the bean, or
 * keeps defaults when the bean is null, and writes all six texts. The numbers become text through
 * String.valueOf, so a null bean shows "0.0" in lineV1 to lineV5.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemSmartElectricityLineDetailBindingImpl extends ItemSmartElectricityLineDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots 7 to 16. Slot 0 is the
        // root, and slots 1 to 6 are the bound TextViews whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_top, 7);
        sViewsWithIds.put(R.id.line_top2, 8);
        sViewsWithIds.put(R.id.line_t1, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.line_t2, 11);
        sViewsWithIds.put(R.id.line2, 12);
        sViewsWithIds.put(R.id.line_t3, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.line_t4, 15);
        sViewsWithIds.put(R.id.line_t5, 16);
    }
    /**
     * The layout root, held in slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 17-slot array, indices 0 to 16, matching the highest
     * index in sViewsWithIds.
     */
    public ItemSmartElectricityLineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast slot follows the superclass parameter order. For example, R.id.line1 was mapped to
     * slot 10, so bindings[10] becomes line1, and paramName comes from slot 1.
     */
    private ItemSmartElectricityLineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that let mapBindings find the bound views, so the views carry no
        // leftover tag.
        this.lineV1.setTag(null);
        this.lineV2.setTag(null);
        this.lineV3.setTag(null);
        this.lineV4.setTag(null);
        this.lineV5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paramName.setTag(null);
        // Links root to this binding so a later bind or lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Schedules a first pass so the views show the null-bean defaults before setBean is ever
        // called.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing. executeBindings tests the mask 0x3, so this
     * alone forces every view to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setBean or invalidateAll call until the next executeBindings clears the
     * flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the bean. Any other id, for example 3, returns false so the caller knows
     * this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail.IntellectParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The order matters. The field is assigned and the bit set before requestRebind, so the
     * scheduled pass sees both. Setting the same bean again still triggers a full rebind.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail.IntellectParam Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered, so no field change ever
     * schedules a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copying and zeroing the flags inside the lock means a setBean that arrives during this pass
     * leaves its bit set for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the bean once into a local keeps all six values from one object, even if setBean
        // runs concurrently.
        com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail.IntellectParam bean = mBean;
        java.lang.String doubleSafeUnboxToStringBeanNowPowerJavaLangString = null;
        java.lang.String doubleSafeUnboxToStringBeanNowCurrentJavaLangString = null;
        double beanNowCurrentJavaLangDouble = 0.0;
        java.lang.String doubleSafeUnboxToStringBeanNowTempJavaLangString = null;
        double beanNowTempJavaLangDouble = 0.0;
        java.lang.String doubleSafeUnboxToStringBeanNowLeakageCurrentJavaLangString = null;
        double beanNowLeakageCurrentJavaLangDouble = 0.0;
        java.lang.String doubleSafeUnboxToStringBeanNowVoltageJavaLangString = null;
        double beanNowVoltageJavaLangDouble = 0.0;
        java.lang.String beanParamName = null;
        double beanNowPowerJavaLangDouble = 0.0;

        // The mask 0x3 combines the bean-changed bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults, 0.0 and null, which become
                // "0.0" texts and a null paramName.
                if (bean != null) {
                    // read bean.paramName
                    beanParamName = bean.getParamName();
                    // read bean.nowVoltage
                    beanNowVoltageJavaLangDouble = bean.getNowVoltage();
                    // read bean.nowLeakageCurrent
                    beanNowLeakageCurrentJavaLangDouble = bean.getNowLeakageCurrent();
                    // read bean.nowTemp
                    beanNowTempJavaLangDouble = bean.getNowTemp();
                    // read bean.nowPower
                    beanNowPowerJavaLangDouble = bean.getNowPower();
                    // read bean.nowCurrent
                    beanNowCurrentJavaLangDouble = bean.getNowCurrent();
                }


                // read String.valueOf(bean.nowVoltage)
                doubleSafeUnboxToStringBeanNowVoltageJavaLangString = java.lang.String.valueOf(beanNowVoltageJavaLangDouble);
                // read String.valueOf(bean.nowLeakageCurrent)
                doubleSafeUnboxToStringBeanNowLeakageCurrentJavaLangString = java.lang.String.valueOf(beanNowLeakageCurrentJavaLangDouble);
                // read String.valueOf(bean.nowTemp)
                doubleSafeUnboxToStringBeanNowTempJavaLangString = java.lang.String.valueOf(beanNowTempJavaLangDouble);
                // read String.valueOf(bean.nowPower)
                doubleSafeUnboxToStringBeanNowPowerJavaLangString = java.lang.String.valueOf(beanNowPowerJavaLangDouble);
                // read String.valueOf(bean.nowCurrent)
                doubleSafeUnboxToStringBeanNowCurrentJavaLangString = java.lang.String.valueOf(beanNowCurrentJavaLangDouble);
        }
        // The mapping does not follow field names. lineV2 gets power, lineV3 temperature, lineV4
        // current and lineV5 leakage current.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV1, doubleSafeUnboxToStringBeanNowVoltageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV2, doubleSafeUnboxToStringBeanNowPowerJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV3, doubleSafeUnboxToStringBeanNowTempJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV4, doubleSafeUnboxToStringBeanNowCurrentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV5, doubleSafeUnboxToStringBeanNowLeakageCurrentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paramName, beanParamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
