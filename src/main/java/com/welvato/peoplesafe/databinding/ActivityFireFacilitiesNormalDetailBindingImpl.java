/*
 * Fills the fire-facility detail screen from a NormalDeviceDetail. Name, status, serial number,
 * position and effective date go to five text views, and the status text also takes its color from
 * the bean. setBean and invalidateAll mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings snapshots and clears those bits under the lock and, when either is set,
 * recomputes all six values and writes them. The view tree is scanned once in the constructor into
 * eleven slots.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityFireFacilitiesNormalDetailBindingImpl extends ActivityFireFacilitiesNormalDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound text views, and the five views referenced only by id take
        // slots 6 to 10, giving the 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.imageView2, 9);
        sViewsWithIds.put(R.id.param_list, 10);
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

    public ActivityFireFacilitiesNormalDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFireFacilitiesNormalDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These five id-only views go to the parent class, which stores them as its public fields;
        // they carry no binding tags, so no tag is cleared for them.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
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
        // Tags the root so that a later bind on the same view can find this binding.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh that was not caused by a new bean.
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
        if (BR.bean == variableId) {
            // A non-null value of any other type throws ClassCastException at this cast.
            setBean((com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Bean observers are told first; the views update only when the scheduled rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is a plain object here and is not observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.NormalDeviceDetail bean = mBean;
        java.lang.String beanDeviceName = null;
        java.lang.String beanStatusName = null;
        // Defaults to 0, so a null bean leaves the status color at 0, which as an ARGB int is
        // fully transparent.
        int beanStatusColor = 0;
        java.lang.String beanDeviceSerialNum = null;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanEffectiveDate = null;

        // Mask 0x3 tests both dirty bits at once; either one alone makes every value recompute.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean all strings stay null and the color stays 0, which clears the
                // screen rather than keeping old values.
                if (bean != null) {
                    beanDeviceName = bean.getDeviceName();
                    beanStatusName = bean.getStatusName();
                    beanStatusColor = bean.getStatusColor();
                    beanDeviceSerialNum = bean.getDeviceSerialNum();
                    beanDevicePosition = bean.getDevicePosition();
                    beanEffectiveDate = bean.getEffectiveDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanStatusName);
            // The int from getStatusColor is applied directly as a color value, so a resource id
            // there would be read as a color.
            this.mboundView2.setTextColor(beanStatusColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanEffectiveDate);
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
