/*
 * Fills the per-device handling screen of a task from a TaskAloneDevice. Device name, MAC address,
 * status, value, position and last time go to text views, and showValue shows or hides a Group
 * that holds the value row. The constructor scans the layout into 30 slots, hands twenty-six of
 * them to the parent class as fields and keeps three text views privately. setBean or
 * invalidateAll set a bit in mDirtyFlags and request a rebind, and executeBindings snapshots the
 * bits and rewrites every bound view when either is set.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityIndividualTaskDeviceHandleBindingImpl extends ActivityIndividualTaskDeviceHandleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 to 29 hold the twenty-two views found only by id, after root 0 and the seven
        // bound views in 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.bg_top, 9);
        sViewsWithIds.put(R.id.label_mac, 10);
        sViewsWithIds.put(R.id.label_status, 11);
        sViewsWithIds.put(R.id.label_value, 12);
        sViewsWithIds.put(R.id.label_local, 13);
        sViewsWithIds.put(R.id.label_time, 14);
        sViewsWithIds.put(R.id.space_top, 15);
        sViewsWithIds.put(R.id.bg_center, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(R.id.text_remark, 18);
        sViewsWithIds.put(R.id.add_image, 19);
        sViewsWithIds.put(R.id.add_image_text, 20);
        sViewsWithIds.put(R.id.add_video, 21);
        sViewsWithIds.put(R.id.add_video_text, 22);
        sViewsWithIds.put(R.id.add_audio, 23);
        sViewsWithIds.put(R.id.add_audio_text, 24);
        sViewsWithIds.put(R.id.list_media, 25);
        sViewsWithIds.put(R.id.space_center, 26);
        sViewsWithIds.put(R.id.space_media, 27);
        sViewsWithIds.put(R.id.bg_button, 28);
        sViewsWithIds.put(R.id.bn_submit, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityIndividualTaskDeviceHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the highest slot, 29, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityIndividualTaskDeviceHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameters, and each cast must match
        // the view actually in that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            );
        // Four bound views belong to the parent class, and slot 4, the only Group, is
        // deviceValueGroup. Their binding tags are cleared through those fields and the rest
        // through the private fields below.
        this.deviceName.setTag(null);
        this.deviceValue.setTag(null);
        this.deviceValueGroup.setTag(null);
        this.valueLocal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass even when no bean was ever set, and that pass shows the
                // value group as GONE.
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
        // Only the bean variable is known; other ids leave the binding unchanged and return false.
        if (BR.bean == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps an earlier 0x2 pending; executeBindings clears both bits together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Observers of bean are told of the change, and the views update later, when the scheduled
        // rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so field changes never trigger work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset use the same lock as setBean, so a bit set mid-pass waits for the
            // next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.inspection.TaskAloneDevice bean = mBean;
        java.lang.String beanDeviceName = null;
        java.lang.String beanMacAddress = null;
        java.lang.String beanDeviceStatus = null;
        // false is the default, so a null bean hides the value group.
        boolean beanShowValue = false;
        int beanShowValueViewVISIBLEViewGONE = 0;
        java.lang.String beanDeviceValue = null;
        java.lang.String beanDevicePosition = null;
        java.lang.String beanDeviceLastTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanDeviceName = bean.getDeviceName();
                    beanMacAddress = bean.getMacAddress();
                    beanDeviceStatus = bean.getDeviceStatus();
                    beanShowValue = bean.showValue();
                    beanDeviceValue = bean.getDeviceValue();
                    beanDevicePosition = bean.getDevicePosition();
                    beanDeviceLastTime = bean.getDeviceLastTime();
                }
                // Computed outside the null check: showValue true gives VISIBLE, while false or a
                // null bean gives GONE, which also frees the group's layout space.
                beanShowValueViewVISIBLEViewGONE = ((beanShowValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so all seven views
        // are rewritten and null strings clear their text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceStatus);
            // The visibility reaches every view in the Group, so the value row appears or vanishes
            // as one unit.
            this.deviceValueGroup.setVisibility(beanShowValueViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceValue, beanDeviceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, beanDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanDeviceLastTime);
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
