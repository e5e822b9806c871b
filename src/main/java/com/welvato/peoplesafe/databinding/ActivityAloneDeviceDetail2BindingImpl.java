/*
 * Fills the views of the alone-device detail screen from an AloneDeviceViewModel. The view model's
 * detail LiveData supplies an AloneDeviceDetail whose strings go into text views, and its showSGSB
 * flag and two empty-string checks decide which views are shown. setViewModel and LiveData change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object lock and writes every bound view in one pass, so several
 * changes made between passes are applied together.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityAloneDeviceDetail2BindingImpl extends ActivityAloneDeviceDetail2Binding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each key with a fixed slot in the array mapBindings fills. Keys written as R.id
     * constants and keys written as integer literals are treated the same. Every value here must
     * stay below the 32 slots requested in the public constructor.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297394, 13);
        sViewsWithIds.put(2131297393, 14);
        sViewsWithIds.put(2131298017, 15);
        sViewsWithIds.put(2131298022, 16);
        sViewsWithIds.put(2131296519, 17);
        sViewsWithIds.put(2131296471, 18);
        sViewsWithIds.put(R.id.device_address, 19);
        sViewsWithIds.put(R.id.device_model, 20);
        sViewsWithIds.put(R.id.device_local, 21);
        sViewsWithIds.put(R.id.device_company, 22);
        sViewsWithIds.put(R.id.device_time, 23);
        sViewsWithIds.put(R.id.device_person, 24);
        sViewsWithIds.put(R.id.barrier, 25);
        sViewsWithIds.put(R.id.line2, 26);
        sViewsWithIds.put(2131296734, 27);
        sViewsWithIds.put(2131296411, 28);
        sViewsWithIds.put(2131296774, 29);
        sViewsWithIds.put(2131296777, 30);
        sViewsWithIds.put(2131296729, 31);
    }
    /**
     * These hold bound views that have no named field in the superclass, so executeBindings can
     * reach them directly; mboundView0 is the root layout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view once and fills a 32-slot array, indices 0 to 31, using
     * sViewsWithIds. The private constructor then takes its views from that array.
     */
    public ActivityAloneDeviceDetail2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAloneDeviceDetail2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count reserves a single observable slot, index 0, which
        // executeBindings uses for the detail LiveData. Each bindings index must match the
        // superclass parameter at the same position; a swap between two views of the same type
        // still compiles but wires the wrong view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[14]
            , (com.amap.api.maps.MapView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Tags are cleared on every view that executeBindings writes to, once each view has been
        // captured.
        this.bgControl.setTag(null);
        this.deviceName.setTag(null);
        this.deviceSg.setTag(null);
        this.deviceStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.valueCompany.setTag(null);
        this.valueLocal.setTag(null);
        this.valueName.setTag(null);
        this.valuePerson.setTag(null);
        // Runs after all fields are assigned so the first pass can touch every view. invalidateAll
        // leaves flag 0x4 set, so that pass evaluates everything even with no view model: texts
        // become null and both groups become GONE.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x4 alone already falls inside the 0x7 mask that
        // triggers a full recompute, so any earlier bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the all-ones value mDirtyFlags holds before
        // the constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7, the same id setViewModel passes to notifyPropertyChanged, is accepted;
     * any other id returns false and changes nothing. A non-null object of the wrong type for id 7
     * makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising 0x2, so the next executeBindings reads the new model.
     * Passing null is allowed and resets the views to their empty state on that pass.
     */
    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the single slot reserved in the constructor; any
        // other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change with field id 0 raises 0x1 and returns true, which tells the base class the
     * binding is dirty.
     */
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail> viewModelDetail, int fieldId) {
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDetailValueSGSBString = null;
        int viewModelDetailValueLevelColor = 0;
        java.lang.String viewModelDetailValueDeviceStatusName = null;
        int viewModelDetailValueLevelBackground = 0;
        int viewModelDetailValuePersonStringVisibility = 0;
        boolean viewModelDetailValueShowSGSB = false;
        java.lang.String viewModelDetailValueOperatorUnitName = null;
        java.lang.String viewModelDetailValueDeviceName = null;
        int viewModelDetailValueOperatorUnitNameVisibility = 0;
        com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel viewModel = mViewModel;
        int viewModelDetailValueShowSGSBVisibility = 0;
        java.lang.String viewModelDetailValueChanageTime = null;
        java.lang.String viewModelDetailValueDeviceModelName = null;
        com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail viewModelDetailValue = null;
        java.lang.String viewModelDetailValueDeviceSerialNum = null;
        java.lang.String viewModelDetailValueDevicePosition = null;
        int viewModelDetailValuePersonStringLength = 0;
        boolean viewModelDetailValuePersonStringEmpty = false;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail> viewModelDetail = null;
        java.lang.String viewModelDetailValuePersonString = null;
        boolean viewModelDetailValueOperatorUnitNameEmpty = false;
        int viewModelDetailValueOperatorUnitNameLength = 0;

        // The mask 0x7 covers detail (0x1), viewModel (0x2) and invalidate (0x4). Any one of them
        // recomputes every expression; no view is updated on its own.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model, viewModelDetail stays null, and so do every value read
                // from it below.
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // Registration runs on every pass, even with null, so slot 0 always tracks the
                // detail LiveData of whichever view model is current.
                updateLiveDataRegistration(0, viewModelDetail);


                // getValue() is null until the LiveData has been given a value, and the views then
                // show their empty defaults.
                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailValue = viewModelDetail.getValue();
                }


                // When the detail is null, every local keeps its default: null strings, 0 for
                // colour and background, and false for showSGSB.
                if (viewModelDetailValue != null) {
                    // read viewModel.detail.getValue().SGSBString
                    viewModelDetailValueSGSBString = viewModelDetailValue.getSGSBString();
                    // read viewModel.detail.getValue().levelBackground
                    viewModelDetailValueLevelBackground = viewModelDetailValue.getLevelBackground();
                    // read viewModel.detail.getValue().deviceStatusName
                    viewModelDetailValueDeviceStatusName = viewModelDetailValue.getDeviceStatusName();
                    // read viewModel.detail.getValue().showSGSB
                    viewModelDetailValueShowSGSB = viewModelDetailValue.showSGSB();
                    // read viewModel.detail.getValue().operatorUnitName
                    viewModelDetailValueOperatorUnitName = viewModelDetailValue.getOperatorUnitName();
                    // read viewModel.detail.getValue().deviceSerialNum
                    viewModelDetailValueDeviceSerialNum = viewModelDetailValue.getDeviceSerialNum();
                    // read viewModel.detail.getValue().chanageTime
                    viewModelDetailValueChanageTime = viewModelDetailValue.getChanageTime();
                    // read viewModel.detail.getValue().deviceModelName
                    viewModelDetailValueDeviceModelName = viewModelDetailValue.getDeviceModelName();
                    // read viewModel.detail.getValue().deviceName
                    viewModelDetailValueDeviceName = viewModelDetailValue.getDeviceName();
                    // read viewModel.detail.getValue().levelColor
                    viewModelDetailValueLevelColor = viewModelDetailValue.getLevelColor();
                    // read viewModel.detail.getValue().devicePosition
                    viewModelDetailValueDevicePosition = viewModelDetailValue.getDevicePosition();
                    // read viewModel.detail.getValue().personString
                    viewModelDetailValuePersonString = viewModelDetailValue.getPersonString();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDetailValueShowSGSB) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.detail.getValue().operatorUnitName.length()
                viewModelDetailValueOperatorUnitNameLength = (viewModelDetailValueOperatorUnitName) != (null) ? viewModelDetailValueOperatorUnitName.length() : 0;
                // read viewModel.detail.getValue().personString.length()
                viewModelDetailValuePersonStringLength = (viewModelDetailValuePersonString) != (null) ? viewModelDetailValuePersonString.length() : 0;


                // read viewModel.detail.getValue().showSGSB ? View.VISIBLE : View.GONE
                viewModelDetailValueShowSGSBVisibility = ((viewModelDetailValueShowSGSB) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read viewModel.detail.getValue().operatorUnitName.length() == 0
                viewModelDetailValueOperatorUnitNameEmpty = (viewModelDetailValueOperatorUnitNameLength) == (0);
                // read viewModel.detail.getValue().personString.length() == 0
                viewModelDetailValuePersonStringEmpty = (viewModelDetailValuePersonStringLength) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDetailValueOperatorUnitNameEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDetailValuePersonStringEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read viewModel.detail.getValue().operatorUnitName.length() == 0 ? View.GONE : View.VISIBLE
                viewModelDetailValueOperatorUnitNameVisibility = ((viewModelDetailValueOperatorUnitNameEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.detail.getValue().personString.length() == 0 ? View.GONE : View.VISIBLE
                viewModelDetailValuePersonStringVisibility = ((viewModelDetailValuePersonStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two group visibilities come from string lengths, with null counted as length 0. For
        // example, an operatorUnitName of null or "" gives length 0, so mboundView3 is GONE; "ABC"
        // gives length 3, so it is VISIBLE. personString drives mboundView4 the same way.
        if ((dirtyFlags & 0x7L) != 0) {
            // bgControl and deviceSg share the showSGSB visibility, so both are GONE whenever
            // there is no detail.
            this.bgControl.setVisibility(viewModelDetailValueShowSGSBVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, viewModelDetailValueDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSg, viewModelDetailValueSGSBString);
            this.deviceSg.setVisibility(viewModelDetailValueShowSGSBVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceStatus, viewModelDetailValueDeviceStatusName);
            // With no detail this passes 0, a fully transparent colour int, so the status text is
            // drawn invisible.
            this.deviceStatus.setTextColor(viewModelDetailValueLevelColor);
            com.welvato.peoplesafe.config.DataBindingAdapter.setBackground(this.deviceStatus, viewModelDetailValueLevelBackground);
            // The groups hide their member views as a unit, while the texts below are still
            // written into those hidden views.
            this.mboundView3.setVisibility(viewModelDetailValueOperatorUnitNameVisibility);
            this.mboundView4.setVisibility(viewModelDetailValuePersonStringVisibility);
            // mboundView6 shows the model name and mboundView9 the change time; both fall back to
            // null text when there is no detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailValueDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailValueChanageTime);
            // Receives the same operatorUnitName string whose emptiness decides mboundView3's
            // visibility above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCompany, viewModelDetailValueOperatorUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocal, viewModelDetailValueDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, viewModelDetailValueDeviceSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, viewModelDetailValuePersonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.detail.getValue().operatorUnitName.length() == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.detail.getValue().operatorUnitName.length() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.detail.getValue().personString.length() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.detail.getValue().personString.length() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): viewModel.detail.getValue().showSGSB ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.detail.getValue().showSGSB ? View.VISIBLE : View.GONE
    flag mapping end*/
}
