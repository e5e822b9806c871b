/*
 * Copies four text properties of a PointManageViewModel's PointDetail into the point-edit layout's
 * views. The constructor sorts the inflated views into slots and schedules a first bind. setModel
 * and changes to the model's detail LiveData set bits in mDirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits and rewrites all four texts. The detail
 * LiveData is the one observed field (local field 0), so posting a new PointDetail refreshes the
 * views without another setModel call. Flags are touched only under the instance lock, and view
 * updates run outside it.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityPointEditBindingImpl extends ActivityPointEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the array mapBindings fills; slots 0 to 4 are
        // left out because slot 0 is the root ConstraintLayout and slots 1 to 4 are EditTexts
        // passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.label_no, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.label_name, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.label_floor, 11);
        sViewsWithIds.put(R.id.line3, 12);
        sViewsWithIds.put(R.id.label_local, 13);
        sViewsWithIds.put(R.id.line4, 14);
        sViewsWithIds.put(R.id.label_desc, 15);
        // This entry and the next three are keyed by literal integers instead of R.id names, and
        // they fill slots 16 to 19.
        sViewsWithIds.put(2131298129, 16);
        sViewsWithIds.put(2131296375, 17);
        sViewsWithIds.put(2131296404, 18);
        sViewsWithIds.put(2131296464, 19);
        sViewsWithIds.put(R.id.bg_button, 20);
        sViewsWithIds.put(R.id.confirm, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPointEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indices 0 to 21, the highest being the confirm button's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPointEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single LiveData that
        // executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueDesc.setTag(null);
        this.valueLocal.setTag(null);
        this.valueName.setTag(null);
        this.valueNo.setTag(null);
        // invalidateAll schedules the first full bind, so the four views are written, with null
        // text, even if setModel is never called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value; bit 0x4 alone is enough
                // because it lies inside the 0x7 mask that executeBindings tests.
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
        // Only variable id 4 reaches setModel; any other id is ignored and reported with false.
        if (4 == variableId) {
            setModel((com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps bits from earlier unconsumed changes, so several updates before the next
            // frame collapse into one pass that reads the latest model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.inspection.PointDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.inspection.PointDetail> ModelDetail, int fieldId) {
        // Only fieldId 0 marks model.detail dirty; other ids return false and schedule nothing.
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
            // Taking and clearing the flags under the lock means a change that arrives while the
            // views are updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDetailGetDescription = null;
        java.lang.String modelDetailPositionModelDetail = null;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.inspection.PointDetail> modelDetail = null;
        java.lang.String modelDetailPointName = null;
        java.lang.String modelDetailPointNo = null;
        com.welvato.peoplesafe.model.bean.inspection.PointDetail modelDetailGetValue = null;
        com.welvato.peoplesafe.ui.inspection.pointManage.PointManageViewModel model = mModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.detail
                    modelDetail = model.getDetail();
                }
                // Registering on every pass moves the observer to the LiveData of the current
                // model, or drops it when modelDetail is null.
                updateLiveDataRegistration(0, modelDetail);


                if (modelDetail != null) {
                    // read model.detail.getValue()
                    modelDetailGetValue = modelDetail.getValue();
                }


                // A null model, a null LiveData or a LiveData with no value yet leaves all four
                // strings null, which clears the views.
                if (modelDetailGetValue != null) {
                    // read model.detail.getValue().getDescription()
                    modelDetailGetDescription = modelDetailGetValue.getDescription();
                    // read model.detail.getValue().getPointName()
                    modelDetailPointName = modelDetailGetValue.getPointName();
                    // read model.detail.getValue().getPointNo()
                    modelDetailPointNo = modelDetailGetValue.getPointNo();
                    // read model.detail.getValue().getPosition()
                    modelDetailPositionModelDetail = modelDetailGetValue.getPosition();
                }
        }
        // Example: setModel leaves 0x2, and 0x2 & 0x7 is 2, so all four setText calls run; 0x1 and
        // 0x4 pass the same test, so no bit updates only some of the views.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDesc, modelDetailGetDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, modelDetailPositionModelDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, modelDetailPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueNo, modelDetailPointNo);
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
