/*
 * Binds a PointBean to the item_point row. The constructor maps 18 slots through mapBindings,
 * hands thirteen views to the base class, keeps five unnamed ones privately, clears the tags of
 * bound views and calls invalidateAll. setBean sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears mDirtyFlags under the lock, reads every PointBean getter in
 * one pass and writes texts, a color and four visibilities. mDirtyFlags is the only state shared
 * between the setters and that pass.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemPointBindingImpl extends ItemPointBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The seven views that have an id but no expression take slots 11–17. Views with
        // expressions fill slots 0–10 from their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete, 11);
        sViewsWithIds.put(R.id.label_no, 12);
        sViewsWithIds.put(R.id.label_local, 13);
        sViewsWithIds.put(R.id.label_status, 14);
        sViewsWithIds.put(R.id.label_desc, 15);
        sViewsWithIds.put(R.id.label_time, 16);
        sViewsWithIds.put(R.id.write, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView3 and mboundView4 display pointNo and buildPosition. They are bound but have no
     * public id.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Setting visibility on a ConstraintLayout Group applies it to every view the group
     * references, so mboundView5 and mboundView9 each show or hide a block of the row.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView9;

    /**
     * 18 is the array size, covering slots 0 through 17.
     */
    public ItemPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Slot mapping: delete=11, deviceAlarm=2, deviceName=1, edit=10, labelDesc=15, labelLocal=13,
     * labelNo=12, labelStatus=14, labelTime=16, valueDesc=7, valueStatus=6, valueTime=8, write=17.
     */
    private ItemPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            );
        // Only views that carry expressions have their tags cleared here. The id-only views such
        // as delete and write are left as they are.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.edit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.Group) bindings[9];
        this.mboundView9.setTag(null);
        this.valueDesc.setTag(null);
        this.valueStatus.setTag(null);
        this.valueTime.setTag(null);
        // Attaches this binding to the root view so a later bind call on that view can find it.
        setRootTag(root);
        // Forces a first full binding pass even before any bean is set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, which the 0x3 mask in executeBindings treats the same as a new
     * bean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit remains, including the all-ones start value before the first
     * pass.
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
     * Id 1 is the bean. Any other id returns false. A value that is not a PointBean throws at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.PointBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The order is store, mark under the lock, notify, then schedule. Setting an identical bean
     * still rebinds because nothing is compared.
     */
    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.PointBean Bean) {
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

    /**
     * Takes the flags and zeroes them atomically, so a setBean that races with this pass sets a
     * new bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // bean != null
        boolean beanJavaLangObjectNull = false;
        // bean.pointName
        java.lang.String beanPointName = null;
        // bean.description
        java.lang.String beanDescription = null;
        // bean.deviceValue
        java.lang.String beanDeviceValue = null;
        // bean.show
        boolean beanShow = false;
        // bean.isGeneratPoint
        boolean beanIsGeneratPoint = false;
        // bean.timeShow
        boolean beanTimeShow = false;
        // bean.buildPosition
        java.lang.String beanBuildPosition = null;
        // bean.show ? VISIBLE : GONE
        int beanShowViewVISIBLEViewGONE = 0;
        // bean.timeShow ? VISIBLE : GONE
        int beanTimeShowViewVISIBLEViewGONE = 0;
        // bean.statusString
        java.lang.String beanStatusString = null;
        // bean.levelColor
        int beanLevelColor = 0;
        // bean.checkTime
        java.lang.String beanCheckTime = null;
        // bean.pointNo
        java.lang.String beanPointNo = null;
        // bean.isGeneratPoint ? VISIBLE : GONE
        int beanIsGeneratPointViewVISIBLEViewGONE = 0;
        // bean
        com.welvato.peoplesafe.model.bean.inspection.PointBean bean = mBean;

        // Either 0x1 or 0x2 triggers a full recompute. With a null bean, all booleans stay false,
        // so edit and both groups become GONE, texts are null and the alarm color is 0.
        if((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                beanPointName = bean.getPointName();
                beanDescription = bean.getDescription();
                beanDeviceValue = bean.getDeviceValue();
                beanShow = bean.isShow();
                beanIsGeneratPoint = bean.getIsGeneratPoint();
                beanTimeShow = bean.isTimeShow();
                beanBuildPosition = bean.getBuildPosition();
                beanStatusString = bean.getStatusString();
                beanLevelColor = bean.getLevelColor();
                beanCheckTime = bean.getCheckTime();
                beanPointNo = bean.getPointNo();
            }
            // Records the branch taken for show (0x80 true, 0x40 false); the isGeneratPoint branch
            // sets 0x8/0x4 and the timeShow branch sets 0x20/0x10.
            if(beanShow) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsGeneratPoint) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanTimeShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: show true, timeShow false, isGeneratPoint true makes mboundView5 VISIBLE,
            // mboundView9 GONE and edit VISIBLE.
            beanShowViewVISIBLEViewGONE = beanShow ? View.VISIBLE : View.GONE;
            beanTimeShowViewVISIBLEViewGONE = beanTimeShow ? View.VISIBLE : View.GONE;
            beanIsGeneratPointViewVISIBLEViewGONE = beanIsGeneratPoint ? View.VISIBLE : View.GONE;
        }
        // deviceAlarm takes levelColor as a color int and shows statusString. valueStatus shows
        // deviceValue, valueTime shows checkTime and valueDesc shows description.
        if ((dirtyFlags & 0x3L) != 0) {
            this.deviceAlarm.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanPointName);
            this.edit.setVisibility(beanIsGeneratPointViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanBuildPosition);
            this.mboundView5.setVisibility(beanShowViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(beanTimeShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDesc, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueStatus, beanDeviceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanCheckTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): bean.isGeneratPoint is false
        flag 3 (0x8L): bean.isGeneratPoint is true
        flag 4 (0x10L): bean.timeShow is false
        flag 5 (0x20L): bean.timeShow is true
        flag 6 (0x40L): bean.show is false
        flag 7 (0x80L): bean.show is true
    flag mapping end*/
}
