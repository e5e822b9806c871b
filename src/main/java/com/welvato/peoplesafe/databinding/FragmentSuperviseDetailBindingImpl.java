/*
 * Builds the concrete binding for the supervise detail screen and copies fields of the current
 * SuperviseDetail into its text views and into the visibility of two Group views. In the
 * constructor, mapBindings fills a 45-slot array from the layout; the named views go to the base
 * constructor, and ten views with expressions but no ids are kept privately. Changes move through
 * the long mask mDirtyFlags: setBean sets 0x1, invalidateAll sets 0x2, and requestRebind schedules
 * executeBindings, which copies and clears the mask under the object lock before it reads the
 * bean. The local field count is 0 and onFieldChange returns false, so changes made inside the
 * bean after setBean reach the screen only on a later setBean or invalidateAll.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class FragmentSuperviseDetailBindingImpl extends FragmentSuperviseDetailBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expression to array slots 17 to 44. Slots 0 to 16 are found
     * through the binding tags in the layout, and the constructor clears those tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_text, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.info_pic, 19);
        sViewsWithIds.put(R.id.info_pic_list, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.info_local, 22);
        sViewsWithIds.put(R.id.info_call, 23);
        sViewsWithIds.put(R.id.info_go_map, 24);
        sViewsWithIds.put(R.id.info_card, 25);
        sViewsWithIds.put(R.id.info_map, 26);
        sViewsWithIds.put(R.id.line3, 27);
        sViewsWithIds.put(R.id.info_control, 28);
        sViewsWithIds.put(R.id.control_name, 29);
        sViewsWithIds.put(R.id.control_phone, 30);
        sViewsWithIds.put(R.id.control_local, 31);
        sViewsWithIds.put(R.id.control_floor, 32);
        sViewsWithIds.put(R.id.bg_control, 33);
        sViewsWithIds.put(R.id.control_title, 34);
        sViewsWithIds.put(R.id.line4, 35);
        sViewsWithIds.put(R.id.info_build, 36);
        sViewsWithIds.put(R.id.build_name, 37);
        sViewsWithIds.put(R.id.build_type, 38);
        sViewsWithIds.put(R.id.build_count, 39);
        sViewsWithIds.put(R.id.build_height, 40);
        sViewsWithIds.put(R.id.build_floor1, 41);
        sViewsWithIds.put(R.id.build_floor2, 42);
        sViewsWithIds.put(R.id.bg_build, 43);
        sViewsWithIds.put(R.id.build_title, 44);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Bound views that have no id are held privately under their slot number. In executeBindings,
     * 10 to 14 receive the construction name, area, height, above-ground floor and below-ground
     * floor strings, and 5 and 6 receive the control room position and size.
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
    private final android.widget.TextView mboundView14;
    /**
     * Group whose visibility follows showBuildOther(); a Group applies the visibility to every
     * view it references.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView15;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Group whose visibility follows showControlOther().
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    public FragmentSuperviseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 45 covers slots 0 to 44, which must agree with the highest index in
        // sViewsWithIds (44) and with the tag numbers in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable members are watched. Each argument
     * is picked by slot in base-constructor order; for example, bgBuild is bindings[43], the slot
     * registered for R.id.bg_build, while buildValue is bindings[16], a tagged slot.
     */
    private FragmentSuperviseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (com.amap.api.maps.MapView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.yinjin.expandtextview.ExpandTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags placed on the expression-bound views now that they are resolved
        // from the array.
        this.buildValue.setTag(null);
        this.controlValue.setTag(null);
        this.infoAddress.setTag(null);
        this.infoCar.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.Group) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.valueBuildName.setTag(null);
        this.valueControlName.setTag(null);
        this.valueControlPhone.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of mapping again.
        setRootTag(root);
        // Forces a first pass even before any setBean. The mask already starts with all bits set,
        // but the call also schedules the rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, so a pending 0x1 is dropped; this has no
                // effect on output, because either bit passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; this binding has no included bindings
        // to check as well.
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
        // Variable id 1 selects setBean; any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail Bean) {
        // The reference is stored before the lock is taken; only the flag update is synchronized.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners that property 1 changed; the views themselves are
        // updated later, when the scheduled rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask to a local and resets it inside the lock, so a setBean that arrives
        // during this pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanControlRoomPhone = null;
        java.lang.String beanBuildNameField = null;
        int beanShowControlOtherBeanControlOtherTooViewVISIBLEViewGONE = 0;
        java.lang.String beanBuildArea = null;
        java.lang.String beanBuildOverFloor = null;
        // Reads mBean once, so every view written in this pass comes from the same bean even if
        // setBean runs at the same time.
        com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail bean = mBean;
        java.lang.String beanControlRoomBuildSize = null;
        java.lang.String beanUnitAddress = null;
        java.lang.String beanBuildConstructName = null;
        java.lang.String beanBuildUnderFloor = null;
        java.lang.String beanControlRoomOther = null;
        java.lang.String beanMessage = null;
        java.lang.String beanBuildOther = null;
        java.lang.String beanControlRoomName = null;
        boolean beanShowControlOtherTooView = false;
        java.lang.String beanBuildHeight = null;
        java.lang.String beanControlRoomPosition = null;
        int beanShowBuildOtherBeanBuildOtherTooViewVISIBLEViewGONE = 0;
        boolean beanShowBuildOtherTooView = false;

        // 0x3 covers both triggers: 0x1 from setBean and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every string stays null and both booleans stay false, so both
                // Group views end up GONE.
                if (bean != null) {
                    // read bean.buildName
                    beanBuildNameField = bean.getBuildName();
                    // read bean.controlRoomName
                    beanControlRoomName = bean.getControlRoomName();
                    // read bean.unitAddress
                    beanUnitAddress = bean.getUnitAddress();
                    // read bean.showBuildOther()
                    beanShowBuildOtherTooView = bean.showBuildOther();
                    // read bean.controlRoomPosition
                    beanControlRoomPosition = bean.getControlRoomPosition();
                    // read bean.buildConstructName
                    beanBuildConstructName = bean.getBuildConstructName();
                    // read bean.controlRoomBuildSize
                    beanControlRoomBuildSize = bean.getControlRoomBuildSize();
                    // read bean.buildArea
                    beanBuildArea = bean.getBuildArea();
                    // read bean.buildHeight
                    beanBuildHeight = bean.getBuildHeight();
                    // read bean.buildUnderFloor
                    beanBuildUnderFloor = bean.getBuildUnderFloor();
                    // read bean.controlRoomOther
                    beanControlRoomOther = bean.getControlRoomOther();
                    // read bean.buildOther
                    beanBuildOther = bean.getBuildOther();
                    // read bean.buildOverFloor
                    beanBuildOverFloor = bean.getBuildOverFloor();
                    // read bean.showControlOther()
                    beanShowControlOtherTooView = bean.showControlOther();
                    // read bean.controlRoomPhone
                    beanControlRoomPhone = bean.getControlRoomPhone();
                    // read bean.message
                    beanMessage = bean.getMessage();
                }
            // Records the branch taken in the local mask: true sets 0x20 and false sets 0x10, so
            // after setBean with showBuildOther() true the local mask is 0x1 | 0x20 = 0x21.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowBuildOtherTooView) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // In the same way, showControlOther() true sets 0x8 and false sets 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowControlOtherTooView) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read bean.showBuildOther() ? View.VISIBLE : View.GONE
            beanShowBuildOtherBeanBuildOtherTooViewVISIBLEViewGONE = ((beanShowBuildOtherTooView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read bean.showControlOther() ? View.VISIBLE : View.GONE
            beanShowControlOtherBeanControlOtherTooViewVISIBLEViewGONE = ((beanShowControlOtherTooView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every view on any bean or invalidate change, with no per-field dirty bits; text
        // values go through TextViewBindingAdapter.setText, which also accepts null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buildValue, beanBuildOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlValue, beanControlRoomOther);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoAddress, beanUnitAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoCar, beanMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, beanBuildConstructName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanBuildArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanBuildHeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanBuildOverFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanBuildUnderFloor);
            // A Group passes the visibility on to the views it references; the Group view itself
            // draws nothing.
            this.mboundView15.setVisibility(beanShowBuildOtherBeanBuildOtherTooViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanControlRoomPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanControlRoomBuildSize);
            this.mboundView7.setVisibility(beanShowControlOtherBeanControlOtherTooViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueBuildName, beanBuildNameField);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueControlName, beanControlRoomName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueControlPhone, beanControlRoomPhone);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding registers no observable fields that could change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
