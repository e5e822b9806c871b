/*
 * Implements the task-point binding. The constructor finds all 31 slots of the layout in one pass,
 * hands the id-bearing views to the parent, keeps five text views that have no public field, and
 * schedules a first bind. setBean stores a TaskPoint, sets dirty bit 0x1 and requests a rebind;
 * invalidateAll uses bit 0x2 instead. executeBindings snapshots and clears the bits under the
 * object lock, then copies eight string properties of the bean into eight text views. No
 * observable fields are tracked, so edits inside an existing TaskPoint appear only after setBean
 * or invalidateAll is called again.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.TaskPoint;

public class ActivityTaskPointDetailBindingImpl extends ActivityTaskPointDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 9 to 30 are found by view id. Slot 0 is the root and slots 1 to 8 are the eight
        // text views written in executeBindings, so those need no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 9);
        sViewsWithIds.put(R.id.bg_top, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.label_name, 13);
        sViewsWithIds.put(R.id.label_no, 14);
        sViewsWithIds.put(R.id.label_local, 15);
        sViewsWithIds.put(R.id.label_desc, 16);
        sViewsWithIds.put(R.id.space_top, 17);
        sViewsWithIds.put(R.id.bg_bottom, 18);
        sViewsWithIds.put(R.id.title2, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.label_state, 21);
        sViewsWithIds.put(R.id.label_time, 22);
        sViewsWithIds.put(R.id.label_person, 23);
        sViewsWithIds.put(R.id.call, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.title3, 26);
        sViewsWithIds.put(R.id.result_list, 27);
        sViewsWithIds.put(R.id.media_list, 28);
        sViewsWithIds.put(R.id.space_bottom, 29);
        sViewsWithIds.put(R.id.space_scroll, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1, 2, 3, 5 and 6 have no public field and are kept so executeBindings can set
     * their text. Slot 4 is valueDesc, which is why there is no mboundView4.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityTaskPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the length of the bindings array, covering slots 0 to 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTaskPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, appbar is
        // slot 9, bgBottom slot 18 and bgTop slot 10.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of every view written later. The root is then registered, and
        // invalidateAll runs last so the first pass only happens once all fields are assigned.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remark.setTag(null);
        this.valueDesc.setTag(null);
        this.valuePerson.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2. executeBindings tests 0x1 and 0x2 together, so this triggers
     * the same full pass as setBean.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true from a setBean or invalidateAll call until the next executeBindings clears the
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
     * Only id 1, the bean, is handled; any other id returns false and leaves state unchanged. A
     * non-null value that is not a TaskPoint throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((TaskPoint) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the pass requested afterwards reads the new
     * bean. notifyPropertyChanged(1) informs listeners of property 1.
     */
    @Override
    public void setBean(@Nullable TaskPoint Bean) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPersonString = null;
        java.lang.String beanPointName = null;
        java.lang.String beanDescription = null;
        java.lang.String beanCheckResult = null;
        java.lang.String beanBuildPosition = null;
        java.lang.String beanStatusString = null;
        TaskPoint bean = mBean;
        java.lang.String beanCheckTime = null;
        java.lang.String beanPointNo = null;

        // The bean is read only when bit 0x1 or 0x2 is set. With a null bean all eight strings
        // stay null and null is passed to each text view.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.personString
                    beanPersonString = bean.getPersonString();
                    // read bean.pointName
                    beanPointName = bean.getPointName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                    // read bean.checkResult
                    beanCheckResult = bean.getCheckResult();
                    // read bean.buildPosition
                    beanBuildPosition = bean.getBuildPosition();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                    // read bean.checkTime
                    beanCheckTime = bean.getCheckTime();
                    // read bean.pointNo
                    beanPointNo = bean.getPointNo();
                }
        }
        // Views are written only under the same mask. Example: a bean whose getPointNo returns
        // "P-01" shows that text in mboundView2 (slot 2), while checkResult goes to remark and
        // description goes to valueDesc.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanBuildPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, beanCheckResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDesc, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, beanPersonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    */
}
