/*
 * Writes an IndividualTask into the item_individual_task row: title, executors, task name,
 * remaining time, time range, point count, alarm level with its color, a progress value, and the
 * visibility of two groups and one text view. setBean or setVariable sets dirty bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock, reads every
 * value the row needs from the task, and applies them together. mDirtyFlags is the only mutable
 * state shared across these calls. Views with ids but no bound values sit in fixed slots given by
 * the static table.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemIndividualTaskBindingImpl extends ItemIndividualTaskBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 12 to 17 go to six views that have ids but no bound values. The root takes slot 0, and
     * the eleven bound views take slots 1 to 11 through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_time, 12);
        sViewsWithIds.put(R.id.label_person, 13);
        sViewsWithIds.put(R.id.label_person2, 14);
        sViewsWithIds.put(R.id.downloading, 15);
        sViewsWithIds.put(R.id.watch, 16);
        sViewsWithIds.put(R.id.download, 17);
    }
    private long mDirtyFlags = -1L;
    /**
     * These four private views receive values but have no id, so they are reached only through
     * these fields. The groups at slots 11 and 7 have bound visibility, slot 3 shows the remaining
     * time, and slot 5 has bound visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public ItemIndividualTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots hold the root, the eleven bound views and the six id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemIndividualTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order. For example, title comes from
        // slot 1, taskAlarm from 2, valueTime from 4 and progress from 9.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.pointCount.setTag(null);
        this.progress.setTag(null);
        this.taskAlarm.setTag(null);
        this.title.setTag(null);
        this.valuePerson.setTag(null);
        this.valuePerson2.setTag(null);
        this.valueTime.setTag(null);
        setRootTag(root);
        // Ensures the first pass writes every view even if setBean never runs.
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
        // Accepts only variable id 1, the id setBean announces. Other ids return false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.IndividualTask) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.IndividualTask Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered no observable fields, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together lets a setBean made during this pass set a new
        // bit and schedule another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.inspection.IndividualTask bean = mBean;
        java.lang.String valuePersonString = null;
        java.lang.String valueTimeString = null;
        java.lang.String labelCountString = null;
        java.lang.String labelLevelString = null;
        java.lang.String beanTaskName = null;
        int labelCountVisibility = 0;
        java.lang.String labelTimeString = null;
        java.lang.String beanExecutors = null;
        int taskAlarmLevelColorAsInt = 0;
        int labelPersonVisibility = 0;
        int valueTimeVisibility = 0;
        int beanProgress = 0;
        int labelPerson2Visibility = 0;
        boolean beanShowPerson = false;
        boolean beanShowCount = false;
        boolean beanIsCrossDay = false;

        // With a null task every boolean stays false, the progress and color stay 0, and every
        // string stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    // read bean.showPerson()
                    beanShowPerson = bean.showPerson();
                    // read bean.taskName
                    beanTaskName = bean.getTaskName();
                    // read bean.countString
                    labelCountString = bean.getCountString();
                    // read bean.showCount()
                    beanShowCount = bean.showCount();
                    // read bean.levelString
                    labelLevelString = bean.getLevelString();
                    // read bean.progress
                    beanProgress = bean.getProgress();
                    // read bean.executors
                    beanExecutors = bean.getExecutors();
                    // read bean.isCrossDay
                    beanIsCrossDay = bean.getIsCrossDay();
                    // read bean.levelColor
                    taskAlarmLevelColorAsInt = bean.getLevelColor();
                }
                // Booleans map to View.VISIBLE or View.GONE. For example, showCount() true shows
                // the slot 11 group, and isCrossDay false hides mboundView5. labelPersonVisibility
                // is copied into labelPerson2Visibility, which is the value applied to the slot 7
                // group.
                labelPersonVisibility = ((beanShowPerson) ? (View.VISIBLE) : (View.GONE));
                labelPerson2Visibility = labelPersonVisibility;
                labelCountVisibility = ((beanShowCount) ? (View.VISIBLE) : (View.GONE));
                valueTimeVisibility = ((beanIsCrossDay) ? (View.VISIBLE) : (View.GONE));

            // read bean.remainingTime
            labelTimeString = ((bean)!= null ? bean.getRemainingTime() : null);
            // read bean.taskTimeRange
            valueTimeString = ((bean)!= null ? bean.getTaskTimeRange() : null);
            // read bean.taskTitle
            valuePersonString = ((bean)!= null ? bean.getTaskTitle() : null);

        }
        // Go by the getter, not the local's name: valuePersonString holds getTaskTitle and goes to
        // title, beanExecutors goes to valuePerson, beanTaskName goes to valuePerson2, and
        // labelTimeString goes to mboundView3.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setVisibility(labelCountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, labelTimeString);
            this.mboundView5.setVisibility(valueTimeVisibility);
            this.mboundView7.setVisibility(labelPerson2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointCount, labelCountString);
            // ProgressBar.setProgress clamps to the bar's range, so a value outside it shows as
            // the nearest end.
            this.progress.setProgress(beanProgress);
            // The color is set before the text. With a null task the color int is 0, whose alpha
            // byte is zero.
            this.taskAlarm.setTextColor(taskAlarmLevelColorAsInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAlarm, labelLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, valuePersonString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, beanExecutors);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson2, beanTaskName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, valueTimeString);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
