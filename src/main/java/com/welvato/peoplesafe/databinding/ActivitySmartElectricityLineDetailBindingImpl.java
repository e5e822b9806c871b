/*
 * Concrete binding that finds this layout's views, keeps a dirty-flag word and writes the bean's
 * values into seven text views. A call to setBean stores the bean, sets bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes a copy of the flags under the instance
 * lock and then clears them. If either bit was set, it reads the name, update time and five
 * numeric readings from the bean, turns each number into text with String.valueOf and writes all
 * seven texts.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ActivitySmartElectricityLineDetailBindingImpl extends ActivitySmartElectricityLineDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array from mapBindings. Slots 8–20 hold views
     * found by id. Slots 0–7 hold the root and the views with expressions, which are found by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.bg_top, 9);
        sViewsWithIds.put(R.id.bg_center, 10);
        sViewsWithIds.put(R.id.line_t1, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.line_t2, 13);
        sViewsWithIds.put(R.id.line2, 14);
        sViewsWithIds.put(R.id.line_t3, 15);
        sViewsWithIds.put(R.id.line3, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.line_t4, 18);
        sViewsWithIds.put(R.id.line_t5, 19);
        sViewsWithIds.put(R.id.param_list, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // all flags start dirty
    private long mDirtyFlags = -1L;

    /**
     * 21 is the size of the bindings array, covering slots 0 through 20 used below.
     */
    public ActivitySmartElectricityLineDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the base class that no observable fields are tracked, which is why onFieldChange
     * never has work to do.
     */
    private ActivitySmartElectricityLineDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // stay on the views.
        this.lineName.setTag(null);
        this.lineSet.setTag(null);
        this.lineV1.setTag(null);
        this.lineV2.setTag(null);
        this.lineV3.setTag(null);
        this.lineV4.setTag(null);
        this.lineV5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass. Until it runs, the text views show whatever the layout
        // itself sets.
        invalidateAll();
    }

    /**
     * Assigns the flags instead of OR-ing them in, so any pending 0x1 bit is dropped. That is
     * harmless, because executeBindings treats bit 0x1 and bit 0x2 the same way through mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due. The flags are read under the same lock that
     * executeBindings uses to clear them.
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
     * Variable id 1 is this layout's bean variable. Any other id returns false, which tells the
     * caller that the layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before the dirty bit, so the pass that bit triggers reads the new bean.
     * notifyPropertyChanged(1) tells any listeners on this binding that the bean changed.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false, since the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshot-and-clear under the lock: a setBean that arrives during the pass sets a new bit and
     * triggers another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail bean = mBean;
        // These defaults are what the views show when the bean is null. Each number is then shown
        // as "0.0", and the name and time views get null text.
        double beanNowVoltage = 0.0;
        double beanNowLeakageCurrent = 0.0;
        double beanNowTemp = 0.0;
        java.lang.String beanLineNameString = null;
        double beanNowPower = 0.0;
        java.lang.String beanUpdateTime = null;
        double beanNowCurrent = 0.0;
        java.lang.String beanNowVoltageJavaLangString = null;
        java.lang.String beanNowLeakageCurrentJavaLangString = null;
        java.lang.String beanNowTempJavaLangString = null;
        java.lang.String beanNowPowerJavaLangString = null;
        java.lang.String beanNowCurrentJavaLangString = null;

        // Mask 0x3 covers both bits, bean changed (0x1) and invalidated (0x2). With any other
        // flags, nothing is read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.nowVoltage
                    beanNowVoltage = bean.getNowVoltage();
                    // read bean.nowLeakageCurrent
                    beanNowLeakageCurrent = bean.getNowLeakageCurrent();
                    // read bean.nowTemp
                    beanNowTemp = bean.getNowTemp();
                    // read bean.lineNameString
                    beanLineNameString = bean.getLineNameString();
                    // read bean.nowPower
                    beanNowPower = bean.getNowPower();
                    // read bean.updateTime
                    beanUpdateTime = bean.getUpdateTime();
                    // read bean.nowCurrent
                    beanNowCurrent = bean.getNowCurrent();
                }


                // read String.valueOf(bean.nowVoltage)
                beanNowVoltageJavaLangString = java.lang.String.valueOf(beanNowVoltage);
                // read String.valueOf(bean.nowLeakageCurrent)
                beanNowLeakageCurrentJavaLangString = java.lang.String.valueOf(beanNowLeakageCurrent);
                // read String.valueOf(bean.nowTemp)
                beanNowTempJavaLangString = java.lang.String.valueOf(beanNowTemp);
                // read String.valueOf(bean.nowPower)
                beanNowPowerJavaLangString = java.lang.String.valueOf(beanNowPower);
                // read String.valueOf(bean.nowCurrent)
                beanNowCurrentJavaLangString = java.lang.String.valueOf(beanNowCurrent);
        }
        // The same test decides whether the views are written at all. Slots map as: V1 voltage, V2
        // power, V3 temp, V4 current, V5 leakage current, and lineSet shows the update time.
        // String.valueOf(220.0) gives "220.0", and a reading such as 0.0001 becomes "1.0E-4".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineName, beanLineNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineSet, beanUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV1, beanNowVoltageJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV2, beanNowPowerJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV3, beanNowTempJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV4, beanNowCurrentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV5, beanNowLeakageCurrentJavaLangString);
        }
    }
}
