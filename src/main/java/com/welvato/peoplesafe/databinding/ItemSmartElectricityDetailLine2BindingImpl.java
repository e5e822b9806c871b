/*
 * Binds one SmartElectricityDetail.IntellectLine to the detail-line layout. Only seven of the
 * twenty views receive values: the control button, the line name and five readings. setBean stores
 * the line and sets bit 0x1, and invalidateAll sets bit 0x2; either one schedules executeBindings.
 * That pass clears the bits under the lock and, if either was set, reads all of the line's fields
 * and writes texts, colours and the button's enabled state. Readings are doubles printed with
 * String.valueOf, and the button is enabled only when isRemoteControl equals 1.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

/**
 * Keeps the root layout from slot 0 alongside the twenty views the base class holds. Pending work
 * lives in mDirtyFlags, guarded by synchronized(this).
 */
public class ItemSmartElectricityDetailLine2BindingImpl extends ItemSmartElectricityDetailLine2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 8 to 20 to views found by id. Slots 0 to 7 are the root and the seven views
     * written below, which are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 8);
        sViewsWithIds.put(R.id.line_set, 9);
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
        sViewsWithIds.put(R.id.space_center, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartElectricityDetailLine2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots in all: the root, seven tagged views and thirteen id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSmartElectricityDetailLine2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. Each slot is cast and passed in the base constructor's
        // parameter order, which puts slot 7, the Button, into control, slot 1 into lineName, and
        // slots 2 to 6 into lineV1 to lineV5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[20]
            );
        // Only these seven views and the root carried binding tags, and they are exactly the views
        // executeBindings writes.
        this.control.setTag(null);
        this.lineName.setTag(null);
        this.lineV1.setTag(null);
        this.lineV2.setTag(null);
        this.lineV3.setTag(null);
        this.lineV4.setTag(null);
        this.lineV5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass, so a row
        // shown before setBean gets the null-line defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing loses nothing, because the 0x3 mask treats both
                // bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after every setBean or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1, the line, is accepted. Other ids return false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail.IntellectLine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail.IntellectLine Bean) {
        // Stored before bit 0x1 is raised under the lock, so the pass that clears that bit reads
        // this line.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 is the same property id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only setBean or invalidateAll put new values on screen.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together lets a setBean that arrives mid-pass queue a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of mBean keeps all eleven getters in this pass on the same line.
        com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail.IntellectLine Bean = mBean;
        int BeanLineControlColor = 0;
        double BeanNowVoltage = 0;
        java.lang.String BeanLineName = null;
        int BeanValueColor2 = 0;
        double BeanNowLeakageCurrent = 0;
        boolean BeanIsRemoteControl0 = false;
        java.lang.String lineNameBeanLineNameJavaLangStringJavaLangString1 = null;
        java.lang.String BeanNowCurrentAndroidStringsDoubleJavaLangString1JavaLangString = null;
        double BeanNowTemp = 0;
        java.lang.String controlBeanLineControlText = null;
        int BeanValueColor = 0;
        double BeanNowPower = 0;
        int BeanIsRemoteControl = 0;
        java.lang.String BeanNowLeakageCurrentAndroidStringsDoubleJavaLangString1JavaLangString = null;
        java.lang.String BeanNowTempAndroidStringsDoubleJavaLangString1JavaLangString = null;
        java.lang.String BeanNowVoltageAndroidStringsDoubleJavaLangString1JavaLangString = null;
        double BeanNowCurrent = 0;
        java.lang.String BeanNowPowerAndroidStringsDoubleJavaLangString1JavaLangString = null;

        // Either bit in 0x3 recomputes and rewrites all seven views; there is no per-field dirty
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null line the defaults stand: colours 0, readings printed as "0.0", null
                // texts, and isRemoteControl 0, which disables the button.
                if (Bean != null) {
                    // read Bean.lineControlColor
                    BeanLineControlColor = Bean.getLineControlColor();
                    // read Bean.nowVoltage
                    BeanNowVoltage = Bean.getNowVoltage();
                    // read Bean.lineName
                    BeanLineName = Bean.getLineName();
                    // read Bean.valueColor2
                    BeanValueColor2 = Bean.getValueColor2();
                    // read Bean.nowLeakageCurrent
                    BeanNowLeakageCurrent = Bean.getNowLeakageCurrent();
                    // read Bean.nowTemp
                    BeanNowTemp = Bean.getNowTemp();
                    // read Bean.lineControlText
                    controlBeanLineControlText = Bean.getLineControlText();
                    // read Bean.nowPower
                    BeanNowPower = Bean.getNowPower();
                    // read Bean.valueColor
                    BeanValueColor = Bean.getValueColor();
                    // read Bean.isRemoteControl
                    BeanIsRemoteControl = Bean.getIsRemoteControl();
                    // read Bean.nowCurrent
                    BeanNowCurrent = Bean.getNowCurrent();
                }


                // read String.valueOf(@{@{@{Bean.nowVoltage}}})
                BeanNowVoltageAndroidStringsDoubleJavaLangString1JavaLangString = String.valueOf(BeanNowVoltage);
                // read @{@{@{Bean.lineName}}}
                lineNameBeanLineNameJavaLangStringJavaLangString1 = BeanLineName;
                // read String.valueOf(@{@{@{Bean.nowLeakageCurrent}}})
                BeanNowLeakageCurrentAndroidStringsDoubleJavaLangString1JavaLangString = String.valueOf(BeanNowLeakageCurrent);
                // read String.valueOf(@{@{@{Bean.nowTemp}}})
                BeanNowTempAndroidStringsDoubleJavaLangString1JavaLangString = String.valueOf(BeanNowTemp);
                // read String.valueOf(@{@{@{Bean.nowPower}}})
                BeanNowPowerAndroidStringsDoubleJavaLangString1JavaLangString = String.valueOf(BeanNowPower);
                // read @{@{@{Bean.isRemoteControl}}} == 1
                BeanIsRemoteControl0 = (BeanIsRemoteControl) == (1);
                // read String.valueOf(@{@{@{Bean.nowCurrent}}})
                BeanNowCurrentAndroidStringsDoubleJavaLangString1JavaLangString = String.valueOf(BeanNowCurrent);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The control button takes its colour and text from the line. It is enabled only when
            // isRemoteControl is exactly 1, so 0, 2 or -1 all disable it.
            this.control.setTextColor(BeanLineControlColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.control, controlBeanLineControlText);
            this.control.setEnabled(BeanIsRemoteControl0);
            // The line name goes through unchanged; a null name clears the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineName, lineNameBeanLineNameJavaLangStringJavaLangString1);
            // lineV1 to lineV4 share valueColor and show voltage, power, temperature and current,
            // in that order. Each is a double printed by String.valueOf, so 220 shows as "220.0".
            this.lineV1.setTextColor(BeanValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV1, BeanNowVoltageAndroidStringsDoubleJavaLangString1JavaLangString);
            this.lineV2.setTextColor(BeanValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV2, BeanNowPowerAndroidStringsDoubleJavaLangString1JavaLangString);
            this.lineV3.setTextColor(BeanValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV3, BeanNowTempAndroidStringsDoubleJavaLangString1JavaLangString);
            this.lineV4.setTextColor(BeanValueColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV4, BeanNowCurrentAndroidStringsDoubleJavaLangString1JavaLangString);
            // lineV5 alone uses valueColor2 and shows the leakage current. Colour 0 from a null
            // line is a fully transparent ARGB value.
            this.lineV5.setTextColor(BeanValueColor2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lineV5, BeanNowLeakageCurrentAndroidStringsDoubleJavaLangString1JavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
