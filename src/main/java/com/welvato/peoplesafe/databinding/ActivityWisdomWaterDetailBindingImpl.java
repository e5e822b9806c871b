/*
 * Concrete binding for the water-detail screen: it finds every view of the layout, watches the
 * view model's detail LiveData, and copies the detail's fields into the screen's texts, a status
 * colour and one group's visibility. Every change goes through the mDirtyFlags bit set:
 * invalidateAll sets 0x4, setViewModel sets 0x2 and a LiveData change sets 0x1, and each path then
 * asks the base class for a rebind. executeBindings later takes and clears those bits under the
 * same lock and, if any of the three is set, re-reads the whole chain of view model, detail
 * LiveData and detail value and writes every result to its view. The view model is the only
 * variable, and the detail LiveData is the only observed field, kept in local slot 0.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityWisdomWaterDetailBindingImpl extends ActivityWisdomWaterDetailBinding {

    /**
     * No included layout has bindings of its own, so mapBindings has no extra layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only slots 15 to 72, the views reachable by id alone; slots 0 to 14 are absent because
     * mapBindings finds those views through the tags placed on views that carry expressions. A
     * slot that appears in neither source is left null in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(2131296458, 15);
        sViewsWithIds.put(2131297348, 16);
        sViewsWithIds.put(2131297350, 17);
        sViewsWithIds.put(2131297349, 18);
        sViewsWithIds.put(R.id.thermometer_content, 19);
        sViewsWithIds.put(2131297971, 20);
        sViewsWithIds.put(2131297914, 21);
        sViewsWithIds.put(R.id.tension_scale, 22);
        sViewsWithIds.put(2131297916, 23);
        sViewsWithIds.put(2131297917, 24);
        sViewsWithIds.put(2131297918, 25);
        sViewsWithIds.put(2131297919, 26);
        sViewsWithIds.put(2131297920, 27);
        sViewsWithIds.put(R.id.tension_dial, 28);
        sViewsWithIds.put(R.id.tension_label, 29);
        sViewsWithIds.put(2131297924, 30);
        sViewsWithIds.put(R.id.tension_unit, 31);
        sViewsWithIds.put(2131297922, 32);
        sViewsWithIds.put(2131296816, 33);
        sViewsWithIds.put(R.id.bg_electrical, 34);
        sViewsWithIds.put(R.id.electrical_label_1, 35);
        sViewsWithIds.put(R.id.electrical_label_2, 36);
        sViewsWithIds.put(R.id.electrical_label_3, 37);
        sViewsWithIds.put(R.id.electrical_x_1, 38);
        sViewsWithIds.put(R.id.electrical_x_2, 39);
        sViewsWithIds.put(R.id.electrical_x_3, 40);
        sViewsWithIds.put(2131297879, 41);
        sViewsWithIds.put(R.id.bg_switch, 42);
        sViewsWithIds.put(R.id.switch_top, 43);
        sViewsWithIds.put(R.id.switch_point_1, 44);
        sViewsWithIds.put(R.id.switch_point_2, 45);
        sViewsWithIds.put(R.id.switch_point_3, 46);
        sViewsWithIds.put(2131297886, 47);
        sViewsWithIds.put(R.id.top_space, 48);
        sViewsWithIds.put(2131296416, 49);
        sViewsWithIds.put(R.id.device_title, 50);
        sViewsWithIds.put(2131296424, 51);
        sViewsWithIds.put(R.id.line1, 52);
        sViewsWithIds.put(2131296755, 53);
        sViewsWithIds.put(R.id.device_address, 54);
        sViewsWithIds.put(R.id.device_model, 55);
        sViewsWithIds.put(R.id.device_status, 56);
        sViewsWithIds.put(R.id.device_local, 57);
        sViewsWithIds.put(R.id.device_time, 58);
        sViewsWithIds.put(R.id.device_person, 59);
        sViewsWithIds.put(R.id.barrier, 60);
        sViewsWithIds.put(R.id.line2, 61);
        sViewsWithIds.put(2131296734, 62);
        sViewsWithIds.put(2131296624, 63);
        sViewsWithIds.put(R.id.bg_control, 64);
        sViewsWithIds.put(R.id.device_call, 65);
        sViewsWithIds.put(R.id.line3, 66);
        sViewsWithIds.put(R.id.device_error, 67);
        sViewsWithIds.put(2131296625, 68);
        sViewsWithIds.put(R.id.bg_control2, 69);
        sViewsWithIds.put(2131296732, 70);
        sViewsWithIds.put(2131298017, 71);
        sViewsWithIds.put(2131298022, 72);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry expressions but have no id field on the public binding are held in private
     * fields named after their slot, and only executeBindings writes to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Entry point used by the mapper: mapBindings walks root once and fills a 73-element array,
     * slots 0 to 72, before the private constructor picks views out of it by slot.
     */
    public ActivityWisdomWaterDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Private so every instance goes through the mapping step above; the array indexes used here
     * must match the slots given by sViewsWithIds and by the layout's tags.
     */
    private ActivityWisdomWaterDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, which holds the detail LiveData. The casts
        // follow the base constructor's parameter order exactly, so each index pairs with one
        // named field, for example bindings[2] becomes electricalT1 and bindings[1] becomes
        // electricalV1. Moving an argument either binds the wrong view or throws
        // ClassCastException when the types differ.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[60]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (androidx.constraintlayout.widget.Group) bindings[68]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[50]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[66]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (com.welvato.peoplesafe.widget.ThermometerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[72]
            , (android.widget.Space) bindings[48]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags mapBindings relied on to find each bound view, leaving those tags free
        // for other code; this can only happen after the lookup is done.
        this.electricalT1.setTag(null);
        this.electricalT2.setTag(null);
        this.electricalT3.setTag(null);
        this.electricalV1.setTag(null);
        this.electricalV2.setTag(null);
        this.electricalV3.setTag(null);
        // The root ConstraintLayout sits in slot 0 and gets the same tag clearing as the other
        // bound views.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.valueName.setTag(null);
        this.valuePerson.setTag(null);
        // Ties this binding to the root view so that DataBindingUtil.getBinding on that view can
        // find it again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views are filled
        // once even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them: 0x4 alone is enough, because
                // executeBindings treats any of the bits 0x1, 0x2 and 0x4 as a full refresh, so
                // older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules the binding pass instead of running it at once, so several
        // changes in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, that is, between a change and the next
        // executeBindings; the read is locked so it sees flags written by other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic setter used when a variable is set by id: id 7 is routed to setViewModel, and
        // any other id returns false so the caller knows it was not taken. A value of the wrong
        // type for id 7 fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterViewModel ViewModel) {
        // The field is written before the dirty bit, so the scheduled pass reads the new model;
        // bit 0x2 records that the model itself was replaced.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs property-change callbacks on this binding that the bindable view model changed,
        // then schedules the refresh.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; only slot 0, the detail
        // LiveData, exists, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail> ViewModelDetail, int fieldId) {
        // A LiveData change arrives with field id 0; only then is bit 0x1 set and true returned,
        // which the base class treats as a request to rebind.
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
        // The flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being written sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place whenever a link in the chain is null: strings stay null,
        // which setText shows as empty text, the three currents stay 0.0 and the colour stays 0.
        double ViewModelDetailGetValueCurrentB = 0.0;
        java.lang.String ViewModelDetailGetValueUpdateTimeA = null;
        java.lang.String ViewModelDetailGetValueMacAddress = null;
        java.lang.String ViewModelDetailGetValueChanageTime = null;
        int ViewModelDetailGetValueLevelColor = 0;
        java.lang.String ViewModelDetailGetValueUpdateTimeB = null;
        java.lang.String ViewModelDetailGetValueCurrentCString = null;
        int ViewModelPersonStringLength = 0;
        int ViewModelPersonViewInt8 = 0;
        java.lang.String ViewModelDetailGetValueDeviceName = null;
        double ViewModelDetailGetValueCurrentC = 0.0;
        java.lang.String ViewModelDetailGetValueUpdateTimeC = null;
        java.lang.String ViewModelDetailGetValuePersonString = null;
        java.lang.String ViewModelDetailGetValueDeviceStatusName = null;
        java.lang.String ViewModelDetailGetValueCurrentBString = null;
        double ViewModelDetailGetValueCurrentA = 0.0;
        com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail ViewModelDetailGetValue = null;
        java.lang.String ViewModelDetailGetValueDeviceModelName = null;
        java.lang.String ViewModelDetailGetValueDevicePosition = null;
        java.lang.String ViewModelDetailGetValueCurrentAString = null;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.WisdomWaterDetail> ViewModelDetail = null;
        // Read once into a local so the whole pass works on one model even if setViewModel runs on
        // another thread in the meantime.
        com.welvato.peoplesafe.ui.device.wisdomWater.WisdomWaterViewModel ViewModel = mViewModel;

        // Any of the bits 0x1 for a new detail value, 0x2 for a new model or 0x4 for a full
        // invalidate makes every value below be read again; there is no narrower update path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.detail
                    ViewModelDetail = ViewModel.getDetail();
                }
                // Called even when the LiveData is null: it points slot 0 at the current model's
                // detail and drops the observer on the previous model's LiveData. Changes only
                // reach onFieldChange once a lifecycle owner has been set on this binding.
                updateLiveDataRegistration(0, ViewModelDetail);


                if (ViewModelDetail != null) {
                    // read ViewModel.detail.getValue()
                    ViewModelDetailGetValue = ViewModelDetail.getValue();
                }


                // The getters are read only when a detail value exists; without one, the views
                // receive the defaults declared above.
                if (ViewModelDetailGetValue != null) {
                    // read ViewModel.detail.getValue().currentB
                    ViewModelDetailGetValueCurrentB = ViewModelDetailGetValue.getCurrentB();
                    // read ViewModel.detail.getValue().updateTimeC
                    ViewModelDetailGetValueUpdateTimeC = ViewModelDetailGetValue.getUpdateTimeC();
                    // read ViewModel.detail.getValue().updateTimeA
                    ViewModelDetailGetValueUpdateTimeA = ViewModelDetailGetValue.getUpdateTimeA();
                    // read ViewModel.detail.getValue().macAddress
                    ViewModelDetailGetValueMacAddress = ViewModelDetailGetValue.getMacAddress();
                    // read ViewModel.detail.getValue().chanageTime
                    ViewModelDetailGetValueChanageTime = ViewModelDetailGetValue.getChanageTime();
                    // read ViewModel.detail.getValue().currentC
                    ViewModelDetailGetValueCurrentC = ViewModelDetailGetValue.getCurrentC();
                    // read ViewModel.detail.getValue().deviceName
                    ViewModelDetailGetValueDeviceName = ViewModelDetailGetValue.getDeviceName();
                    // read ViewModel.detail.getValue().levelColor
                    ViewModelDetailGetValueLevelColor = ViewModelDetailGetValue.getLevelColor();
                    // read ViewModel.detail.getValue().currentA
                    ViewModelDetailGetValueCurrentA = ViewModelDetailGetValue.getCurrentA();
                    // read ViewModel.detail.getValue().updateTimeB
                    ViewModelDetailGetValueUpdateTimeB = ViewModelDetailGetValue.getUpdateTimeB();
                    // read ViewModel.detail.getValue().devicePosition
                    ViewModelDetailGetValueDevicePosition = ViewModelDetailGetValue.getDevicePosition();
                    // read ViewModel.detail.getValue().personString
                    ViewModelDetailGetValuePersonString = ViewModelDetailGetValue.getPersonString();
                    // read ViewModel.detail.getValue().deviceStatusName
                    ViewModelDetailGetValueDeviceStatusName = ViewModelDetailGetValue.getDeviceStatusName();
                    // read ViewModel.detail.getValue().deviceModelName
                    ViewModelDetailGetValueDeviceModelName = ViewModelDetailGetValue.getDeviceModelName();
                }
            // read String.valueOf(ViewModel.detail.getValue().currentB)
            ViewModelDetailGetValueCurrentBString = java.lang.String.valueOf(ViewModelDetailGetValueCurrentB);
            // read String.valueOf(ViewModel.detail.getValue().currentC)
            ViewModelDetailGetValueCurrentCString = java.lang.String.valueOf(ViewModelDetailGetValueCurrentC);
            // read String.valueOf(ViewModel.detail.getValue().currentA)
            ViewModelDetailGetValueCurrentAString = java.lang.String.valueOf(ViewModelDetailGetValueCurrentA);


            // read ViewModel.detail.getValue().personString.length(), 0 when null
            ViewModelPersonStringLength = (ViewModelDetailGetValuePersonString != null) ? ViewModelDetailGetValuePersonString.length() : 0;

            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelPersonStringLength == 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read personString.length() == 0 ? View.GONE : View.VISIBLE
                ViewModelPersonViewInt8 = ((ViewModelPersonStringLength) == (0)) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Views are written only when a relevant bit was set, and TextViewBindingAdapter.setText
        // skips the write when the text has not changed. The currents are turned into text with
        // String.valueOf, so a missing detail shows "0.0" and a current of 12.5 shows "12.5".
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricalT1, ViewModelDetailGetValueUpdateTimeA);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricalT2, ViewModelDetailGetValueUpdateTimeB);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricalT3, ViewModelDetailGetValueUpdateTimeC);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricalV1, ViewModelDetailGetValueCurrentAString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricalV2, ViewModelDetailGetValueCurrentBString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.electricalV3, ViewModelDetailGetValueCurrentCString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, ViewModelDetailGetValueDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ViewModelDetailGetValueDeviceStatusName);
            // levelColor is applied directly as an ARGB colour int; with no detail it is 0, a
            // fully transparent value, and the status text itself is empty.
            this.mboundView11.setTextColor(ViewModelDetailGetValueLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, ViewModelDetailGetValueDevicePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, ViewModelDetailGetValueChanageTime);
            // The group is GONE when personString is null or empty and VISIBLE otherwise: an empty
            // string gives length 0 and hides it, while any two-character string shows it. The
            // Group passes that visibility on to every view it references.
            this.mboundView7.setVisibility(ViewModelPersonViewInt8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelDetailGetValueMacAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, ViewModelDetailGetValueDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, ViewModelDetailGetValuePersonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
