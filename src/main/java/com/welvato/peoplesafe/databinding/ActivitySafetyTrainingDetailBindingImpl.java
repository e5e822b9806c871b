/*
 * Binds a SafetyTrainingDetail bean to a training detail screen. The layout is mapped into a
 * 27-slot view array, the views are handed to the parent binding, and seven text views are filled
 * from the bean's getters. All pending work is kept in mDirtyFlags, a bit mask guarded by
 * synchronizing on the binding. setBean and invalidateAll set bits and request a rebind;
 * executeBindings later takes and clears the mask under the same lock and writes the text. The
 * bean's fields are read only during a rebind, so a later change inside the same bean object shows
 * only after setBean or invalidateAll runs again.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ActivitySafetyTrainingDetailBindingImpl extends ActivitySafetyTrainingDetailBinding {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 8 through 26 come from this
        // map. Slots 0 to 7 are the root and the seven views the bean fills, which are placed
        // without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296369, 8);
        sViewsWithIds.put(2131296458, 9);
        sViewsWithIds.put(R.id.label_unit, 10);
        sViewsWithIds.put(R.id.line1, 11);
        sViewsWithIds.put(R.id.label_person, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.label_count, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.label_local, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.label_start, 18);
        sViewsWithIds.put(R.id.line5, 19);
        sViewsWithIds.put(R.id.label_end, 20);
        sViewsWithIds.put(R.id.line6, 21);
        sViewsWithIds.put(R.id.label_file, 22);
        sViewsWithIds.put(R.id.line7, 23);
        sViewsWithIds.put(R.id.label_img, 24);
        sViewsWithIds.put(R.id.media_list, 25);
        sViewsWithIds.put(R.id.space_top, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills an array of 27 entries, indexes 0 to 26, so
     * the size must stay above the highest slot used in sViewsWithIds.
     */
    public ActivitySafetyTrainingDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because the only variable, the bean, is a plain object
     * with no observed fields. Each slot is cast to the type the parent constructor expects, so a
     * view of another type throws ClassCastException here.
     */
    private ActivitySafetyTrainingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once mapBindings has placed each view, the binding tags are cleared from the root and
        // the seven bound text views.
        this.mboundView0.setTag(null);
        this.valueCount.setTag(null);
        this.valueEnd.setTag(null);
        this.valueFile.setTag(null);
        this.valueLocal.setTag(null);
        this.valuePerson.setTag(null);
        this.valueStart.setTag(null);
        this.valueUnit.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding on it returns
        // this object.
        setRootTag(root);
        // Schedules a first bind, so the text views are written even if setBean is never called;
        // with no bean they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with bit 0x2 alone. executeBindings tests 0x3, so this
                // rewrites all seven texts just as a bean change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, from a setBean or invalidateAll until the
        // executeBindings that clears the mask.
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
        // Variable id 1 is the bean; any other id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException from the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail Bean) {
        // The reference is stored before bit 0x1 is set, so the rebind that follows reads the new
        // bean. Null is accepted and blanks every text on the next bind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observed field exists that could mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one lock, so bits set by another thread during the bind stay
        // for the next pass instead of being lost. Example: after setBean the copy is 0x1, and 0x1
        // & 0x3 is nonzero, so the getters run and all seven views are set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanEndTime = null;
        com.welvato.peoplesafe.model.bean.businessManage.SafetyTrainingDetail bean = mBean;
        java.lang.String beanNum = null;
        java.lang.String beanTrainTitle = null;
        java.lang.String beanTrainAddr = null;
        java.lang.String beanStartTime = null;
        java.lang.String beanOrganizer = null;
        java.lang.String beanFileName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean skips the getters, so every local stays null and each text view receives
            // null.
            if (bean != null) {
                // read bean.endTime
                beanEndTime = bean.getEndTime();
                // read bean.num
                beanNum = bean.getNum();
                // read bean.trainTitle
                beanTrainTitle = bean.getTrainTitle();
                // read bean.trainAddr
                beanTrainAddr = bean.getTrainAddr();
                // read bean.startTime
                beanStartTime = bean.getStartTime();
                // read bean.organizer
                beanOrganizer = bean.getOrganizer();
                // read bean.fileName
                beanFileName = bean.getFileName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCount, beanNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEnd, beanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFile, beanFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanTrainAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, beanOrganizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueStart, beanStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueUnit, beanTrainTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
