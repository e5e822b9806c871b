/*
 * Fills the single text view of the report type item with the type's status text. A two-bit dirty
 * mask, guarded by the instance lock, tracks pending work: setBean sets 0x1 and invalidateAll sets
 * 0x2. executeBindings clears the mask and rewrites the text if either bit was set. Rebinds are
 * queued through requestRebind rather than run at once.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRiskReportTypeBindingImpl extends ItemRiskReportTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemRiskReportTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are the content root at 0 and the status text view at 1. There are no
        // id-only views, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRiskReportTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.content.setTag(null);
        // The status text view has no public field; it is kept privately for executeBindings to
        // write.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text is set even with no report (to null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing it; 0x2 alone still passes the 0x3 check.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either bit is set, that is, between setBean or invalidateAll and
            // the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 maps to setBean, and other ids return false. A non-null object of another type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.riskReport.ReportType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.riskReport.ReportType Bean) {
        // The field is assigned before the flag so the queued bind reads the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the mask under the lock, so a concurrent setBean schedules its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanStatusText = null;
        com.welvato.peoplesafe.model.bean.riskReport.ReportType bean = mBean;

        // With a null report, statusText stays null and the view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.statusText
                    beanStatusText = bean.getStatusText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanStatusText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
