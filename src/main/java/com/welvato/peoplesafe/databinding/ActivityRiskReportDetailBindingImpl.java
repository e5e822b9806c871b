/*
 * Keeps the risk report detail screen in step with a RiskReportViewModel. setModel stores the
 * model, and each executeBindings pass reads model.getDetail(), observes that LiveData in local
 * slot 0, and copies the current RiskReportDetail's strings into eight text views and its three
 * flags into three visibilities. A later change to the LiveData comes back through onFieldChange
 * and onChangeModelDetail, which set bit 0x1 and return true so another pass is requested.
 * mDirtyFlags, guarded by synchronized(this), is the state shared by the setters, the observer
 * callback and executeBindings, which snapshots and clears it before reading.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ActivityRiskReportDetailBindingImpl extends ActivityRiskReportDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots of the 36-entry bindings array; slots 0 to 10 have no entry
     * here, and they are exactly the views this class updates or keeps privately, whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297012, 11);
        sViewsWithIds.put(2131297623, 12);
        sViewsWithIds.put(R.id.detail_card, 13);
        sViewsWithIds.put(2131296696, 14);
        sViewsWithIds.put(R.id.bg_detail, 15);
        sViewsWithIds.put(R.id.report_title, 16);
        sViewsWithIds.put(R.id.line_1, 17);
        sViewsWithIds.put(R.id.label_object, 18);
        sViewsWithIds.put(2131297287, 19);
        sViewsWithIds.put(R.id.label_time, 20);
        sViewsWithIds.put(R.id.label_local, 21);
        sViewsWithIds.put(R.id.label_address, 22);
        sViewsWithIds.put(R.id.line_2, 23);
        sViewsWithIds.put(2131297359, 24);
        sViewsWithIds.put(R.id.space_bottom, 25);
        sViewsWithIds.put(2131296968, 26);
        sViewsWithIds.put(R.id.bg_handle, 27);
        sViewsWithIds.put(R.id.handle_title, 28);
        sViewsWithIds.put(R.id.line_3, 29);
        sViewsWithIds.put(R.id.handle_time, 30);
        sViewsWithIds.put(2131297954, 31);
        sViewsWithIds.put(2131297357, 32);
        sViewsWithIds.put(R.id.space_handle, 33);
        sViewsWithIds.put(2131296411, 34);
        sViewsWithIds.put(2131296484, 35);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityRiskReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 36 slots because the highest index the constructor reads is 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityRiskReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one local field, the single slot 0 that updateLiveDataRegistration and
        // onFieldChange use for Model.detail.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.Button) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.amap.api.maps.MapView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Space) bindings[25]
            , (android.widget.Space) bindings[33]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.detailResult.setTag(null);
        this.groupBottom.setTag(null);
        // The root, the Group at slot 6 (driven by addressVisable) and the slot 9 text (showing
        // handleTime) have no public field, so they are kept privately for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textAddress.setTag(null);
        this.textLocal.setTag(null);
        this.textObject.setTag(null);
        this.textRemark.setTag(null);
        this.textTime.setTag(null);
        this.textType.setTag(null);
        setRootTag(root);
        // Schedules the first pass; with no model yet, it clears every bound text and hides
        // groupBottom, the slot 6 Group and textRemark.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly bit 0x4 and drops any pending 0x1 or 0x2, which is harmless because
                // the 0x7 mask rereads everything anyway.
                mDirtyFlags = 0x4L;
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
        // Variable id 4 is the model and matches notifyPropertyChanged(4) in setModel; any other
        // id returns false.
        if (4 == variableId) {
            setModel((com.welvato.peoplesafe.ui.riskReport.RiskReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvato.peoplesafe.ui.riskReport.RiskReportViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 marks a new model reference, so the next pass re-reads getDetail() and moves
            // the slot 0 observation to the new LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; a change reported for any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail> ModelDetail, int fieldId) {
        // Only field id 0 counts as a detail change; other ids leave the flags alone and return
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that the binding needs to rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so changes arriving during the pass set
            // new bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int groupBottomVISIBLERemarkVisableVISIBLEGONE = 0;
        java.lang.String detailResultQuestCurrentProcessResult = null;
        com.welvato.peoplesafe.ui.riskReport.RiskReportViewModel model = mModel;
        java.lang.String detailResultQuestQuestionPosition = null;
        java.lang.String detailResultQuestQuestionObject = null;
        java.lang.String detailResultQuestRemark = null;
        java.lang.String detailResultQuestHandleTime = null;
        java.lang.String detailResultQuestQuestionAddress = null;
        java.lang.String detailResultQuestCreateTime = null;
        java.lang.String detailResultQuestRiskTypeName = null;
        int groupHandleVISIBLERemarkVisableVISIBLEGONE = 0;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail> modelDetail = null;
        com.welvato.peoplesafe.model.bean.riskReport.RiskReportDetail detailResult = null;
        int groupBottomVISIBLERemarkVisableVISIBLEGONEMboundView6M = 0;

        // Any of bits 0x1, 0x2 or 0x4 rereads the whole model-to-detail chain; the three booleans
        // default to false, so a missing detail hides all three visibility targets.
        if ((dirtyFlags & 0x7L) != 0) {
                boolean detailResultShowRevoke = false;
                boolean detailResultRemarkVisable = false;
                boolean detailResultAddressVisable = false;

                    if (model != null) {
                        // read Model.detail
                        modelDetail = model.getDetail();
                    }
                    // Ties slot 0 to the current LiveData, which is null when there is no model,
                    // so later value changes arrive through onFieldChange with local field 0.
                    updateLiveDataRegistration(0, modelDetail);


                    // getValue can still return null before the LiveData holds a value, which
                    // leaves every string null and every flag false.
                    if (modelDetail != null) {
                        // read Model.detail.getValue()
                        detailResult = modelDetail.getValue();
                    }


                    if (detailResult != null) {
                        // read Model.detail.getValue().questionAddress
                        detailResultQuestQuestionAddress = detailResult.getQuestionAddress();
                        // read Model.detail.getValue().currentProcessResult
                        detailResultQuestCurrentProcessResult = detailResult.getCurrentProcessResult();
                        // read Model.detail.getValue().questionPosition
                        detailResultQuestQuestionPosition = detailResult.getQuestionPosition();
                        // read Model.detail.getValue().questionObject
                        detailResultQuestQuestionObject = detailResult.getQuestionObject();
                        // read Model.detail.getValue().remark
                        detailResultQuestRemark = detailResult.getRemark();
                        // read Model.detail.getValue().showRevoke
                        detailResultShowRevoke = detailResult.isShowRevoke();
                        // read Model.detail.getValue().handleTime
                        detailResultQuestHandleTime = detailResult.getHandleTime();
                        // read Model.detail.getValue().createTime
                        detailResultQuestCreateTime = detailResult.getCreateTime();
                        // read Model.detail.getValue().riskTypeName
                        detailResultQuestRiskTypeName = detailResult.getRiskTypeName();
                        // read Model.detail.getValue().remarkVisable
                        detailResultRemarkVisable = detailResult.isRemarkVisable();
                        // read Model.detail.getValue().addressVisable
                        detailResultAddressVisable = detailResult.isAddressVisable();
                    }
                        // Records each flag's outcome in the local copy: bit 0x100 or 0x80 for
                        // showRevoke, then 0x10 or 0x8 for remarkVisable and 0x40 or 0x20 for
                        // addressVisable, matching the flag mapping at the end of the class.
                        if((dirtyFlags & 0x7L) != 0) {
                            if(detailResultShowRevoke) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                        if((dirtyFlags & 0x7L) != 0) {
                            if(detailResultRemarkVisable) {
                                    dirtyFlags |= 0x10L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                            }
                        }
                        if((dirtyFlags & 0x7L) != 0) {
                            if(detailResultAddressVisable) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read Model.detail.getValue().showRevoke ? View.VISIBLE : View.GONE
                        groupBottomVISIBLERemarkVisableVISIBLEGONE = ((detailResultShowRevoke) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read Model.detail.getValue().remarkVisable ? View.VISIBLE : View.GONE
                        groupHandleVISIBLERemarkVisableVISIBLEGONE = ((detailResultRemarkVisable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read Model.detail.getValue().addressVisable ? View.VISIBLE : View.GONE
                        groupBottomVISIBLERemarkVisableVISIBLEGONEMboundView6M = ((detailResultAddressVisable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showRevoke true, remarkVisable false and addressVisable true make groupBottom
        // VISIBLE, textRemark GONE and the slot 6 Group VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            // detailResult shows currentProcessResult; a null string clears the view's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailResult, detailResultQuestCurrentProcessResult);
            // groupBottom follows showRevoke and the slot 6 Group follows addressVisable, and a
            // GONE Group hides every view it references.
            this.groupBottom.setVisibility(groupBottomVISIBLERemarkVisableVISIBLEGONE);
            this.mboundView6.setVisibility(groupBottomVISIBLERemarkVisableVISIBLEGONEMboundView6M);
            // The handle time goes to the private slot 9 view, not to the public handleTime field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, detailResultQuestHandleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAddress, detailResultQuestQuestionAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocal, detailResultQuestQuestionPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textObject, detailResultQuestQuestionObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textRemark, detailResultQuestRemark);
            // textRemark takes both its text and its visibility from the detail, the latter from
            // remarkVisable.
            this.textRemark.setVisibility(groupHandleVISIBLERemarkVisableVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, detailResultQuestCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, detailResultQuestRiskTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model.detail
        flag 1 (0x2L): Model
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): Model.detail.getValue().remarkVisable ? View.VISIBLE : View.GONE
        flag 4 (0x10L): Model.detail.getValue().remarkVisable ? View.VISIBLE : View.GONE
        flag 5 (0x20L): Model.detail.getValue().addressVisable ? View.VISIBLE : View.GONE
        flag 6 (0x40L): Model.detail.getValue().addressVisable ? View.VISIBLE : View.GONE
        flag 7 (0x80L): Model.detail.getValue().showRevoke ? View.VISIBLE : View.GONE
        flag 8 (0x100L): Model.detail.getValue().showRevoke ? View.VISIBLE : View.GONE
    flag mapping end*/
}
