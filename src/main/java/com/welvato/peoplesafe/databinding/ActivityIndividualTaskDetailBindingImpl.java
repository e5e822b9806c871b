/*
 * Fills the task detail screen from an IndividualTaskDetail bean. executeBindings reads the bean's
 * getters and writes them into text views, along with one text color and two visibility toggles.
 * The static id table plus view tags let mapBindings locate the views, which the constructor
 * passes up in parameter order before forcing a first full pass. Only setBean and invalidateAll
 * mark work, because the bean is not observed (zero local fields, and onFieldChange always returns
 * false). Changes made inside the same bean object therefore reach the views only after setBean or
 * invalidateAll is called again.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityIndividualTaskDetailBindingImpl extends ActivityIndividualTaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids map to slots 20 to 53. Slots 1 to 19 hold the views that receive data and are
        // found by tag, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 20);
        sViewsWithIds.put(R.id.bg_top, 21);
        sViewsWithIds.put(R.id.label_start, 22);
        sViewsWithIds.put(R.id.label_end, 23);
        sViewsWithIds.put(R.id.label_content, 24);
        sViewsWithIds.put(R.id.label_create, 25);
        sViewsWithIds.put(R.id.space_top, 26);
        sViewsWithIds.put(R.id.group_cancel, 27);
        sViewsWithIds.put(R.id.bg_cancel, 28);
        sViewsWithIds.put(R.id.label_cancel_time, 29);
        sViewsWithIds.put(R.id.label_cancel_person, 30);
        sViewsWithIds.put(R.id.label_cancel_content, 31);
        sViewsWithIds.put(R.id.space_cancel, 32);
        sViewsWithIds.put(2131296982, 33);
        sViewsWithIds.put(R.id.bg_center, 34);
        sViewsWithIds.put(R.id.title, 35);
        sViewsWithIds.put(R.id.process_img, 36);
        sViewsWithIds.put(R.id.media_list, 37);
        sViewsWithIds.put(R.id.space_center, 38);
        sViewsWithIds.put(R.id.bg_audit, 39);
        sViewsWithIds.put(2131297988, 40);
        sViewsWithIds.put(R.id.audit_img, 41);
        sViewsWithIds.put(2131296950, 42);
        sViewsWithIds.put(R.id.space_audit, 43);
        sViewsWithIds.put(2131296719, 44);
        sViewsWithIds.put(2131296748, 45);
        sViewsWithIds.put(R.id.space_device, 46);
        sViewsWithIds.put(R.id.group_device, 47);
        sViewsWithIds.put(2131296411, 48);
        sViewsWithIds.put(2131296497, 49);
        sViewsWithIds.put(2131296986, 50);
        sViewsWithIds.put(2131296465, 51);
        sViewsWithIds.put(2131296470, 52);
        sViewsWithIds.put(2131296483, 53);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIndividualTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 54 is the bindings array size, one slot for each index from 0 to 53.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private ActivityIndividualTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no fields are observed. Each cast must match the superclass parameter at the
        // same position; for example, auditAlarm is bindings[17] and taskName is bindings[1].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[42]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[50]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Space) bindings[43]
            , (android.widget.Space) bindings[32]
            , (android.widget.Space) bindings[38]
            , (android.widget.Space) bindings[46]
            , (android.widget.Space) bindings[26]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags used to find the root and the 19 views that executeBindings writes to,
        // matching slots 0 to 19.
        this.auditAlarm.setTag(null);
        this.auditName.setTag(null);
        this.auditRemark.setTag(null);
        this.auditTime.setTag(null);
        this.auditUnit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.processAlarm.setTag(null);
        this.processName.setTag(null);
        this.processRemark.setTag(null);
        this.processTime.setTag(null);
        this.processUnit.setTag(null);
        this.taskAlarm.setTag(null);
        this.taskName.setTag(null);
        this.valueCancelContent.setTag(null);
        this.valueCancelPerson.setTag(null);
        this.valueCancelTime.setTag(null);
        this.valueContent.setTag(null);
        this.valueCreate.setTag(null);
        this.valueEnd.setTag(null);
        this.valueStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, and executeBindings tests only mask 0x3 (flags 0 and 1). Either
                // setBean or invalidateAll therefore rewrites every bound view; there is no
                // partial update.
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
        // 1 is the id of the bean variable, the same id setBean notifies. Other ids return false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0 (0x1) alone is enough for the 0x3 mask, so the whole screen refreshes from
            // the new bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no field change ever schedules
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a setBean call made during this pass set a
            // fresh bit and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIsShowAudioJobViewVISIBLEViewGONE = 0;
        java.lang.String beanTaskContent = null;
        java.lang.String beanAudit_job = null;
        com.welvato.peoplesafe.model.bean.inspection.IndividualTaskDetail bean = mBean;
        int beanLevelColor = 0;
        java.lang.String beanFormat_end_time = null;
        java.lang.String beanProcess_unit = null;
        java.lang.String beanTask_name = null;
        java.lang.String beanAudit_content = null;
        java.lang.String beanLevelString = null;
        boolean beanIsShowAudioJob = false;
        int beanIsShowJobViewVISIBLEViewGONE = 0;
        java.lang.String beanFormat_start_time = null;
        java.lang.String beanAudit_name = null;
        java.lang.String beanFormat_cancel_name = null;
        boolean beanIsShowJob = false;
        java.lang.String beanFormat_cancel_time = null;
        java.lang.String beanAudit_unit = null;
        java.lang.String beanFormat_cancel_reason = null;
        java.lang.String beanFormat_audit_time = null;
        java.lang.String beanFormat_task_time = null;
        java.lang.String beanTask_title = null;
        java.lang.String beanCreate_user_name = null;
        java.lang.String beanFormat_task_result = null;
        java.lang.String beanTask_emp_job = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null, every local keeps its default: strings null, color 0 and both
                // booleans false. The text views are cleared, taskAlarm gets color 0 (fully
                // transparent), and both toggled views become GONE.
                if (bean != null) {
                    // read bean.taskContent
                    beanTaskContent = bean.getTaskContent();
                    // Locals named with Format_ take the plain getter's value unchanged; for
                    // example, beanFormat_end_time is just getEndTime(). No formatting happens in
                    // this method.
                    beanFormat_end_time = bean.getEndTime();
                    beanProcess_unit = bean.getProcessUnit();
                    beanTask_name = bean.getTaskName();
                    beanAudit_content = bean.getAuditContent();
                    // read bean.levelString
                    beanLevelString = bean.getLevelString();
                    beanIsShowAudioJob = bean.showAudioJob();
                    beanFormat_start_time = bean.getStartTime();
                    beanAudit_name = bean.getAuditName();
                    beanFormat_cancel_name = bean.getCancelName();
                    beanIsShowJob = bean.showJob();
                    // read bean.levelColor
                    beanLevelColor = bean.getLevelColor();
                    beanFormat_cancel_time = bean.getCancelTime();
                    beanAudit_job = bean.getAuditJob();
                    beanAudit_unit = bean.getAuditUnit();
                    beanFormat_cancel_reason = bean.getCancelReason();
                    beanFormat_audit_time = bean.getAuditTime();
                    beanFormat_task_time = bean.getTaskTime();
                    beanTask_title = bean.getTaskTitle();
                    beanCreate_user_name = bean.getCreateUserName();
                    beanFormat_task_result = bean.getTaskResult();
                    beanTask_emp_job = bean.getTaskEmpJob();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowAudioJob) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsShowJob) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read beanIsShowAudioJob ? View.VISIBLE : View.GONE
            beanIsShowAudioJobViewVISIBLEViewGONE = ((beanIsShowAudioJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read beanIsShowJob ? View.VISIBLE : View.GONE
            beanIsShowJobViewVISIBLEViewGONE = ((beanIsShowJob) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility is set alongside the text. If showAudioJob() is false, auditAlarm is GONE and
        // takes no layout space, yet its text is still updated from getAuditJob.
        if ((dirtyFlags & 0x3L) != 0) {

            this.auditAlarm.setVisibility(beanIsShowAudioJobViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditAlarm, beanAudit_job);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditName, beanAudit_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditRemark, beanAudit_content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditTime, beanFormat_audit_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditUnit, beanAudit_unit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processAlarm, beanTask_emp_job);
            this.processAlarm.setVisibility(beanIsShowJobViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processName, beanTask_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processRemark, beanFormat_task_result);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processTime, beanFormat_task_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processUnit, beanProcess_unit);
            // setTextColor takes a color value rather than a resource id, so getLevelColor must
            // return a resolved color.
            this.taskAlarm.setTextColor(beanLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskAlarm, beanLevelString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskName, beanTask_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCancelContent, beanFormat_cancel_reason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCancelPerson, beanFormat_cancel_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCancelTime, beanFormat_cancel_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueContent, beanTaskContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCreate, beanCreate_user_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueEnd, beanFormat_end_time);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueStart, beanFormat_start_time);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor, which sets it to
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.showAudioJob() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.showAudioJob() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.showJob() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.showJob() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
