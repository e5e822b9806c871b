/*
 * Binds a PatrolTask to the item_patrol_task row. The constructor walks the inflated tree once
 * through mapBindings into a 15-slot array, passes those views to the base class, clears their
 * tags, then calls invalidateAll to force a first bind. setBean stores the bean, sets dirty bit
 * 0x1, notifies listeners and requests a rebind. The framework later calls executeBindings, which
 * snapshots and clears mDirtyFlags under the lock, reads every PatrolTask getter in one pass and
 * pushes the values into the views. mDirtyFlags is the state shared between setters and that pass,
 * and synchronized(this) guards it.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemPatrolTaskBindingImpl extends ItemPatrolTaskBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have only an id and no binding expression go into slots 11–14. Views with
        // expressions fill slots 0–10 through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_time, 11);
        sViewsWithIds.put(R.id.downloading, 12);
        sViewsWithIds.put(R.id.watch, 13);
        sViewsWithIds.put(R.id.download, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The private mboundView fields hold views without public ids that executeBindings still
     * writes to: count text, remaining time, a cross-day view and a person group.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    /**
     * 15 is the array size, covering slots 0 through 14.
     */
    public ItemPatrolTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the base constructor's parameter order: download=14, downloading=12,
     * labelPerson=7, labelTime=11, progress=9, taskAlarm=2, title=1, valuePerson=8, valueTime=4,
     * watch=13.
     */
    private ItemPatrolTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tags once each view is located. Only views with expressions are
        // cleared; id-only views such as download keep theirs.
        this.labelPerson.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.progress.setTag(null);
        this.taskAlarm.setTag(null);
        this.title.setTag(null);
        this.valuePerson.setTag(null);
        this.valueTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces the first executeBindings to fill every view even if setBean is never called.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it. Because both checks in executeBindings test the mask 0x3,
     * this bit alone causes a full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including the all-ones start value before the first
     * binding pass.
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
     * Variable id 1 is the bean. Any other id returns false and changes nothing. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.PatrolTask) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Order matters: store the field, mark bit 0x1 under the lock, notify property listeners, then
     * schedule the rebind. The value is not compared with the old one, so setting the same bean
     * again still rebinds.
     */
    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.PatrolTask Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the local field count is 0), so no field change ever
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a setBean arriving mid-pass sets a fresh
     * bit and schedules another pass instead of being lost.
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
        // bean.showPerson()
        boolean beanShowPerson = false;
        // bean.cancelReason
        java.lang.String beanCancelReason = null;
        // bean.remainingTime
        java.lang.String beanRemainingTime = null;
        // bean.countString
        java.lang.String beanCountString = null;
        // bean.levelString
        java.lang.String beanLevelString = null;
        // bean.progress
        int beanProgress = 0;
        // bean.taskTime
        java.lang.String beanTaskTime = null;
        // bean.taskTitle
        java.lang.String beanTaskTitle = null;
        // bean.isCrossDay
        boolean beanIsCrossDay = false;
        // bean.levelColor
        int beanLevelColor = 0;
        // bean.person
        java.lang.String beanPerson = null;
        // bean.showPerson() ? VISIBLE : GONE
        int beanShowPersonViewVISIBLEViewGONE = 0;
        // bean.isCrossDay ? VISIBLE : GONE
        int beanIsCrossDayViewVISIBLEViewGONE = 0;
        // bean
        com.welvato.peoplesafe.model.bean.inspection.PatrolTask bean = mBean;

        // Either a new bean (0x1) or invalidateAll (0x2) triggers the same full recompute. A null
        // bean leaves every local at its default: text null, progress 0, color 0, showPerson and
        // isCrossDay false.
        if((dirtyFlags & 0x3L) != 0) {
            beanJavaLangObjectNull = (bean) != (null);
            if (beanJavaLangObjectNull) {
                beanShowPerson = bean.showPerson();
                beanCancelReason = bean.getCancelReason();
                beanRemainingTime = bean.getRemainingTime();
                beanCountString = bean.getCountString();
                beanLevelString = bean.getLevelString();
                beanProgress = bean.getProgress();
                beanTaskTime = bean.getTaskTime();
                beanTaskTitle = bean.getTaskTitle();
                beanIsCrossDay = bean.getIsCrossDay();
                beanLevelColor = bean.getLevelColor();
                beanPerson = bean.getPerson();
            }
            // Records in the local flag copy which branch of each visibility choice was taken,
            // following the flag mapping below.
            if(beanShowPerson) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
            if(beanIsCrossDay) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
            // Example: showPerson() true gives VISIBLE for the person group mboundView6; false
            // gives GONE, which removes the group's views from the layout.
            beanShowPersonViewVISIBLEViewGONE = beanShowPerson ? View.VISIBLE : View.GONE;
            beanIsCrossDayViewVISIBLEViewGONE = beanIsCrossDay ? View.VISIBLE : View.GONE;
        }
        // labelPerson receives bean.person and valuePerson receives cancelReason. mboundView10
        // shows countString and mboundView3 shows remainingTime.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelPerson, beanPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanRemainingTime);
            this.mboundView5.setVisibility(beanIsCrossDayViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(beanShowPersonViewVISIBLEViewGONE);
            this.progress.setProgress(beanProgress);
            // levelColor is applied as the text color directly, so it must be a resolved color int
            // and not a resource id.
            this.taskAlarm.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAlarm, beanLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, beanTaskTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, beanCancelReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanTaskTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): bean.showPerson() is false
        flag 3 (0x8L): bean.showPerson() is true
        flag 4 (0x10L): bean.isCrossDay is false
        flag 5 (0x20L): bean.isCrossDay is true
    flag mapping end*/
}
