/*
 * Binds a RiskRectifyDetail bean to a ConstraintLayout-rooted screen. The constructor maps the
 * inflated views into a 21-slot array, keeps the three value TextViews the bean feeds, and calls
 * invalidateAll to schedule a first pass. setBean (also reached through setVariable with id 1)
 * stores the bean and sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2; both request
 * a rebind. executeBindings later takes and clears those bits under the same lock and, when either
 * is set, copies the bean's check user name, question title and check time into the value views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ActivityRiskRectifyProcessBindingImpl extends ActivityRiskRectifyProcessBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their index in the bindings array read by the private constructor;
     * indexes 0 to 3 have no entry here, and the constructor clears those four views' tags once
     * they are mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296369, 4);
        sViewsWithIds.put(2131296458, 5);
        sViewsWithIds.put(2131296486, 20);
        sViewsWithIds.put(R.id.label_remark, 6);
        sViewsWithIds.put(R.id.line1, 7);
        sViewsWithIds.put(R.id.label_person, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.label_time, 10);
        sViewsWithIds.put(R.id.space_top, 11);
        sViewsWithIds.put(R.id.bg_2, 12);
        sViewsWithIds.put(R.id.label_person2, 13);
        sViewsWithIds.put(2131298146, 14);
        sViewsWithIds.put(R.id.line3, 15);
        sViewsWithIds.put(R.id.label_remark2, 16);
        sViewsWithIds.put(2131298157, 17);
        sViewsWithIds.put(R.id.space_2, 18);
        sViewsWithIds.put(2131296414, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRiskRectifyProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 21-entry array has to exist before the private constructor runs, because that
        // constructor reads its slots by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityRiskRectifyProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because this binding observes no observable fields,
        // which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[18]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valuePerson.setTag(null);
        this.valueRemark.setTag(null);
        this.valueTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all three texts; with no bean
        // set yet, they get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced, but the 0x3 mask in
                // executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean; any other id returns false so the caller can tell it was not
        // applied.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail Bean) {
        // Only mDirtyFlags is guarded by the lock; the bean field is written before the lock is
        // taken.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 1, the same id setVariable accepts, then schedules executeBindings.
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
            // Snapshot and reset happen in one locked step, so a setBean during the pass sets a
            // fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCheckUserName = null;
        com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail bean = mBean;
        java.lang.String beanCheckTime = null;
        java.lang.String beanQuestTitle = null;

        // Bit 0x1 (bean set) or 0x2 (invalidate all) refreshes the texts; after setBean alone the
        // flags are 0x1, and 0x1 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves all three strings null, so the texts are cleared rather than
                // left stale.
                if (bean != null) {
                    // read bean.checkUserName
                    beanCheckUserName = bean.getCheckUserName();
                    // read bean.checkTime
                    beanCheckTime = bean.getCheckTime();
                    // read bean.questTitle
                    beanQuestTitle = bean.getQuestTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // valuePerson shows the check user name, valueRemark shows the question title and
            // valueTime shows the check time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, beanCheckUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueRemark, beanQuestTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanCheckTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
