/*
 * Shows one SmartElectricityDetail on the device detail screen. The layout is mapped into 55
 * slots, the views go to the parent binding in its parameter order, and text, text color and group
 * visibility follow the view model's detail LiveData. Three sources mark the binding dirty:
 * setViewModel sets 0x2, a change of the observed detail sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings takes and clears the mask under a lock, reads
 * viewModel.getDetail(), re-registers observation of that LiveData in local slot 0, reads its
 * current value and writes every bound view. Two Groups are hidden when the operator unit name or
 * the person string is null or empty.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivitySmartElectricityDetailBindingImpl extends ActivitySmartElectricityDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 13 to 54 come from this map.
        // Slots 0 to 12 are the root and the views that take values, which are placed without it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297053, 13);
        sViewsWithIds.put(2131296370, 14);
        sViewsWithIds.put(2131298016, 15);
        sViewsWithIds.put(2131298022, 16);
        sViewsWithIds.put(2131298020, 17);
        sViewsWithIds.put(2131298025, 18);
        sViewsWithIds.put(2131296458, 19);
        sViewsWithIds.put(R.id.t1, 20);
        sViewsWithIds.put(R.id.t2, 21);
        sViewsWithIds.put(R.id.t3, 22);
        sViewsWithIds.put(R.id.t4, 23);
        sViewsWithIds.put(2131298027, 24);
        sViewsWithIds.put(2131296459, 25);
        sViewsWithIds.put(2131298026, 26);
        sViewsWithIds.put(2131298028, 27);
        sViewsWithIds.put(2131297328, 28);
        sViewsWithIds.put(2131296416, 29);
        sViewsWithIds.put(R.id.device_title, 30);
        sViewsWithIds.put(2131296376, 31);
        sViewsWithIds.put(2131296374, 32);
        sViewsWithIds.put(2131296424, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(2131296755, 35);
        sViewsWithIds.put(R.id.device_address, 36);
        sViewsWithIds.put(R.id.device_sim, 37);
        sViewsWithIds.put(R.id.device_model, 38);
        sViewsWithIds.put(R.id.device_status, 39);
        sViewsWithIds.put(R.id.device_local, 40);
        sViewsWithIds.put(R.id.device_company, 41);
        sViewsWithIds.put(R.id.device_time, 42);
        sViewsWithIds.put(R.id.device_person, 43);
        sViewsWithIds.put(R.id.barrier, 44);
        sViewsWithIds.put(R.id.line2, 45);
        sViewsWithIds.put(2131296734, 46);
        sViewsWithIds.put(2131296624, 47);
        sViewsWithIds.put(R.id.bg_control, 48);
        sViewsWithIds.put(2131296732, 49);
        sViewsWithIds.put(2131296718, 50);
        sViewsWithIds.put(2131296411, 51);
        sViewsWithIds.put(2131296774, 52);
        sViewsWithIds.put(2131296777, 53);
        sViewsWithIds.put(2131296729, 54);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Each mboundView field holds a bound view that the parent exposes no field for; the number in
     * its name is its slot in the bindings array.
     */
    @Nullable
    private final TextView mboundView11;
    /**
     * Because these two are Groups, the visibility set on them in executeBindings applies to all
     * the views they reference.
     */
    @NonNull
    private final Group mboundView2;
    @NonNull
    private final Group mboundView3;
    @Nullable
    private final TextView mboundView5;
    @Nullable
    private final TextView mboundView6;
    @Nullable
    private final TextView mboundView7;
    @Nullable
    private final TextView mboundView8;
    @Nullable
    private final TextView mboundView9;

    /**
     * mapBindings is asked for 55 slots, one more than the highest slot, 54, in sViewsWithIds.
     */
    public ActivitySmartElectricityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 reserves one observed slot, slot 0, which is used for the detail LiveData. Slots 1, 4,
     * 10 and 12 are bound views the parent also exposes: deviceTopStatus, valueName, valueCompany
     * and valuePerson.
     */
    private ActivitySmartElectricityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[31]
            , (androidx.constraintlayout.widget.Barrier) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.Group) bindings[47]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[53]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Once mapBindings has placed each view, the binding tags are cleared from every view that
        // takes a value and from the root.
        this.deviceTopStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.valueCompany.setTag(null);
        this.valueName.setTag(null);
        this.valuePerson.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding on it returns
        // this object.
        setRootTag(root);
        // Schedules the first bind. With no view model yet, the texts get null, mboundView8's text
        // color becomes 0 and both groups become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x4 alone. executeBindings tests 0x7, so this forces a
                // full rewrite and a fresh LiveData registration.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit in the mask is set.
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
        // Only variable id 7, the view model, is accepted; any other id returns false. A value of
        // the wrong type throws ClassCastException from the cast.
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityViewModel ViewModel) {
        // The view model is stored before bit 0x2 is set, so the following bind reads it and
        // switches observation to its detail LiveData. Null stops that observation and blanks the
        // views on the next bind.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail> ViewModelDetail, int fieldId) {
        // fieldId 0 reports a new value in the LiveData. Bit 0x1 makes executeBindings read it
        // again, and returning true lets the base class schedule that bind.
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
        // Copy and reset happen in one lock, so changes arriving during the bind set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.ui.device.smartElectricity.SmartElectricityViewModel viewModel = mViewModel;
        int viewModelDetailGetValueOperatorUnitLength = 0;
        int viewModelDetailGetValuePersonStringLength = 0;
        boolean viewModelDetailGetValuePersonStringLengthIsEmpty = false;
        java.lang.String viewModelDetailGetValueOperatorUnitName = null;
        java.lang.String viewModelDetailGetValueDeviceSerialNum = null;
        java.lang.String viewModelDetailGetValueStatusName = null;
        java.lang.String viewModelDetailGetValueDeviceStatusName = null;
        java.lang.String viewModelDetailGetValueDeviceModelName = null;
        java.lang.String viewModelDetailGetValuePersonString = null;
        int viewModelDetailGetValuePersonStringViewGONEViewVISIBLE = 0;
        int viewModelDetailGetValueOperatorUnitNameViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDetailGetValueChanageTime = null;
        int viewModelDetailGetValueLevelColor = 0;
        java.lang.String viewModelDetailGetValueHostName = null;
        java.lang.String viewModelDetailGetValueDeviceSIM = null;
        java.lang.String viewModelDetailGetValueHostPosition = null;
        boolean viewModelDetailGetValueOperatorUnitNameLengthIsEmpty = false;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail> viewModelDetail = null;
        com.welvato.peoplesafe.model.bean.device.SmartElectricityDetail viewModelDetailGetValue = null;

        // Any of bits 0x1, 0x2 or 0x4 leads to the same full recomputation; no view is updated on
        // its own.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.getDetail();
                }
                // Must run on every pass, even when the LiveData is null. It points slot 0 at the
                // current detail LiveData and drops any earlier one, so a replaced view model no
                // longer drives this screen. LiveData values reach onFieldChange only once a
                // lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelDetail);


                // getValue is null until the LiveData holds a value. In that case every string
                // stays null and levelColor stays 0.
                if (viewModelDetail != null) {
                    // read viewModel.detail.getValue()
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }


                if (viewModelDetailGetValue != null) {
                    // read viewModel.detail.value.hostPosition
                    viewModelDetailGetValueHostPosition = viewModelDetailGetValue.getHostPosition();
                    // read viewModel.detail.value.deviceSerialNum
                    viewModelDetailGetValueDeviceSerialNum = viewModelDetailGetValue.getDeviceSerialNum();
                    // read viewModel.detail.value.operatorUnitName
                    viewModelDetailGetValueOperatorUnitName = viewModelDetailGetValue.getOperatorUnitName();
                    // read viewModel.detail.value.statusName
                    viewModelDetailGetValueStatusName = viewModelDetailGetValue.getStatusName();
                    // read viewModel.detail.value.chanageTime
                    viewModelDetailGetValueChanageTime = viewModelDetailGetValue.getChanageTime();
                    // read viewModel.detail.value.hostName
                    viewModelDetailGetValueHostName = viewModelDetailGetValue.getHostName();
                    // read viewModel.detail.value.levelColor
                    viewModelDetailGetValueLevelColor = viewModelDetailGetValue.getLevelColor();
                    // read viewModel.detail.value.personString
                    viewModelDetailGetValuePersonString = viewModelDetailGetValue.getPersonString();
                    // read viewModel.detail.value.deviceStatusName
                    viewModelDetailGetValueDeviceStatusName = viewModelDetailGetValue.getDeviceStatusName();
                    // read viewModel.detail.value.deviceSIM
                    viewModelDetailGetValueDeviceSIM = viewModelDetailGetValue.getDeviceSIM();
                    // read viewModel.detail.value.deviceModelName
                    viewModelDetailGetValueDeviceModelName = viewModelDetailGetValue.getDeviceModelName();
                }
            // A null name leaves the length at 0, so null and empty are treated alike. Example:
            // null or "" gives length 0, isEmpty true and GONE for mboundView2; "Grid" gives
            // length 4 and VISIBLE.
            if (viewModelDetailGetValueOperatorUnitName != null) {
                // read viewModel.detail.value.operatorUnitName.length()
                viewModelDetailGetValueOperatorUnitLength = viewModelDetailGetValueOperatorUnitName.length();
            }
            // The same rule drives mboundView3: a null or empty person string hides it, and any
            // other string shows it.
            if (viewModelDetailGetValuePersonString != null) {
                // read viewModel.detail.value.personString.length()
                viewModelDetailGetValuePersonStringLength = viewModelDetailGetValuePersonString.length();
            }

            // read viewModel.detail.value.operatorUnitName.length() == 0
            viewModelDetailGetValueOperatorUnitNameLengthIsEmpty = (viewModelDetailGetValueOperatorUnitLength) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDetailGetValueOperatorUnitNameLengthIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read viewModel.detail.value.personString.length() == 0
            viewModelDetailGetValuePersonStringLengthIsEmpty = (viewModelDetailGetValuePersonStringLength) == (0);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelDetailGetValuePersonStringLengthIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read viewModel.detail.value.operatorUnitName.length() == 0 ? View.GONE : View.VISIBLE
            viewModelDetailGetValueOperatorUnitNameViewGONEViewVISIBLE = ((viewModelDetailGetValueOperatorUnitNameLengthIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewModel.detail.value.personString.length() == 0 ? View.GONE : View.VISIBLE
            viewModelDetailGetValuePersonStringViewGONEViewVISIBLE = ((viewModelDetailGetValuePersonStringLengthIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All views are written together, including those whose value is unchanged.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTopStatus, viewModelDetailGetValueStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelDetailGetValueChanageTime);
            // Hiding through a Group applies to every view it references, so each of these lines
            // shows or hides a whole set of views.
            this.mboundView2.setVisibility(viewModelDetailGetValueOperatorUnitNameViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelDetailGetValuePersonStringViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGetValueDeviceSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailGetValueDeviceSIM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDetailGetValueDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelDetailGetValueDeviceStatusName);
            // levelColor is used directly as a color int. Without a detail value it is 0, which is
            // fully transparent.
            this.mboundView8.setTextColor(viewModelDetailGetValueLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelDetailGetValueHostPosition);
            // valueCompany still receives the name when it is empty, but its group is GONE in that
            // case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCompany, viewModelDetailGetValueOperatorUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, viewModelDetailGetValueHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, viewModelDetailGetValuePersonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.detail.value.operatorUnitName.length() == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): viewModel.detail.value.operatorUnitName.length() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): viewModel.detail.value.personString.length() == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.detail.value.personString.length() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
