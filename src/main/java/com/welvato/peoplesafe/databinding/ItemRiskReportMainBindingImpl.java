/*
 * Concrete binding for the risk report item. It maps the inflated view tree into an index array,
 * hands the eight views to the parent constructor, and copies six RiskReport strings into six text
 * views whenever the report changes. Pending work is tracked in a dirty-flag mask guarded by the
 * instance lock: setBean sets 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the
 * mask, then rebinds if either bit was set. Rebinds are queued through requestRebind, so new text
 * appears on a later frame or on an explicit executePendingBindings call.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemRiskReportMainBindingImpl extends ItemRiskReportMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots after the bound ones. The root
        // takes 0 and the six bound text views take 1–6, so bg_top and value_image get 7 and 8.
        sViewsWithIds.put(R.id.bg_top, 7);
        sViewsWithIds.put(R.id.value_image, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRiskReportMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root at 0, the six bound text views at 1–6, and the two id-only
        // views at 7 and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemRiskReportMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. The arguments follow the parent constructor's order,
        // so for example deviceName is slot 1 and valueType is slot 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views carry tags that mapBindings used to find them. They are cleared once mapping
        // is done; bgTop and valueImage are left untouched.
        this.deviceAlarm.setTag(null);
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueContent.setTag(null);
        this.valueLocal.setTag(null);
        this.valueTime.setTag(null);
        this.valueType.setTag(null);
        // Stores this binding on the root so later bind calls on that view can find it.
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings fills every text view even before setBean
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost,
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever either flag is set, for example after setBean but before the
            // queued rebind runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is routed here; any other id returns false so the caller knows this
        // layout has no such variable. A non-null object that is not a RiskReport throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.safeManage.RiskReport) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.safeManage.RiskReport Bean) {
        // The field is written before the flag is set so the queued executeBindings reads the new
        // report.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no field change ever triggers a rebind
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a setBean arriving during the bind sets
            // a fresh flag and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanQuestionPosition = null;
        java.lang.String beanQuestionObject = null;
        java.lang.String beanRemainingTime = null;
        java.lang.String beanRemark = null;
        com.welvato.peoplesafe.model.bean.safeManage.RiskReport bean = mBean;
        java.lang.String beanCurrentProcessResult = null;
        java.lang.String beanRiskTypeName = null;

        // The mask 0x3 covers both the report bit and the invalidate bit. With a null report all
        // six strings stay null, and each text view is then given null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.questionPosition
                    beanQuestionPosition = bean.getQuestionPosition();
                    // read bean.questionObject
                    beanQuestionObject = bean.getQuestionObject();
                    // read bean.remainingTime
                    beanRemainingTime = bean.getRemainingTime();
                    // read bean.remark
                    beanRemark = bean.getRemark();
                    // read bean.currentProcessResult
                    beanCurrentProcessResult = bean.getCurrentProcessResult();
                    // read bean.riskTypeName
                    beanRiskTypeName = bean.getRiskTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, so an unchanged report causes no text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanCurrentProcessResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanQuestionObject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueContent, beanRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanQuestionPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, beanRemainingTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueType, beanRiskTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
