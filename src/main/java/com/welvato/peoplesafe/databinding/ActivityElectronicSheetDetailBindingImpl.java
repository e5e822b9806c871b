/*
 * Fills the electronic sheet detail screen from an ElectronicSheetDetail bean. Ten text views
 * receive its strings, and a constraint Group is shown or hidden by its process flag. The
 * constructor maps 39 slots from the inflated root, hands 33 views to the parent class, keeps six
 * views of its own and starts fully dirty. setBean and invalidateAll set bits under a lock and
 * request a rebind. executeBindings takes the bits, reads each getter once and writes all values
 * in one pass. Nothing inside the bean is observed, so later changes to it appear only after
 * another setBean or invalidateAll.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityElectronicSheetDetailBindingImpl extends ActivityElectronicSheetDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 12 to 38 come from this id map. Slots 0 to 11 are the views the layout marks as
        // bound, such as the Group in slot 11 and the value text views in slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296369, 12);
        sViewsWithIds.put(2131298016, 13);
        sViewsWithIds.put(2131298022, 14);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.toolbar_right, 15);
        sViewsWithIds.put(2131298021, 16);
        sViewsWithIds.put(2131296458, 17);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label1, 18);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.line1, 19);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_info_name, 20);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_info_mac, 21);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_info_local, 22);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_info_content, 23);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_info_time, 24);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.space_top, 25);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.bg_center, 26);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label2, 27);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.line2, 28);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_process_name, 29);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_process_time, 30);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_process_result, 31);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.line3, 32);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.media_list, 33);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.space_center, 34);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.space_bottom, 35);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.group_button, 36);
        sViewsWithIds.put(2131296414, 37);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.bn_submit, 38);
    }
    /**
     * These are the root, the Group whose visibility follows bean.isProcess(), and four text views
     * that show the device name, MAC, location and sheet time.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings returns 39 slots, which is one more than the highest slot, 38, in sViewsWithIds.
     */
    public ActivityElectronicSheetDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityElectronicSheetDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, which differs from slot order; for
        // example, slot 37 becomes bgButton and slot 1 becomes sheetStatus. The 0 means there are
        // no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Space) bindings[35]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Each bound view has its tag cleared once taken from its slot. This includes views the
        // parent now holds, such as sheetStatus and the valueProcess fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.sheetStatus.setTag(null);
        this.valueContent.setTag(null);
        this.valueProcessName.setTag(null);
        this.valueProcessRemark.setTag(null);
        this.valueProcessResult.setTag(null);
        this.valueProcessTime.setTag(null);
        // This links the binding to root, and invalidateAll schedules a first bind. Until setBean
        // is called, that bind writes null texts and hides the Group.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This sets only bit 0x2, so any pending 0x1 bit is dropped. executeBindings still reads the
     * bean, because its mask 0x3 includes 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This is true between a dirty bit being set and the next executeBindings clearing it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is handled. Other ids return false, and an object of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before bit 0x1 is set under the lock, so a bind that sees the bit also
     * sees the new bean. Property 1 listeners are then notified and a rebind is requested. Null is
     * accepted.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared atomically. A setBean during the bind sets new bits and
        // triggers a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean is null: every string stays null and beanProcess
        // stays false, which leads to View.GONE.
        int beanProcessViewVISIBLEViewGONE = 0;
        java.lang.String beanHandleTime = null;
        java.lang.String beanSheetContent = null;
        java.lang.String beanDeviceName = null;
        java.lang.String beanSheetTime = null;
        java.lang.String beanHandleUser = null;
        java.lang.String beanDeviceMac = null;
        java.lang.String beanHandleVerdict = null;
        java.lang.String beanResultString = null;
        boolean beanProcess = false;
        java.lang.String beanLocation = null;
        com.welvato.peoplesafe.model.bean.safeManage.ElectronicSheetDetail bean = mBean;
        java.lang.String beanStatusString = null;

        // Mask 0x3 takes either the bean bit or the invalidate-all bit. For example, flags 0x2
        // after invalidateAll give 0x2 & 0x3 = 2, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.handleTime
                    beanHandleTime = bean.getHandleTime();
                    // read bean.sheetContent
                    beanSheetContent = bean.getSheetContent();
                    // read bean.deviceName
                    beanDeviceName = bean.getDeviceName();
                    // read bean.sheetTime
                    beanSheetTime = bean.getSheetTime();
                    // read bean.handleUser
                    beanHandleUser = bean.getHandleUser();
                    // read bean.deviceMac
                    beanDeviceMac = bean.getDeviceMac();
                    // read bean.handleVerdict
                    beanHandleVerdict = bean.getHandleVerdict();
                    // read bean.resultString
                    beanResultString = bean.getResultString();
                    // read bean.location
                    beanLocation = bean.getLocation();
                    // read bean.process
                    beanProcess = bean.isProcess();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanProcess) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.process ? View.VISIBLE : View.GONE
                beanProcessViewVISIBLEViewGONE = ((beanProcess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Visibility and all ten texts are written together. For example, isProcess() returning
        // true gives View.VISIBLE, while false or a null bean gives View.GONE. A ConstraintLayout
        // Group applies that visibility to the views it references.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setVisibility(beanProcessViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceMac);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanSheetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sheetStatus, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueContent, beanSheetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessName, beanHandleUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessRemark, beanHandleVerdict);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessResult, beanResultString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueProcessTime, beanHandleTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.process ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.process ? View.VISIBLE : View.GONE
    flag mapping end*/
}
