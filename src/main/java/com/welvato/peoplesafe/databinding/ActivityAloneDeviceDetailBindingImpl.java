/*
 * Binds an AloneDeviceViewModel's detail LiveData to a device-detail layout. The constructor maps
 * 71 view slots, keeps the bound views and requests a full first pass. setViewModel and the
 * LiveData callback set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears
 * those bits under the lock, reads the current AloneDeviceDetail and writes texts, one text color
 * and three visibilities to the views. mDirtyFlags is the only state these paths share, and each
 * read or write of it is synchronized on this binding.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

/**
 * Concrete binding for the base class's view fields; it adds the views that only the bound
 * expressions use, and the dirty-flag bookkeeping.
 */
public class ActivityAloneDeviceDetailBindingImpl extends ActivityAloneDeviceDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids to slots 14 to 70 of the bindings array for views that carry an id but
        // no bound expression; slots 0 to 13 hold the views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_top, 14);
        sViewsWithIds.put(R.id.toolbar_title, 15);
        sViewsWithIds.put(R.id.liquid_group, 16);
        sViewsWithIds.put(R.id.liquid_value, 17);
        sViewsWithIds.put(R.id.liquid_label, 18);
        sViewsWithIds.put(R.id.thermometer_content, 19);
        sViewsWithIds.put(R.id.thermometer, 20);
        sViewsWithIds.put(R.id.tension_group, 21);
        sViewsWithIds.put(R.id.tension_scale, 22);
        sViewsWithIds.put(R.id.tension_limit1, 23);
        sViewsWithIds.put(R.id.tension_limit2, 24);
        sViewsWithIds.put(R.id.tension_limit3, 25);
        sViewsWithIds.put(R.id.tension_limit4, 26);
        sViewsWithIds.put(R.id.tension_limit5, 27);
        sViewsWithIds.put(R.id.tension_dial, 28);
        sViewsWithIds.put(R.id.tension_label, 29);
        sViewsWithIds.put(R.id.tension_value, 30);
        sViewsWithIds.put(R.id.tension_status, 31);
        sViewsWithIds.put(R.id.switch_group, 32);
        sViewsWithIds.put(R.id.bg_switch, 33);
        sViewsWithIds.put(R.id.switch_top, 34);
        sViewsWithIds.put(R.id.switch_point_1, 35);
        sViewsWithIds.put(R.id.switch_point_2, 36);
        sViewsWithIds.put(R.id.switch_point_3, 37);
        sViewsWithIds.put(R.id.switch_value, 38);
        sViewsWithIds.put(R.id.top_space, 39);
        sViewsWithIds.put(R.id.bg_center, 40);
        sViewsWithIds.put(R.id.device_title, 41);
        sViewsWithIds.put(R.id.attr_value, 42);
        sViewsWithIds.put(R.id.attr_back, 43);
        sViewsWithIds.put(R.id.bg_content, 44);
        sViewsWithIds.put(R.id.line1, 45);
        sViewsWithIds.put(R.id.device_name, 46);
        sViewsWithIds.put(R.id.device_address, 47);
        sViewsWithIds.put(R.id.device_sim, 48);
        sViewsWithIds.put(R.id.device_model, 49);
        sViewsWithIds.put(R.id.device_status, 50);
        sViewsWithIds.put(R.id.device_local, 51);
        sViewsWithIds.put(R.id.device_company, 52);
        sViewsWithIds.put(R.id.device_time, 53);
        sViewsWithIds.put(R.id.device_person, 54);
        sViewsWithIds.put(R.id.barrier, 55);
        sViewsWithIds.put(R.id.line2, 56);
        sViewsWithIds.put(R.id.device_history, 57);
        sViewsWithIds.put(R.id.control_group, 58);
        sViewsWithIds.put(R.id.bg_control, 59);
        sViewsWithIds.put(R.id.device_call, 60);
        sViewsWithIds.put(R.id.line3, 61);
        sViewsWithIds.put(R.id.device_error, 62);
        sViewsWithIds.put(R.id.control_group2, 63);
        sViewsWithIds.put(R.id.bg_control2, 64);
        sViewsWithIds.put(R.id.device_handle, 65);
        sViewsWithIds.put(R.id.toolbar_back, 66);
        sViewsWithIds.put(R.id.bg_bottom, 67);
        sViewsWithIds.put(R.id.device_remove, 68);
        sViewsWithIds.put(R.id.device_share, 69);
        sViewsWithIds.put(R.id.device_edit, 70);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Expression-bound views with no public field in the base class; the number is their slot in
     * the bindings array, so mboundView8 is bindings[8].
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // dirty flags: 0x1 viewModel.detail, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = -1L;

    public ActivityAloneDeviceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 is the slot count, indices 0 to 70, which covers the 14 expression-bound slots and
        // the 57 id-only slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    private ActivityAloneDeviceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local field 0, for the detail LiveData. The casts
        // are positional and must match the base constructor's parameter order, because a swap
        // between two TextView slots still compiles but binds the wrong view.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[43]
            , (com.welvato.peoplesafe.widget.ScrollTextView) bindings[42]
            , (androidx.constraintlayout.widget.Barrier) bindings[55]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[58]
            , (androidx.constraintlayout.widget.Group) bindings[63]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.Button) bindings[70]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[68]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Button) bindings[69]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[21]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[30]
            , (com.welvato.peoplesafe.widget.ThermometerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Space) bindings[39]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the tags that mapBindings used to find the expression-bound views, so the tags
        // don't stay on the views.
        this.deviceSg.setTag(null);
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
        this.tensionUnit.setTag(null);
        this.valueCompany.setTag(null);
        this.valueName.setTag(null);
        this.valuePerson.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the invalidate-all bit so the first pass writes every view, even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; because 0x4 is inside the 0x7 mask that
                // executeBindings tests, the next pass still covers everything.
                mDirtyFlags = 0x4L;
        }
        // Schedules a binding pass instead of binding at once, so several changes in a row are
        // folded into one executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 ever reach mDirtyFlags; the higher bits are set on the
            // local copy inside executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false so the caller knows the variable was not taken.
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel ViewModel) {
        // Null is accepted: the next pass then finds no detail and resets every bound view to its
        // default.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding that variable 7 changed, then the rebind below
        // recomputes the views.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot that executeBindings registers for the detail LiveData; no
        // other slot is used, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail> ViewModelDetail, int fieldId) {
        // Field id 0 is the value-changed notice; any other id returns false and causes no rebind.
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String DetailDeviceSerialNum = null;
        java.lang.String ViewModelDetailGetOperatorUnitName = null;
        java.lang.String ViewModelDetailUnitString = null;
        java.lang.String ViewModelDetailGetChanageTime = null;
        java.lang.String ViewModelDetailGetDeviceName = null;
        com.welvato.peoplesafe.ui.device.aloneDevice.AloneDeviceViewModel viewModel = mViewModel;
        boolean ViewModelDetailShowSGSB = false;
        int ViewModelDetailGetLevelColor = 0;
        java.lang.String ViewModelDetailDeviceModelName = null;
        java.lang.String ViewModelDetailGetDevicePosition = null;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail> ViewModelDetail = null;
        java.lang.String ViewModelDetailPerson = null;
        com.welvato.peoplesafe.model.bean.device.AloneDeviceDetail Detail = null;
        java.lang.String DetailDeviceSIM = null;
        int ViewModelDetailPersonLength = 0;
        int ViewModelDetailShowSGSBVISIBLEGONE = 0;
        java.lang.String ViewModelDetailSgsbString = null;
        java.lang.String ViewModelDetailDeviceStatusName = null;
        int ViewModelDetailUnitNameLength = 0;
        int ViewModelDetailUnitNameVISIBLEGONE = 0;
        int ViewModelDetailPersonVISIBLEGONE = 0;

        // Any of the three bits recomputes every value, because all the views hang off the single
        // viewModel.detail chain.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.detail
                    ViewModelDetail = viewModel.getDetail();
                }
            // Runs even when ViewModelDetail is null, so the observer moves to the current view
            // model's LiveData and stops watching the previous one.
            updateLiveDataRegistration(0, ViewModelDetail);

                // getValue can be null before the first value is posted; the defaults declared
                // above then stay in place.
                if (ViewModelDetail != null) {
                    // read ViewModel.detail.getValue()
                    Detail = ViewModelDetail.getValue();
                }

                // With no Detail, the texts stay null, the level color stays 0 and showSGSB stays
                // false, so the views below are cleared or hidden.
                if (Detail != null) {
                    // read Detail.deviceSerialNum
                    DetailDeviceSerialNum = Detail.getDeviceSerialNum();
                    // read Detail.operatorUnitName
                    ViewModelDetailGetOperatorUnitName = Detail.getOperatorUnitName();
                    // read Detail.unitString
                    ViewModelDetailUnitString = Detail.getUnitString();
                    // read Detail.chanageTime
                    ViewModelDetailGetChanageTime = Detail.getChanageTime();
                    // read Detail.deviceName
                    ViewModelDetailGetDeviceName = Detail.getDeviceName();
                    // read Detail.levelColor
                    ViewModelDetailGetLevelColor = Detail.getLevelColor();
                    // read Detail.deviceModelName
                    ViewModelDetailDeviceModelName = Detail.getDeviceModelName();
                    // read Detail.devicePosition
                    ViewModelDetailGetDevicePosition = Detail.getDevicePosition();
                    // read Detail.person
                    ViewModelDetailPerson = Detail.getPersonString();
                    // read Detail.deviceSIM
                    DetailDeviceSIM = Detail.getDeviceSIM();
                    // read Detail.sgsbString
                    ViewModelDetailSgsbString = Detail.getSGSBString();
                    // read Detail.deviceStatusName
                    ViewModelDetailDeviceStatusName = Detail.getDeviceStatusName();
                    // read Detail.showSGSB()
                    ViewModelDetailShowSGSB = Detail.showSGSB();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x100 marks the shown branch and 0x80 the hidden one; they exist only in the
                // local dirtyFlags and do not decide whether views are written.
                if(ViewModelDetailShowSGSB) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read ViewModel.detail.operatorUnitName.length()
                if (ViewModelDetailGetOperatorUnitName != null) {
                    // A null name leaves the length at 0, so a null name and an empty name both
                    // hide the company group.
                    ViewModelDetailUnitNameLength = ViewModelDetailGetOperatorUnitName.length();
                }
                // read ViewModel.detail.person.length()
                if (ViewModelDetailPerson != null) {
                    ViewModelDetailPersonLength = ViewModelDetailPerson.length();
                }
                // read Detail.showSGSB() ? View.VISIBLE : View.GONE
                ViewModelDetailShowSGSBVISIBLEGONE = ViewModelDetailShowSGSB ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x7L) != 0) {
                // 0x10 marks an empty company name and 0x8 a non-empty one, again only in the
                // local copy.
                if(ViewModelDetailUnitNameLength == 0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x40 marks an empty person string and 0x20 a non-empty one.
                if(ViewModelDetailPersonLength == 0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // hide the company and person groups when their text is empty
                ViewModelDetailUnitNameVISIBLEGONE = ViewModelDetailUnitNameLength == 0 ? View.GONE : View.VISIBLE;
                // Example: a person string of "ab" gives length 2 and VISIBLE, while "" or null
                // gives 0 and GONE for mboundView3.
                ViewModelDetailPersonVISIBLEGONE = ViewModelDetailPersonLength == 0 ? View.GONE : View.VISIBLE;
        }
        // One block writes all the views, so a single new value posted to the LiveData (bit 0x1)
        // refreshes every field, not only the ones that changed.
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText compares the new text with the current text and skips
            // values that are equal, so repeated passes do not reset unchanged texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSg, ViewModelDetailSgsbString);
            // The text is written even when showSGSB is false; only its visibility changes.
            this.deviceSg.setVisibility(ViewModelDetailShowSGSBVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, ViewModelDetailGetChanageTime);
            // A ConstraintLayout Group passes its visibility on to every view it references, so
            // this hides or shows the whole company row.
            this.mboundView2.setVisibility(ViewModelDetailUnitNameVISIBLEGONE);
            this.mboundView3.setVisibility(ViewModelDetailPersonVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, DetailDeviceSerialNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, DetailDeviceSIM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, ViewModelDetailDeviceModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, ViewModelDetailDeviceStatusName);
            // getLevelColor is passed straight to setTextColor, so it must be an ARGB int and not
            // a resource id; the default 0 when Detail is null makes the status text fully
            // transparent.
            this.mboundView8.setTextColor(ViewModelDetailGetLevelColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, ViewModelDetailGetDevicePosition);
            // tensionUnit, valueCompany, valueName and valuePerson are the base-class fields that
            // take part in expressions; their slots are 10, 4, 12 and 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tensionUnit, ViewModelDetailUnitString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueCompany, ViewModelDetailGetOperatorUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueName, ViewModelDetailGetDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, ViewModelDetailPerson);
        }
    }
}
