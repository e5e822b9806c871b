/*
 * Concrete binding that fills one item_wisdom_water_all row from a WisdomWaterAll. It shows the
 * device name, MAC address, model, status, position, change time and a value line. It also shows
 * three channels A, B and C, each with a reading plus unit, a text color and an update time.
 * setBean stores the model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; either one
 * requests a rebind. executeBindings then snapshots and clears the bits, calls each getter once,
 * builds the visibility and text values, and writes them all to the views. Four ConstraintLayout
 * Groups take the A, B, C and time visibilities.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemWisdomWaterAllBindingImpl extends ItemWisdomWaterAllBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ten views have ids but no binding expressions, so mapBindings finds them by id and
        // stores them in slots 19 to 28, after the tagged slots 0 to 18.
        sViewsWithIds.put(R.id.label_address, 19);
        sViewsWithIds.put(R.id.label_model, 20);
        sViewsWithIds.put(R.id.label_status, 21);
        sViewsWithIds.put(R.id.value_a, 22);
        sViewsWithIds.put(R.id.value_b, 23);
        sViewsWithIds.put(R.id.value_c, 24);
        sViewsWithIds.put(R.id.label_time, 25);
        sViewsWithIds.put(R.id.label_local, 26);
        sViewsWithIds.put(R.id.value_line, 27);
        sViewsWithIds.put(R.id.value_line2, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group views carry no content of their own; each exists only to receive one section's
     * visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView16;
    /**
     * Slots 2, 3 and 4 show the MAC address, the device model name and the status name; slot 4
     * also takes the level color.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ItemWisdomWaterAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots: 0 is the root, 1 to 18 are views found by binding tag, and 19 to 28 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemWisdomWaterAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // labelValue comes from slot 5, valueAV from 8 and valueAT from 9, so any change to either
        // list must keep the pairing.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.Barrier) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags of the views in slots 0 to 18; the views in slots 19 to 28 were
        // found by id, so nothing is cleared for them.
        this.deviceName.setTag(null);
        this.labelValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (androidx.constraintlayout.widget.Group) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (androidx.constraintlayout.widget.Group) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.valueAT.setTag(null);
        this.valueAV.setTag(null);
        this.valueBT.setTag(null);
        this.valueBV.setTag(null);
        this.valueCT.setTag(null);
        this.valueCV.setTag(null);
        this.valueLocal.setTag(null);
        this.valueTime.setTag(null);
        this.valueV.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and queues the first bind. The row is
        // therefore filled even before setBean, using null-bean defaults: empty texts and hidden
        // sections.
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
            // Any nonzero bit, whether set by setBean or by invalidateAll, means a bind is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // id of the "bean" variable
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.WisdomWaterAll) variable);
        }
        else {
            variableSet = false;
        }
            // Other ids return false, so the caller knows this layout has no such variable.
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.WisdomWaterAll Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x1 under the instance lock, the same lock executeBindings holds when it
            // reads and clears the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step; a setBean that races with this pass
            // leaves new bits set and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at the null-bean defaults: null strings, false flags and color 0. With no
        // bean, every optional section is hidden and every text is cleared.
        java.lang.String androidExtTextViewBeanDeviceName = null;
        com.welvato.peoplesafe.model.bean.device.WisdomWaterAll bean = mBean;
        java.lang.String beanValueString = null;
        boolean beanIsTimeVisible = false;
        int beanLevelColor = 0;
        boolean beanIsAVisible = false;
        java.lang.String beanCurrentBJavaLangObjectJavaLangString = null;
        boolean beanIsValueLabelVisible = false;
        boolean beanIsValueVisible = false;
        java.lang.String beanDeviceStatusName = null;
        java.lang.String beanCurrentCJavaLangObjectJavaLangString = null;
        java.lang.String beanUpdateTimeA = null;
        java.lang.String beanDeviceModelName = null;
        boolean beanIsBVisible = false;
        java.lang.String beanUpdateTimeB = null;
        int beanValueAColor = 0;
        java.lang.String beanCurrentAJavaLangObjectJavaLangString = null;
        boolean beanIsCVisible = false;
        int beanValueBColor = 0;
        int beanValueVisibility = 0;
        int beanValueCColor = 0;
        int beanValueLabelVisibility = 0;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanUpdateTimeC = null;
        int beanIsTimeVisibility = 0;
        int beanIsAVisibility = 0;
        int beanIsBVisibility = 0;
        int beanIsCVisibility = 0;
        java.lang.String beanChanageTime = null;
        java.lang.String beanMacAddress = null;
        java.lang.Double beanCurrentA = null;
        java.lang.Double beanCurrentB = null;
        java.lang.Double beanCurrentC = null;
        java.lang.String beanUnit = null;

        // Either bit, a new bean (0x1) or a full invalidation (0x2), causes every value to be
        // reread; there is no update per single property.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each getter is called once per pass, and its result is reused for the view
                // writes below.
                if (bean != null) {
                    // read bean.isValueVisible()
                    beanIsValueVisible = bean.isValueVisible();
                    // read bean.deviceStatusName
                    beanDeviceStatusName = bean.getDeviceStatusName();
                    // read bean.isValueLabelVisible()
                    beanIsValueLabelVisible = bean.isValueLabelVisible();
                    // read bean.macAddress
                    beanMacAddress = bean.getMacAddress();
                    // read bean.valueString
                    beanValueString = bean.getValueString();
                    // read bean.updateTimeC
                    beanUpdateTimeC = bean.getUpdateTimeC();
                    // read bean.updateTimeA
                    beanUpdateTimeA = bean.getUpdateTimeA();
                    // read bean.valueBColor
                    beanValueBColor = bean.getValueBColor();
                    // read bean.devicePosition
                    beanDevicePosition = bean.getDevicePosition();
                    // read bean.deviceName
                    androidExtTextViewBeanDeviceName = bean.getDeviceName();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                    // read bean.currentC
                    beanCurrentC = bean.getCurrentC();
                    // read bean.currentA
                    beanCurrentA = bean.getCurrentA();
                    // read bean.unit
                    beanUnit = bean.getUnit();
                    // read bean.isAVisible
                    beanIsAVisible = bean.isAVisible();
                    // read bean.chanageTime
                    beanChanageTime = bean.getChanageTime();
                    // read bean.deviceModelName
                    beanDeviceModelName = bean.getDeviceModelName();
                    // read bean.updateTimeB
                    beanUpdateTimeB = bean.getUpdateTimeB();
                    // read bean.isBVisible
                    beanIsBVisible = bean.isBVisible();
                    // read bean.valueAColor
                    beanValueAColor = bean.getValueAColor();
                    // read bean.valueCColor
                    beanValueCColor = bean.getValueCColor();
                    // read bean.isCVisible
                    beanIsCVisible = bean.isCVisible();
                    // read bean.currentB
                    beanCurrentB = bean.getCurrentB();
                    // read bean.isTimeVisible
                    beanIsTimeVisible = bean.isTimeVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanIsValueVisible ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanIsValueLabelVisible ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanIsAVisible ? 0x200L : 0x100L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanIsBVisible ? 0x800L : 0x400L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanIsCVisible ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= beanIsTimeVisible ? 0x20L : 0x10L;
            }


                // read bean.isValueVisible() ? View.VISIBLE : View.GONE
                beanValueVisibility = ((beanIsValueVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isValueLabelVisible() ? View.VISIBLE : View.GONE
                beanValueLabelVisibility = ((beanIsValueLabelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.currentC + bean.unit
                beanCurrentCJavaLangObjectJavaLangString = (beanCurrentC) + (beanUnit);
                // read bean.currentA + bean.unit
                beanCurrentAJavaLangObjectJavaLangString = (beanCurrentA) + (beanUnit);
                // read bean.isAVisible ? View.VISIBLE : View.GONE
                beanIsAVisibility = ((beanIsAVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isBVisible ? View.VISIBLE : View.GONE
                beanIsBVisibility = ((beanIsBVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isCVisible ? View.VISIBLE : View.GONE
                beanIsCVisibility = ((beanIsCVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.currentB + bean.unit
                beanCurrentBJavaLangObjectJavaLangString = (beanCurrentB) + (beanUnit);
                // read bean.isTimeVisible ? View.VISIBLE : View.GONE
                beanIsTimeVisibility = ((beanIsTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All views are written together whenever either bit is set. Every visibility computed
        // above is VISIBLE or GONE, never INVISIBLE, so hidden sections give up their space in the
        // layout.
        if ((dirtyFlags & 0x3L) != 0) {

            // deviceName shows getDeviceName as returned; a null name empties the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, androidExtTextViewBeanDeviceName);
            this.labelValue.setVisibility(beanValueLabelVisibility);
            // The B, C and time blocks switch through their Groups, so the views they reference
            // follow the group's visibility.
            this.mboundView10.setVisibility(beanIsBVisibility);
            this.mboundView13.setVisibility(beanIsCVisibility);
            this.mboundView16.setVisibility(beanIsTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDeviceStatusName);
            // The status text takes the level color; with a null bean the color value is 0, which
            // is fully transparent.
            this.mboundView4.setTextColor(beanLevelColor);
            this.mboundView7.setVisibility(beanIsAVisibility);
            // Each channel's update time is shown exactly as returned by updateTimeA, updateTimeB
            // or updateTimeC.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAT, beanUpdateTimeA);
            // valueAV shows the reading's Double text followed by the unit, in the color from
            // getValueAColor. For example, currentA 2.5 with unit "m" gives "2.5m", and 2.0 gives
            // "2.0m".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueAV, beanCurrentAJavaLangObjectJavaLangString);
            this.valueAV.setTextColor(beanValueAColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBT, beanUpdateTimeB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBV, beanCurrentBJavaLangObjectJavaLangString);
            this.valueBV.setTextColor(beanValueBColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCT, beanUpdateTimeC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCV, beanCurrentCJavaLangObjectJavaLangString);
            this.valueCV.setTextColor(beanValueCColor);
            // Position and change time are shown as returned, with no formatting applied here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanChanageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueV, beanValueString);
            // valueV shows getValueString and hides by isValueVisible, independently of
            // labelValue, which follows isValueLabelVisible.
            this.valueV.setVisibility(beanValueVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
