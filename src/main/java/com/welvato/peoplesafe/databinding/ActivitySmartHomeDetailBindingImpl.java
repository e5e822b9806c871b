/*
 * Concrete binding that finds the device detail views and fills them from the view model's
 * smartDetail LiveData. Three dirty bits drive it: 0x1 when the LiveData reports a new value, 0x2
 * when setViewModel runs and 0x4 on invalidateAll. executeBindings reacts to any of them. It
 * re-registers the LiveData in local field slot 0, reads the current SmartHomeDetail and writes
 * eight text views and one text color. LiveData updates reach onFieldChange only while a lifecycle
 * owner is set on this binding.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

public class ActivitySmartHomeDetailBindingImpl extends ActivitySmartHomeDetailBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Slots 9–40 hold views found by id. Slots 0–8 are the root and the views with expressions,
     * which are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 9);
        sViewsWithIds.put(R.id.switch_group, 10);
        sViewsWithIds.put(R.id.bg_switch, 11);
        sViewsWithIds.put(R.id.switch_top, 12);
        sViewsWithIds.put(R.id.switch_point_1, 13);
        sViewsWithIds.put(R.id.switch_point_2, 14);
        sViewsWithIds.put(R.id.switch_point_3, 15);
        sViewsWithIds.put(R.id.top_space, 16);
        sViewsWithIds.put(R.id.bg_center, 17);
        sViewsWithIds.put(R.id.device_title, 18);
        sViewsWithIds.put(R.id.attr_value, 19);
        sViewsWithIds.put(R.id.attr_back, 20);
        sViewsWithIds.put(R.id.bg_content, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.device_name, 23);
        sViewsWithIds.put(R.id.device_code, 24);
        sViewsWithIds.put(R.id.device_sim, 25);
        sViewsWithIds.put(R.id.device_status, 26);
        sViewsWithIds.put(R.id.device_use, 27);
        sViewsWithIds.put(R.id.device_video, 28);
        sViewsWithIds.put(R.id.device_time, 29);
        sViewsWithIds.put(R.id.barrier, 30);
        sViewsWithIds.put(R.id.line2, 31);
        sViewsWithIds.put(R.id.device_history, 32);
        sViewsWithIds.put(R.id.bg_control, 33);
        sViewsWithIds.put(R.id.device_handle, 34);
        sViewsWithIds.put(R.id.toolbar_back, 35);
        sViewsWithIds.put(R.id.toolbar_title, 36);
        sViewsWithIds.put(R.id.bg_bottom, 37);
        sViewsWithIds.put(R.id.device_remove, 38);
        sViewsWithIds.put(R.id.device_share, 39);
        sViewsWithIds.put(R.id.device_edit, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 3–8 are views without ids that show serial number, SIM, status name, use type, camera
     * name and change time, in that order.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // all flags start dirty
    private long mDirtyFlags = -1L;

    public ActivitySmartHomeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 is the bindings array size, covering slots 0 through 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivitySmartHomeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, index 0, which updateLiveDataRegistration uses
        // for smartDetail.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[20]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[19]
            , (androidx.constraintlayout.widget.Barrier) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[40]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing each binding tag after lookup leaves the views' tags empty.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.switchValue.setTag(null);
        this.valueName.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first pass. That pass also makes the first LiveData registration, which
        // needs no observer until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Mask 0x7 in executeBindings still includes this bit,
                // so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits is set.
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
        // Variable id 7 is the viewModel variable. Any other id returns false, which tells the
        // caller that this layout does not declare it.
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.device.smartHome.SmartHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.device.smartHome.SmartHomeViewModel ViewModel) {
        // Storing the model before setting bit 0x2 means the pass that follows reads the new model
        // and moves the LiveData registration to its smartDetail.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmartDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.SmartHomeDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to the whole object, which is how a new LiveData value is
     * reported. Returning true makes the base class request a rebind. Other field ids are ignored.
     */
    private boolean onChangeViewModelSmartDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.SmartHomeDetail> ViewModelSmartDetail, int fieldId) {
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
        // Snapshot-and-clear under the lock: a flag set during the pass schedules another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.ui.device.smartHome.SmartHomeViewModel viewModel = mViewModel;
        // These defaults are used when the model, its LiveData or the LiveData's value is null.
        // The texts then become null, and levelColor stays 0, which as an ARGB color is fully
        // transparent.
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.SmartHomeDetail> viewModelSmartDetail = null;
        com.welvato.peoplesafe.model.bean.device.SmartHomeDetail viewModelSmartDetailGetValue = null;
        java.lang.String viewModelSmartDetailGetValueDeviceStatusName = null;
        int viewModelSmartDetailGetValueLevelColor = 0;
        java.lang.String viewModelSmartDetailGetValueDeviceSerialNum = null;
        java.lang.String viewModelSmartDetailGetValueUseType = null;
        java.lang.String viewModelSmartDetailGetValueChanageTime = null;
        java.lang.String viewModelSmartDetailGetValueRealtCamerName = null;
        java.lang.String viewModelSmartDetailGetValueDeviceSIM = null;
        java.lang.String viewModelSmartDetailGetValueSDName = null;

        // Mask 0x7 covers a LiveData change, a model change and invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.smartDetail
                    viewModelSmartDetail = viewModel.getSmartDetail();
                }
                // Runs even when the model is null. A null LiveData drops the previous
                // observation, so a replaced model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelSmartDetail);


                if (viewModelSmartDetail != null) {
                    // read viewModel.smartDetail.getValue()
                    viewModelSmartDetailGetValue = viewModelSmartDetail.getValue();
                }


                // All eight values come from one getValue() result, so every view in this pass
                // shows the same detail object.
                if (viewModelSmartDetailGetValue != null) {
                    // read viewModel.smartDetail.getValue().DeviceStatusName
                    viewModelSmartDetailGetValueDeviceStatusName = viewModelSmartDetailGetValue.getDeviceStatusName();
                    // read viewModel.smartDetail.getValue().levelColor
                    viewModelSmartDetailGetValueLevelColor = viewModelSmartDetailGetValue.getLevelColor();
                    // read viewModel.smartDetail.getValue().DeviceSerialNum
                    viewModelSmartDetailGetValueDeviceSerialNum = viewModelSmartDetailGetValue.getDeviceSerialNum();
                    // read viewModel.smartDetail.getValue().UseType
                    viewModelSmartDetailGetValueUseType = viewModelSmartDetailGetValue.getUseType();
                    // read viewModel.smartDetail.getValue().ChanageTime
                    viewModelSmartDetailGetValueChanageTime = viewModelSmartDetailGetValue.getChanageTime();
                    // read viewModel.smartDetail.getValue().RealtCamerName
                    viewModelSmartDetailGetValueRealtCamerName = viewModelSmartDetailGetValue.getRealtCamerName();
                    // read viewModel.smartDetail.getValue().DeviceSIM
                    viewModelSmartDetailGetValueDeviceSIM = viewModelSmartDetailGetValue.getDeviceSIM();
                    // read viewModel.smartDetail.getValue().SD_Name
                    viewModelSmartDetailGetValueSDName = viewModelSmartDetailGetValue.getSD_Name();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSmartDetailGetValueDeviceSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSmartDetailGetValueDeviceSIM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSmartDetailGetValueDeviceStatusName);
            // The status text and its color come from the same detail. For example, if levelColor
            // is 0xFFFF0000, the status reads in opaque red; without a detail it becomes
            // transparent.
            this.mboundView5.setTextColor(viewModelSmartDetailGetValueLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSmartDetailGetValueUseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelSmartDetailGetValueRealtCamerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelSmartDetailGetValueChanageTime);
            // switchValue shows the same status name as mboundView5. valueName gets the SD_Name
            // value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.switchValue, viewModelSmartDetailGetValueDeviceStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, viewModelSmartDetailGetValueSDName);
        }
    }
}
