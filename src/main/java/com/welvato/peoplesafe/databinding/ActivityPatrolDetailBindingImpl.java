/*
 * Shows a PatrolViewModel's detail LiveData on the patrol detail screen. The constructor maps 52
 * view slots: slot 0 is the root, slots 1 to 13 are the views that receive values, and slots 14 to
 * 51 are found by id only. setModel, a change in the observed detail LiveData, and invalidateAll
 * each set one bit in mDirtyFlags and request a rebind. executeBindings then copies and clears
 * those bits under the lock. It walks from the model to the detail, its value, and the value's
 * patrol, audit and handle parts, checking for null at every step, and writes the resulting
 * strings into the views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolViewModel;

public class ActivityPatrolDetailBindingImpl extends ActivityPatrolDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views without a binding expression are listed here. Slots 1 to 13 are found through
        // layout tags instead, which is why this numbering starts at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.bg_detail, 16);
        sViewsWithIds.put(R.id.report_title, 17);
        sViewsWithIds.put(R.id.line_1, 18);
        sViewsWithIds.put(R.id.label_object, 19);
        sViewsWithIds.put(R.id.label_type, 20);
        sViewsWithIds.put(R.id.label_time, 21);
        sViewsWithIds.put(R.id.label_local, 22);
        sViewsWithIds.put(R.id.line_2, 23);
        sViewsWithIds.put(R.id.list_media, 24);
        sViewsWithIds.put(R.id.space_bottom, 25);
        sViewsWithIds.put(R.id.group_handle, 26);
        sViewsWithIds.put(R.id.bg_handle, 27);
        sViewsWithIds.put(R.id.handle_title, 28);
        sViewsWithIds.put(R.id.line_3, 29);
        sViewsWithIds.put(R.id.label_person, 30);
        sViewsWithIds.put(R.id.label_handle_time, 31);
        sViewsWithIds.put(R.id.line_4, 32);
        sViewsWithIds.put(R.id.list_handle, 33);
        sViewsWithIds.put(R.id.space_handle, 34);
        sViewsWithIds.put(R.id.group_audit, 35);
        sViewsWithIds.put(R.id.bg_audit, 36);
        sViewsWithIds.put(R.id.audit_title, 37);
        sViewsWithIds.put(R.id.line_5, 38);
        sViewsWithIds.put(R.id.label_audit_person, 39);
        sViewsWithIds.put(R.id.label_audit_time, 40);
        sViewsWithIds.put(R.id.group_audit_remark, 41);
        sViewsWithIds.put(R.id.line_6, 42);
        sViewsWithIds.put(R.id.space_audit, 43);
        sViewsWithIds.put(R.id.bg_bottom, 44);
        sViewsWithIds.put(R.id.group1, 45);
        sViewsWithIds.put(R.id.risk_reject, 46);
        sViewsWithIds.put(R.id.risk_agree, 47);
        sViewsWithIds.put(R.id.group2, 48);
        sViewsWithIds.put(R.id.bn_agree, 49);
        sViewsWithIds.put(R.id.bn_disagree, 50);
        sViewsWithIds.put(R.id.bn_submit, 51);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPatrolDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 52 slots: the root, 13 expression targets and 38 id-only views. The count must exceed
        // the highest slot, 51.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityPatrolDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model's detail LiveData. That
        // slot is matched by case 0 in onFieldChange and by updateLiveDataRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[48]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[46]
            , (android.widget.Space) bindings[43]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Expression targets lose their layout tags after lookup. The call view's tag is reused
        // later to hold the handler phone.
        this.call.setTag(null);
        this.detailResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textAudit.setTag(null);
        this.textAuditPerson.setTag(null);
        this.textAuditTime.setTag(null);
        this.textHandle.setTag(null);
        this.textHandleTime.setTag(null);
        this.textLocal.setTag(null);
        this.textObject.setTag(null);
        this.textPerson.setTag(null);
        this.textRemark.setTag(null);
        this.textTime.setTag(null);
        this.textType.setTag(null);
        setRootTag(root);
        // Leaves only the invalidate bit 0x4 set. The first executeBindings therefore passes the
        // 0x7 test and fills every view even before a model is set, writing nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops any pending 0x1 or 0x2 bit. Nothing is
                // lost, because 0x4 alone forces the same full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any of the three bits is set, whether from the model, the detail value or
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
        // 4 is the generated id of the "model" variable
        if (4 == variableId) {
            setModel((PatrolViewModel) variable);
        }
        else {
            // Any other id reports false, so callers can tell that the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is no equality check: passing the same model again still marks 0x2 and triggers a full
     * rebind.
     */
    public void setModel(@Nullable PatrolViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks the model reference itself as changed. The next rebind therefore calls
            // model.getDetail() again and re-registers observer slot 0 against that LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 4, the model variable, changed. This
        // happens before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists. Any other id falls through to false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail> ModelDetail, int fieldId) {
        // LiveData value changes arrive with field id 0. Returning true tells the base class to
        // schedule a rebind, and bit 0x1 records why.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a missing link anywhere in the chain leaves the dependent
        // views receiving null.
        java.lang.String modelDetailGetPatrolAuditAuditTime = null;
        java.lang.String modelDetailGetPatrolAuditAuditContent = null;
        java.lang.String modelDetailGetPatrolAuditAuditName = null;
        com.welvato.peoplesafe.ui.safeManage.patrolRectify.PatrolViewModel model = mModel;
        java.lang.String modelDetailGetPatrolHandlePhone = null;
        java.lang.String modelDetailGetPatrolPatrolDepName = null;
        java.lang.String modelDetailGetPatrolHandleTime = null;
        com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail modelDetailGetValue = null;
        java.lang.String modelDetailGetPatrolLastDate = null;
        java.lang.String modelDetailGetPatrolTitle = null;
        com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail.PatrolBean modelDetailGetPatrol = null;
        java.lang.String modelDetailGetPatrolPatrolStatusName = null;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail> modelDetail = null;
        com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail.PatrolAuditBean modelDetailGetPatrolAudit = null;
        java.lang.String modelDetailGetPatrolHandleContent = null;
        com.welvato.peoplesafe.model.bean.safeManage.PatrolDetail.PatrolHandle modelDetailGetPatrolHand = null;
        java.lang.String modelDetailGetPatrolHandleName = null;
        java.lang.String modelDetailGetPatrolPatrolContent = null;
        java.lang.String modelDetailGetPatrolCreateTime = null;

        // Mask 0x7 covers all three bits, so replacing the model, a new detail value and
        // invalidateAll all take the same full path. For example, after setModel alone, 0x2 & 0x7
        // = 0x2, which is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves modelDetail null, so everything below stays null.
                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Runs before the null checks below, so observer slot 0 follows the current
                // model's detail LiveData on every pass, even when that LiveData is null.
                updateLiveDataRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.getValue()
                    modelDetailGetValue = modelDetail.getValue();
                }


                // getValue() is null until the LiveData holds a value. In that case all three
                // parts and every string stay null.
                if (modelDetailGetValue != null) {
                    // read model.detail.getValue().getPatrol()
                    modelDetailGetPatrol = modelDetailGetValue.getPatrol();
                    // read model.detail.getValue().getPatrolAudit()
                    modelDetailGetPatrolAudit = modelDetailGetValue.getPatrolAudit();
                    // read model.detail.getValue().getPatrolHand()
                    modelDetailGetPatrolHand = modelDetailGetValue.getPatrolHand();
                }


                // The patrol part feeds six views: department name, status name, content, create
                // time, last date and title.
                if (modelDetailGetPatrol != null) {
                    // read model.detail.getValue().getPatrol().getPatrolDepName()
                    modelDetailGetPatrolPatrolDepName = modelDetailGetPatrol.getPatrolDepName();
                    // read model.detail.getValue().getPatrol().getPatrolStatusName()
                    modelDetailGetPatrolPatrolStatusName = modelDetailGetPatrol.getPatrolStatusName();
                    // read model.detail.getValue().getPatrol().getPatrolContent()
                    modelDetailGetPatrolPatrolContent = modelDetailGetPatrol.getPatrolContent();
                    // read model.detail.getValue().getPatrol().getCreateTime()
                    modelDetailGetPatrolCreateTime = modelDetailGetPatrol.getCreateTime();
                    // read model.detail.getValue().getPatrol().getLastDate()
                    modelDetailGetPatrolLastDate = modelDetailGetPatrol.getLastDate();
                    // read model.detail.getValue().getPatrol().getPatrolTitle()
                    modelDetailGetPatrolTitle = modelDetailGetPatrol.getPatrolTitle();
                }


                // The audit part feeds three views. Without it, the audit texts are written as
                // null while the patrol texts are still filled.
                if (modelDetailGetPatrolAudit != null) {
                    // read model.detail.getValue().getPatrolAudit().getAuditContent()
                    modelDetailGetPatrolAuditAuditContent = modelDetailGetPatrolAudit.getAuditContent();
                    // read model.detail.getValue().getPatrolAudit().getAuditTime()
                    modelDetailGetPatrolAuditAuditTime = modelDetailGetPatrolAudit.getAuditTime();
                    // read model.detail.getValue().getPatrolAudit().getAuditName()
                    modelDetailGetPatrolAuditAuditName = modelDetailGetPatrolAudit.getAuditName();
                }


                // The handle part feeds handler name, content and time, plus the phone that is
                // stored as a tag.
                if (modelDetailGetPatrolHand != null) {
                    // read model.detail.getValue().getPatrolHand().getHandleName()
                    modelDetailGetPatrolHandleName = modelDetailGetPatrolHand.getHandleName();
                    // read model.detail.getValue().getPatrolHand().getHandleContent()
                    modelDetailGetPatrolHandleContent = modelDetailGetPatrolHand.getHandleContent();
                    // read model.detail.getValue().getPatrolHand().getHandleTime()
                    modelDetailGetPatrolHandleTime = modelDetailGetPatrolHand.getHandleTime();
                    // read model.detail.getValue().getPatrolHand().getHandlePhone()
                    modelDetailGetPatrolHandlePhone = modelDetailGetPatrolHand.getHandlePhone();
                }
        }
        // Uses the same mask as the read block, so views are written only on a pass that also read
        // fresh values. A pass with no bits set writes nothing.
        if ((dirtyFlags & 0x7L) != 0) {

            // The phone goes into the view's tag, not its text, so nothing about it appears on
            // screen from this line.
            this.call.setTag(modelDetailGetPatrolHandlePhone);
            // Every setText call below receives the value read in this same pass, so no view keeps
            // a string from an older detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailResult, modelDetailGetPatrolPatrolStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudit, modelDetailGetPatrolAuditAuditContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuditPerson, modelDetailGetPatrolAuditAuditName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuditTime, modelDetailGetPatrolAuditAuditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHandle, modelDetailGetPatrolHandleContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHandleTime, modelDetailGetPatrolHandleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocal, modelDetailGetPatrolCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textObject, modelDetailGetPatrolTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPerson, modelDetailGetPatrolHandleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemark, modelDetailGetPatrolPatrolContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, modelDetailGetPatrolLastDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, modelDetailGetPatrolPatrolDepName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
