/*
 * Shows a RiskViewModel's detail LiveData on the risk detail screen: text values, the remark's
 * visibility and the visibility of the group in slot 6. The constructor takes the located views
 * and hands most of them to the superclass. It then calls invalidateAll so that a first pass is
 * queued. setModel and changes to the observed LiveData set bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under a lock, reads the RiskDetail and
 * its handle and audit records, and writes strings and VISIBLE/GONE values to the views; any null
 * along that chain leaves the values null or false.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityRiskDetailBindingImpl extends ActivityRiskDetailBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that are only reached by id to their slots 15 to 55 in the
     * bindings array. Slots 0 to 14 hold the root and the views written in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 15);
        sViewsWithIds.put(R.id.progress, 16);
        sViewsWithIds.put(R.id.detail_card, 17);
        sViewsWithIds.put(R.id.detail_map, 18);
        sViewsWithIds.put(R.id.bg_detail, 19);
        sViewsWithIds.put(R.id.report_title, 20);
        sViewsWithIds.put(R.id.line_1, 21);
        sViewsWithIds.put(R.id.label_object, 22);
        sViewsWithIds.put(R.id.label_type, 23);
        sViewsWithIds.put(R.id.label_time, 24);
        sViewsWithIds.put(R.id.label_local, 25);
        sViewsWithIds.put(R.id.label_address, 26);
        sViewsWithIds.put(R.id.line_2, 27);
        sViewsWithIds.put(R.id.list_media, 28);
        sViewsWithIds.put(R.id.space_bottom, 29);
        sViewsWithIds.put(R.id.group_handle, 30);
        sViewsWithIds.put(R.id.bg_handle, 31);
        sViewsWithIds.put(R.id.handle_title, 32);
        sViewsWithIds.put(R.id.line_3, 33);
        sViewsWithIds.put(R.id.label_person, 34);
        sViewsWithIds.put(R.id.label_handle_time, 35);
        sViewsWithIds.put(R.id.line_4, 36);
        sViewsWithIds.put(R.id.list_handle, 37);
        sViewsWithIds.put(R.id.space_handle, 38);
        sViewsWithIds.put(R.id.group_audit, 39);
        sViewsWithIds.put(R.id.bg_audit, 40);
        sViewsWithIds.put(R.id.audit_title, 41);
        sViewsWithIds.put(R.id.line_5, 42);
        sViewsWithIds.put(R.id.label_audit_person, 43);
        sViewsWithIds.put(R.id.label_audit_time, 44);
        sViewsWithIds.put(R.id.group_audit_remark, 45);
        sViewsWithIds.put(R.id.line_6, 46);
        sViewsWithIds.put(R.id.space_audit, 47);
        sViewsWithIds.put(R.id.bg_bottom, 48);
        sViewsWithIds.put(R.id.group1, 49);
        sViewsWithIds.put(R.id.risk_reject, 50);
        sViewsWithIds.put(R.id.risk_agree, 51);
        sViewsWithIds.put(R.id.group2, 52);
        sViewsWithIds.put(R.id.bn_agree, 53);
        sViewsWithIds.put(R.id.bn_disagree, 54);
        sViewsWithIds.put(R.id.bn_submit, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The Group in slot 6 is kept here because its visibility follows addressVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;

    public ActivityRiskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the size of the bindings array, one more than the highest slot (55) in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityRiskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the detail LiveData, watched as local field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[55]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.amap.api.maps.MapView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[49]
            , (androidx.constraintlayout.widget.Group) bindings[52]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (androidx.constraintlayout.widget.Group) bindings[45]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[50]
            , (android.widget.Space) bindings[47]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[38]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view that receives values in executeBindings has its tag reset to null after it has
        // been located.
        this.detailResult.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.textAddress.setTag(null);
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
        // Queues a first pass even before any model is set, so every bound view starts from the
        // null or false state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) belongs to no variable; it only forces the 0x7 mask checks in
                // executeBindings to pass. Assigning rather than OR-ing is harmless because every
                // binding recomputes on any of those bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags count, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the "model" variable
        if (4 == variableId) {
            // A non-null argument of another type fails this cast; null is accepted and clears the
            // bound values on the next pass.
            setModel((com.welvato.peoplesafe.ui.safeManage.riskReport.RiskViewModel) variable);
        }
        else {
            // Any other id returns false, so callers learn that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvato.peoplesafe.ui.safeManage.riskReport.RiskViewModel Model) {
        // Setting bit 1 makes the next executeBindings call getDetail() again and move the
        // LiveData observer to the new model's LiveData.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that property 4, the model, changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the detail LiveData registered in executeBindings; any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.safeManage.RiskDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.safeManage.RiskDetail> ModelDetail, int fieldId) {
        // Only fieldId 0 marks the detail dirty (bit 0), and returning true signals that a rebind
        // is needed.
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
        // Copying and zeroing the flags inside the lock means that a change arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int textRemarkVisibilityJavaLangStringVisibleViewGONE = 0;
        int mboundView6VisibilityJavaLangStringVisibleViewGONE = 0;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.safeManage.RiskDetail> modelDetail = null;
        com.welvato.peoplesafe.ui.safeManage.riskReport.RiskViewModel model = mModel;
        java.lang.String questionAddress = null;
        java.lang.String modelCurrentProcessResult = null;
        boolean modelValueAddressVisible = false;
        com.welvato.peoplesafe.model.bean.safeManage.RiskDetail.RiskHandle riskHandleModel = null;
        boolean modelValueRemarkVisible = false;
        java.lang.String handleUserName = null;
        java.lang.String questionPosition = null;
        java.lang.String riskAuditModelAuditRemark = null;
        java.lang.String riskHandleModelHandleRemark = null;
        java.lang.String auditTime = null;
        java.lang.String handleTime = null;
        java.lang.String remark = null;
        com.welvato.peoplesafe.model.bean.safeManage.RiskDetail.RiskAudit riskAuditModel = null;
        java.lang.String questionObject = null;
        com.welvato.peoplesafe.model.bean.safeManage.RiskDetail modelValue = null;
        java.lang.String auditUserName = null;
        java.lang.String createTime = null;
        java.lang.String riskTypeName = null;

        // The mask 0x7 joins detail change, model change and invalidateAll; any one of them
        // recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {

                if (model != null) {
                    modelDetail = model.getDetail();
                }
                // Registers the current LiveData as local field 0. When the model or its LiveData
                // is null, null is passed and any earlier registration for that field is replaced.
                updateLiveDataRegistration(0, modelDetail);

                if (modelDetail != null) {
                    // getValue() can be null before any detail has been posted. In that case every
                    // string stays null and both visibility flags stay false.
                    modelValue = modelDetail.getValue();
                }

                // Each field of the detail is read once here and held in locals, so the view
                // updates below use one consistent snapshot.
                if (modelValue != null) {
                    modelValueRemarkVisible = modelValue.isRemarkVisible();
                    questionAddress = modelValue.getQuestionAddress();
                    modelCurrentProcessResult = modelValue.getCurrentProcessResult();
                    questionPosition = modelValue.getQuestionPosition();
                    questionObject = modelValue.getQuestionObject();
                    remark = modelValue.getRemark();
                    riskHandleModel = modelValue.getRiskHandleModel();
                    createTime = modelValue.getCreateTime();
                    modelValueAddressVisible = modelValue.isAddressVisible();
                    riskAuditModel = modelValue.getRiskAuditModel();
                    riskTypeName = modelValue.getRiskTypeName();
                }
            // Bits 3 and 4 of the local copy record which branch of the remark visibility applies,
            // as the flag map at the end lists.
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelValueRemarkVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // Bits 5 and 6 do the same for the address visibility.
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelValueAddressVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, a detail with remarkVisible false and addressVisible true gives
                // textRemark GONE and the slot-6 group VISIBLE. A null detail gives GONE for both.
                textRemarkVisibilityJavaLangStringVisibleViewGONE = ((modelValueRemarkVisible) ? (View.VISIBLE) : (View.GONE));
                mboundView6VisibilityJavaLangStringVisibleViewGONE = ((modelValueAddressVisible) ? (View.VISIBLE) : (View.GONE));

                // A detail with no handle record leaves the handler name, remark and time null, so
                // those text views receive null.
                if (riskHandleModel != null) {
                    handleUserName = riskHandleModel.getHandleUserName();
                    riskHandleModelHandleRemark = riskHandleModel.getHandleRemark();
                    handleTime = riskHandleModel.getHandleTime();
                }

                // The audit record is handled the same way: when it is missing, the audit person,
                // time and remark fields get null.
                if (riskAuditModel != null) {
                    auditTime = riskAuditModel.getAuditTime();
                    auditUserName = riskAuditModel.getAuditUserName();
                    riskAuditModelAuditRemark = riskAuditModel.getAuditRemark();
                }
        }

        // The same 0x7 condition as the computing block, so views are written only in passes that
        // also computed their values.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailResult, modelCurrentProcessResult);
            this.mboundView6.setVisibility(mboundView6VisibilityJavaLangStringVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, questionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAudit, riskAuditModelAuditRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuditPerson, auditUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAuditTime, auditTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHandle, riskHandleModelHandleRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHandleTime, handleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocal, questionPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textObject, questionObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPerson, handleUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemark, remark);
            // The remark's visibility is set right after its text, both from the same snapshot.
            this.textRemark.setVisibility(textRemarkVisibilityJavaLangStringVisibleViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, riskTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.detail
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.detail.remarkVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): model.detail.remarkVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.detail.addressVisible ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.detail.addressVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
