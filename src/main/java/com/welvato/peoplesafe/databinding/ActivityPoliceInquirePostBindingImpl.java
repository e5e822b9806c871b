/*
 * Binds two beans into the views of a police-inquiry screen: a PoliceInquireDetail (bean2) fills
 * contact names, phone tags and visibility, and a PoliceInquire (bean) fills the device and event
 * texts. The constructor finds 53 views through mapBindings and passes them to the base class,
 * then marks everything dirty. Each setter ORs its own bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits and refreshes only the half of the views whose
 * bean changed. mDirtyFlags is the only shared mutable state, and every access to it is guarded by
 * synchronized(this).
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.police.PoliceInquire;
import com.welvato.peoplesafe.model.bean.police.PoliceInquireDetail;

public class ActivityPoliceInquirePostBindingImpl extends ActivityPoliceInquirePostBinding  {

    /**
     * Null, so mapBindings has no included layouts to resolve for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout view id to a slot from 19 to 52 in the bindings array; executeBindings
        // never writes to these views, so they are found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296369, 19);
        sViewsWithIds.put(2131296458, 20);
        sViewsWithIds.put(R.id.device_title, 21);
        sViewsWithIds.put(R.id.group_source, 22);
        sViewsWithIds.put(R.id.device_source, 23);
        sViewsWithIds.put(R.id.group_host, 24);
        sViewsWithIds.put(R.id.device_host_name, 25);
        sViewsWithIds.put(R.id.group_current, 26);
        sViewsWithIds.put(R.id.device_current, 27);
        sViewsWithIds.put(R.id.group_line, 28);
        sViewsWithIds.put(R.id.device_line, 29);
        sViewsWithIds.put(R.id.group_name, 30);
        sViewsWithIds.put(2131296755, 31);
        sViewsWithIds.put(R.id.device_owner, 32);
        sViewsWithIds.put(R.id.group_local, 33);
        sViewsWithIds.put(R.id.device_local, 34);
        sViewsWithIds.put(R.id.device_time, 35);
        sViewsWithIds.put(R.id.group_img, 36);
        sViewsWithIds.put(2131296741, 37);
        sViewsWithIds.put(R.id.device_img_value, 38);
        sViewsWithIds.put(2131296480, 39);
        sViewsWithIds.put(R.id.line, 40);
        sViewsWithIds.put(R.id.line2, 41);
        sViewsWithIds.put(R.id.admin_label, 42);
        sViewsWithIds.put(R.id.line3, 43);
        sViewsWithIds.put(R.id.leader_label, 44);
        sViewsWithIds.put(R.id.space_top, 45);
        sViewsWithIds.put(2131296411, 46);
        sViewsWithIds.put(R.id.process_result, 47);
        sViewsWithIds.put(2131297704, 48);
        sViewsWithIds.put(2131297617, 49);
        sViewsWithIds.put(R.id.space_bottom, 50);
        sViewsWithIds.put(2131296414, 51);
        sViewsWithIds.put(2131296606, 52);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.Group secondOwnerGroup;
    /**
     * Bit 0x1 means bean2 changed, 0x2 means bean changed, and 0x4 means rebind everything; the
     * initial -1 keeps every bit pending until the constructor's invalidateAll replaces it with
     * 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityPoliceInquirePostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 53-entry array (slots 0 to 52), using
        // view tags for slots 0 to 18 and sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityPoliceInquirePostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each view is cast and passed in the base constructor's parameter order, so a slot moved
        // here must move in that signature too; the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Button) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.EditText) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.Space) bindings[50]
            , (android.widget.Space) bindings[45]
            );
        // These views' tags were only needed to locate them during mapBindings, so they are
        // cleared; three of the phone views get new tags later in executeBindings.
        this.adminName.setTag(null);
        this.adminPhone.setTag(null);
        this.controlLabel.setTag(null);
        this.controlName.setTag(null);
        this.controlPhone.setTag(null);
        this.deviceAlarm.setTag(null);
        this.deviceCurrentValue.setTag(null);
        this.deviceHostNameValue.setTag(null);
        this.deviceLineValue.setTag(null);
        this.deviceLocalValue.setTag(null);
        this.deviceNameValue.setTag(null);
        this.deviceOwnerValue.setTag(null);
        this.deviceSourceValue.setTag(null);
        this.deviceTimeValue.setTag(null);
        this.groupOwner.setTag(null);
        this.leaderName.setTag(null);
        this.leaderPhone.setTag(null);
        // The root and secondOwnerGroup have no field in the base class, so they are kept here;
        // executeBindings toggles secondOwnerGroup.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondOwnerGroup = (androidx.constraintlayout.widget.Group) bindings[14];
        this.secondOwnerGroup.setTag(null);
        // Links the root view back to this binding, so a later bind lookup on that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view, even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x4 falls inside both the 0x5 and the 0x6 masks, so
                // both halves of the views are rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2 and 1 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false. A null value casts cleanly, but an object of the wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setBean2((PoliceInquireDetail) variable);
        }
        else if (1 == variableId) {
            setBean((PoliceInquire) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean2(@Nullable PoliceInquireDetail Bean2) {
        // Sets only bit 0x1, so the next pass refreshes the bean2 views and leaves the device
        // texts alone; requestRebind schedules executeBindings instead of running it now.
        this.mBean2 = Bean2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable PoliceInquire Bean) {
        // Same pattern with bit 0x2, which limits the next pass to the device and event texts
        // filled from bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit after the clear, so the next pass picks it up instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDeviceCode = null;
        int beanCdSourceCode = 0;
        java.lang.String controlNameValue = null;
        java.lang.String beanEventTypeText = null;
        java.lang.String beanLine = null;
        java.lang.String beanAlarmHostName = null;
        java.lang.String Bean2ControlLabel = null;
        boolean isManagerVisible = false;
        int isManagerVisibleViewVISIBLEViewGONE = 0;
        java.lang.String adminNameValue = null;
        java.lang.String Bean2FireControlPhone = null;
        java.lang.String beanEventOccuredTime = null;
        java.lang.String beanUnitName = null;
        int isUnitVisibleViewVISIBLEViewGONE = 0;
        boolean isFireControlPhoneVisible = false;
        java.lang.String Bean2AdminName = null;
        boolean isReponsiblePhoneVisible = false;
        boolean isUnit = false;
        int isFireControlPhoneVisibleViewVISIBLEViewGONE = 0;
        java.lang.String Bean2ManagerPhone = null;
        int isReponsiblePhoneVisibleViewVISIBLEViewGONE = 0;
        java.lang.String leaderNameValue = null;
        java.lang.String beanCurrentValue = null;
        java.lang.String beanCdSourceCodeString = null;
        java.lang.String beanAppusePosition = null;

        // Reads both beans once, so the whole pass works on one consistent pair even if a setter
        // swaps a bean partway through.
        PoliceInquireDetail Bean2 = mBean2;
        PoliceInquire bean = mBean;

        // 0x5 is bean2's bit or the all bit. For example, after only setBean the flags are 0x2,
        // and 0x2 & 0x5 = 0, so none of the bean2 values is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean2, every boolean stays false and every string stays null, so the
                // three phone views and both owner groups become GONE and the bean2 texts are
                // cleared.
                if (Bean2 != null) {
                    // read bean2.showFireControlPhone()
                    isFireControlPhoneVisible = Bean2.showFireControlPhone();
                    // read bean2.ControlLabel
                    Bean2ControlLabel = Bean2.getControlLabel();
                    // read bean2.ControlName
                    controlNameValue = Bean2.getControlName();
                    // read bean2.unit
                    isUnit = Bean2.isUnit();
                    // read bean2.showReponsiblePhone()
                    isReponsiblePhoneVisible = Bean2.showReponsiblePhone();
                    // read bean2.showManagerPhone()
                    isManagerVisible = Bean2.showManagerPhone();
                    // read bean2.FireControlPhone
                    Bean2FireControlPhone = Bean2.getFireControlPhone();
                    // read bean2.ManagerPhone
                    Bean2ManagerPhone = Bean2.getManagerPhone();
                    // read bean2.adminName
                    Bean2AdminName = Bean2.getAdminName();
                    // read bean2.ReponsiblePhone
                    leaderNameValue = Bean2.getReponsiblePhone();
                    // read bean2.leaderName
                    adminNameValue = Bean2.getLeaderName();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isFireControlPhoneVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isUnit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isReponsiblePhoneVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isManagerVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Each boolean becomes VISIBLE or GONE. GONE also removes the view from layout, so
                // the constraints around it close the gap.
                isFireControlPhoneVisibleViewVISIBLEViewGONE = isFireControlPhoneVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                isUnitVisibleViewVISIBLEViewGONE = isUnit ? android.view.View.VISIBLE : android.view.View.GONE;
                isReponsiblePhoneVisibleViewVISIBLEViewGONE = isReponsiblePhoneVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                isManagerVisibleViewVISIBLEViewGONE = isManagerVisible ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6 is bean's bit or the all bit, so the device fields are read only after setBean or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean, the texts become null and beanCdSourceCode keeps its initial
                // 0.
                if (bean != null) {
                    // read bean.eventOccuredTime
                    beanEventOccuredTime = bean.getEventOccuredTime();
                    // read bean.CDSourceCode
                    beanCdSourceCode = bean.getCDSourceCode();
                    // read bean.devicePosition
                    beanAppusePosition = bean.getDevicePosition();
                    // read bean.deviceName
                    beanDeviceCode = bean.getDeviceName();
                    // read bean.LineList
                    beanLine = bean.getLineList();
                    // read bean.UnitName
                    beanUnitName = bean.getUnitName();
                    // read bean.alarmHostName
                    beanAlarmHostName = bean.getAlarmHostName();
                    // read bean.getEventTypeText()
                    beanEventTypeText = bean.getEventTypeText();
                    // read bean.currentValue
                    beanCurrentValue = bean.getCurrentValue();
                }


                // read String.valueOf(bean.CDSourceCode)
                beanCdSourceCodeString = java.lang.String.valueOf(beanCdSourceCode);
        }
        // Uses the same mask as the read block, so a text is written only in a pass that
        // recomputed it.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceAlarm, beanEventTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCurrentValue, beanCurrentValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceHostNameValue, beanAlarmHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLineValue, beanLine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceLocalValue, beanAppusePosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameValue, beanDeviceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceOwnerValue, beanUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceSourceValue, beanCdSourceCodeString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceTimeValue, beanEventOccuredTime);
        }
        // Written only in passes that read bean2, which keeps the bean2 views from being
        // overwritten with the default false and null values when only bean changed.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.adminName, Bean2AdminName);
            // The manager phone number is stored as the view's tag, not shown as text, and the
            // view is visible only when showManagerPhone() is true; code that needs the number
            // must read it with getTag.
            this.adminPhone.setTag(Bean2ManagerPhone);
            this.adminPhone.setVisibility(isManagerVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlLabel, Bean2ControlLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.controlName, controlNameValue);
            this.controlPhone.setTag(Bean2FireControlPhone);
            this.controlPhone.setVisibility(isFireControlPhoneVisibleViewVISIBLEViewGONE);
            // groupOwner and secondOwnerGroup both follow isUnit, so the two owner sections always
            // appear or hide together.
            this.groupOwner.setVisibility(isUnitVisibleViewVISIBLEViewGONE);
            // The local names here don't match their getters: adminNameValue holds getLeaderName()
            // and fills leaderName, while leaderNameValue holds getReponsiblePhone() and becomes
            // leaderPhone's tag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leaderName, adminNameValue);
            this.leaderPhone.setTag(leaderNameValue);
            this.leaderPhone.setVisibility(isReponsiblePhoneVisibleViewVISIBLEViewGONE);

            this.secondOwnerGroup.setVisibility(isUnitVisibleViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside either bean doesn't trigger a rebind; calling
        // its setter again is what refreshes the views.
        return false;
    }
}
