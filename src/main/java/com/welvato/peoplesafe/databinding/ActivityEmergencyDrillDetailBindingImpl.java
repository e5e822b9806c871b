/*
 * Copies six strings from an EmergencyDrillDetail into the drill detail screen. mDirtyFlags
 * records why a refresh is due: setBean sets 0x1 and invalidateAll sets 0x2, and both call
 * requestRebind, which leads to executeBindings. That method takes and clears the flags under the
 * instance lock and then rewrites every bound text view. The constructor looks up the view tree
 * once, clears the lookup tags and forces the first full pass.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityEmergencyDrillDetailBindingImpl extends ActivityEmergencyDrillDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views known only by id get slots 7 to 9, after root 0 and the six bound text views in 1
        // to 6; every slot must stay below the array size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.media_list, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityEmergencyDrillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, covering indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEmergencyDrillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: changes made inside the bean show only after another setBean or
        // invalidateAll.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 6 is valueFile, held by the parent class; bound views were found through their
        // binding tags, so the tags are cleared once lookup is done.
        this.valueFile.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value of mDirtyFlags is
                // replaced. 0x2 alone still passes the 0x3 test in executeBindings, so every view
                // is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares only bean; any other id returns false so the caller knows it was not
        // applied.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrillDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrillDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // change made during a pass survives for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen together, so the rest of the pass reads only the copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all six getters in this pass use the same bean.
        com.welvato.peoplesafe.model.bean.businessManage.EmergencyDrillDetail bean = mBean;
        java.lang.String beanDrillTitle = null;
        java.lang.String beanGetTime = null;
        java.lang.String beanDrillAddr = null;
        java.lang.String beanOrganizer = null;
        java.lang.String beanGetNum = null;
        java.lang.String beanGetFileName = null;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is 1, so the getters run; after
        // invalidateAll, 0x2 & 0x3 is 2, with the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean every string stays null, so each view is cleared instead of
                // keeping the previous drill's text.
                if (bean != null) {
                    beanDrillTitle = bean.getDrillTitle();
                    beanGetTime = bean.getTime();
                    beanDrillAddr = bean.getDrillAddr();
                    beanOrganizer = bean.getOrganizer();
                    beanGetNum = bean.getNum();
                    beanGetFileName = bean.getFileName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDrillTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDrillAddr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanOrganizer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueFile, beanGetFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
