/*
 * Binds a TaskAloneDevice onto the device-detail layout. It maps the inflated view tree into
 * fields, then on each rebind copies the bean's device, task and audit strings into text views and
 * turns three boolean results into view visibility. A bit mask, mDirtyFlags, guarded by the
 * object's monitor, records what needs refreshing. setBean and invalidateAll set bits and request
 * a rebind; executeBindings later snapshots and clears the mask and applies the values. The
 * constructor calls invalidateAll, so the first pass writes every view even if no bean has been
 * set, leaving the texts null and the flag-driven views gone.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityIndividualTaskDeviceDetailBindingImpl extends ActivityIndividualTaskDeviceDetailBinding {

    /**
     * Null because the layout has no included layouts that need a binding of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. Slots 0 to 17 hold the root and the expression-bound views, so these entries
     * start at 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the array index the constructor later casts into a field; for example
        // R.id.appbar lands in slot 18 and becomes appbar. Reusing or shifting an index would put
        // the wrong view behind a field.
        sViewsWithIds.put(R.id.appbar, 18);
        sViewsWithIds.put(R.id.bg_top, 19);
        sViewsWithIds.put(R.id.label_mac, 20);
        sViewsWithIds.put(R.id.label_status, 21);
        sViewsWithIds.put(R.id.label_value, 22);
        sViewsWithIds.put(R.id.label_local, 23);
        sViewsWithIds.put(R.id.label_time, 24);
        sViewsWithIds.put(R.id.device_state, 25);
        sViewsWithIds.put(R.id.space_top, 26);
        sViewsWithIds.put(R.id.group_no_device, 27);
        sViewsWithIds.put(R.id.bg_center, 28);
        sViewsWithIds.put(R.id.title, 29);
        sViewsWithIds.put(R.id.process_img, 30);
        sViewsWithIds.put(R.id.media_list, 31);
        sViewsWithIds.put(R.id.space_center, 32);
        sViewsWithIds.put(R.id.bg_audit, 33);
        sViewsWithIds.put(R.id.title_2, 34);
        sViewsWithIds.put(R.id.audit_img, 35);
        sViewsWithIds.put(R.id.group_audit, 36);
        sViewsWithIds.put(R.id.space_audit, 37);
        sViewsWithIds.put(R.id.bg_bottom, 38);
        sViewsWithIds.put(R.id.bn_submit, 39);
        sViewsWithIds.put(R.id.group_process, 40);
        sViewsWithIds.put(R.id.bn_agree, 41);
        sViewsWithIds.put(R.id.bn_disagree, 42);
        sViewsWithIds.put(R.id.bn_reprocess, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expression-bound text views with no public field, kept private and addressed by slot. Slot 2
     * receives the MAC address, slot 3 the device status and slot 7 the device's last time.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityIndividualTaskDeviceDetailBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy into an array of 44 slots, one per bound or
        // id-bearing view, using sViewsWithIds for slots 18 to 43. It then hands the array to the
        // private constructor.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }

    private ActivityIndividualTaskDeviceDetailBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Passes 0 local fields because no observable object is tracked. Each argument casts one
        // slot to the type the base constructor expects; for example slot 15 becomes auditAlarm
        // and slot 1 becomes deviceName. The slot numbers and the base parameter order must agree.
        super(bindingComponent, root, 0
                , (android.view.View) bindings[18]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[35]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[43]
                , (android.widget.Button) bindings[39]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (androidx.constraintlayout.widget.Group) bindings[36]
                , (androidx.constraintlayout.widget.Group) bindings[27]
                , (androidx.constraintlayout.widget.Group) bindings[40]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[31]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.Space) bindings[37]
                , (android.widget.Space) bindings[32]
                , (android.widget.Space) bindings[26]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[6]
        );
        // Clears the tag each expression-bound view carried while mapBindings placed it, so the
        // view's tag no longer holds that layout marker.
        this.auditAlarm.setTag(null);
        this.auditName.setTag(null);
        this.auditRemark.setTag(null);
        this.auditTime.setTag(null);
        this.auditUnit.setTag(null);
        this.deviceName.setTag(null);
        this.deviceValue.setTag(null);
        this.deviceValueGroup.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.processAlarm.setTag(null);
        this.processName.setTag(null);
        this.processRemark.setTag(null);
        this.processTime.setTag(null);
        this.processUnit.setTag(null);
        this.valueLocal.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root can find the
        // existing binding instead of mapping again.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are written even
        // before setBean runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask rather than ORing into it. Bit 0x2 alone passes the 0x3 test in
            // executeBindings, so every text and visibility is rewritten on the next pass.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now; repeated requests made before the
        // pass runs lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is owed. The field starts with every bit set, so this
            // reports true even before the constructor narrows the mask to 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is recognised, and it is forwarded to setBean with a cast, so a value
        // of another type throws ClassCastException. Any other id leaves the binding untouched and
        // returns false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice Bean) {
        // The bean is stored first, then bit 0x1 is set under the lock. executeBindings reads
        // mBean only after clearing the mask, so a bean set during a pass is marked dirty again
        // and picked up by the next pass.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners for id 1, then schedules the rebind that pushes the
        // new values into the views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observable is ever registered, so there is nothing to report
        // and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so bits set by setBean or invalidateAll
        // during this pass are kept and trigger another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility values use 0 for View.VISIBLE and 8 for View.GONE. Their initial 0 is always
        // overwritten when the 0x3 test passes, which is the only case in which they are applied.
        int bgAuditTaskAloneDeviceShowJob2Groupgone = 0;
        int groupProcessTaskAloneDeviceShowJobGroupgone = 0;
        java.lang.String javaLangStringAuditNameAndroidStringEmpty = null;
        java.lang.String javaLangStringAuditUnitAndroidStringEmpty = null;
        java.lang.String javaLangStringTaskResultAndroidStringEmpty = null;
        java.lang.String javaLangStringAuditRemarkAndroidStringEmpty = null;
        java.lang.String javaLangStringDeviceLastTimeAndroidStringEmpty = null;
        com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice Bean = mBean;
        java.lang.String javaLangStringDeviceValueAndroidStringEmpty = null;
        java.lang.String javaLangStringTaskTimeAndroidStringEmpty = null;
        java.lang.String javaLangStringDeviceStatusAndroidStringEmpty = null;
        boolean taskAloneDeviceShowJob2 = false;
        java.lang.String javaLangStringDeviceNameAndroidStringEmpty = null;
        java.lang.String javaLangStringAuditJobAndroidStringEmpty = null;
        java.lang.String javaLangStringDevicePositionAndroidStringEmpty = null;
        java.lang.String javaLangStringTaskNameAndroidStringEmpty = null;
        java.lang.String javaLangStringTaskEmpJobAndroidStringEmpty = null;
        boolean taskAloneDeviceShowJob = false;
        int textViewJavaLangStringMacAddressAndroidStringEmpty = 0;
        java.lang.String javaLangStringMacAddressAndroidStringEmpty = null;
        boolean taskAloneDeviceShowValue = false;
        java.lang.String javaLangStringProcessUnitAndroidStringEmpty = null;
        java.lang.String javaLangStringAuditTimeAndroidStringEmpty = null;

        // Either bit 0x1 (bean set) or bit 0x2 (invalidate) leads to a full read of the bean; with
        // neither bit set, no view is written.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean skips all reads, leaving every string null and every flag false. The
                // pass then sets the texts to null and hides all three flag-driven views.
                if (Bean != null) {
                    // read Bean.processUnit
                    javaLangStringProcessUnitAndroidStringEmpty = Bean.getProcessUnit();
                    // read Bean.taskName
                    javaLangStringTaskNameAndroidStringEmpty = Bean.getTaskName();
                    // read Bean.auditContent
                    javaLangStringAuditRemarkAndroidStringEmpty = Bean.getAuditContent();
                    // read Bean.macAddress
                    javaLangStringMacAddressAndroidStringEmpty = Bean.getMacAddress();
                    // read Bean.deviceValue
                    javaLangStringDeviceValueAndroidStringEmpty = Bean.getDeviceValue();
                    // read Bean.auditName
                    javaLangStringAuditNameAndroidStringEmpty = Bean.getAuditName();
                    // read Bean.showJob2
                    taskAloneDeviceShowJob2 = Bean.showJob2();
                    // read Bean.devicePosition
                    javaLangStringDevicePositionAndroidStringEmpty = Bean.getDevicePosition();
                    // read Bean.showJob
                    taskAloneDeviceShowJob = Bean.showJob();
                    // read Bean.deviceName
                    javaLangStringDeviceNameAndroidStringEmpty = Bean.getDeviceName();
                    // read Bean.deviceStatus
                    javaLangStringDeviceStatusAndroidStringEmpty = Bean.getDeviceStatus();
                    // read Bean.auditJob
                    javaLangStringAuditJobAndroidStringEmpty = Bean.getAuditJob();
                    // read Bean.deviceLastTime
                    javaLangStringDeviceLastTimeAndroidStringEmpty = Bean.getDeviceLastTime();
                    // read Bean.auditUnit
                    javaLangStringAuditUnitAndroidStringEmpty = Bean.getAuditUnit();
                    // read Bean.showValue
                    taskAloneDeviceShowValue = Bean.showValue();
                    // read Bean.auditTime
                    javaLangStringAuditTimeAndroidStringEmpty = Bean.getAuditTime();
                    // read Bean.taskTime
                    javaLangStringTaskTimeAndroidStringEmpty = Bean.getTaskTime();
                    // read Bean.taskResult
                    javaLangStringTaskResultAndroidStringEmpty = Bean.getTaskResult();
                    // read Bean.taskEmpJob
                    javaLangStringTaskEmpJobAndroidStringEmpty = Bean.getTaskEmpJob();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskAloneDeviceShowJob2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskAloneDeviceShowJob) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(taskAloneDeviceShowValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // The showJob2 result decides the visibility later given to processAlarm: true gives
            // 0, false gives 8.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskAloneDeviceShowJob2) {
                        bgAuditTaskAloneDeviceShowJob2Groupgone = 0;
                }
                else {
                        bgAuditTaskAloneDeviceShowJob2Groupgone = 8;
                }
            }
            // The showJob result decides auditAlarm's visibility in the same way.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskAloneDeviceShowJob) {
                        groupProcessTaskAloneDeviceShowJobGroupgone = 0;
                }
                else {
                        groupProcessTaskAloneDeviceShowJobGroupgone = 8;
                }
            }
            // The showValue result decides deviceValueGroup's visibility, hiding the whole group
            // when false.
            if((dirtyFlags & 0x3L) != 0) {
                if(taskAloneDeviceShowValue) {
                        textViewJavaLangStringMacAddressAndroidStringEmpty = 0;
                }
                else {
                        textViewJavaLangStringMacAddressAndroidStringEmpty = 8;
                }
            }
        }
        // Writes every value in one batch, and texts are set even on views being hidden. Example:
        // showJob true, showJob2 false and showValue true give auditAlarm 0, processAlarm 8 and
        // deviceValueGroup 0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.auditAlarm.setVisibility(groupProcessTaskAloneDeviceShowJobGroupgone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditAlarm, javaLangStringAuditJobAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditName, javaLangStringAuditNameAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditRemark, javaLangStringAuditRemarkAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditTime, javaLangStringAuditTimeAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.auditUnit, javaLangStringAuditUnitAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, javaLangStringDeviceNameAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceValue, javaLangStringDeviceValueAndroidStringEmpty);
            this.deviceValueGroup.setVisibility(textViewJavaLangStringMacAddressAndroidStringEmpty);
            // The private slot views take the MAC address, device status and last time, matched to
            // slots 2, 3 and 7.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMacAddressAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringDeviceStatusAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringDeviceLastTimeAndroidStringEmpty);
            this.processAlarm.setVisibility(bgAuditTaskAloneDeviceShowJob2Groupgone);
            // processAlarm shows the bean's taskEmpJob, while auditAlarm above shows auditJob.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processAlarm, javaLangStringTaskEmpJobAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processName, javaLangStringTaskNameAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processRemark, javaLangStringTaskResultAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processTime, javaLangStringTaskTimeAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.processUnit, javaLangStringProcessUnitAndroidStringEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, javaLangStringDevicePositionAndroidStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): Bean.showJob ? View.VISIBLE : View.GONE
        flag 3 (0x8L): Bean.showJob ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Bean.showValue ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Bean.showValue ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Bean.showJob2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Bean.showJob2 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
