/*
 * Concrete binding for the abnormal-point detail layout. It writes fields of an AbnormalDetail
 * into ten text views. The constructor maps the view tree into a 35-slot array, hands the named
 * views to the parent, and keeps private references to the views that have no public field. It
 * then calls invalidateAll so that the first binding pass fills every view. setBean and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes a snapshot of
 * those bits, clears them, and copies the bean's strings into the views. All access to the flags
 * happens inside synchronized(this).
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail;

public class ActivityAbnormalPointDetailBindingImpl extends ActivityAbnormalPointDetailBinding  {

    /**
     * Null because no included layouts need their own nested bindings here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 34 are found by id;
        // slots 0 to 10 are the views with expressions, which mapBindings finds by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 11);
        sViewsWithIds.put(R.id.bg_top, 12);
        sViewsWithIds.put(R.id.title1, 13);
        sViewsWithIds.put(R.id.line1, 14);
        sViewsWithIds.put(R.id.label_name, 15);
        sViewsWithIds.put(R.id.label_no, 16);
        sViewsWithIds.put(R.id.label_status, 17);
        sViewsWithIds.put(R.id.label_floor, 18);
        sViewsWithIds.put(R.id.label_local, 19);
        sViewsWithIds.put(R.id.label_desc, 20);
        sViewsWithIds.put(R.id.space_top, 21);
        sViewsWithIds.put(R.id.bg_bottom, 22);
        sViewsWithIds.put(R.id.title2, 23);
        sViewsWithIds.put(R.id.line2, 24);
        sViewsWithIds.put(R.id.label_state, 25);
        sViewsWithIds.put(R.id.label_time, 26);
        sViewsWithIds.put(R.id.label_person, 27);
        sViewsWithIds.put(R.id.call, 28);
        sViewsWithIds.put(R.id.line3, 29);
        sViewsWithIds.put(R.id.title3, 30);
        sViewsWithIds.put(R.id.result_list, 31);
        sViewsWithIds.put(R.id.media_list, 32);
        sViewsWithIds.put(R.id.space_bottom, 33);
        sViewsWithIds.put(R.id.space_scroll, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These private fields cover the expression-bound views in slots 0 to 5, 7 and 8. Slots 6, 9
     * and 10 are already public in the parent as valueDesc, valuePerson and remark, so they need
     * no private copy.
     */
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
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityAbnormalPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 35 is the highest slot used, 34, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityAbnormalPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of the parent parameter in the same position. For example,
        // slot 11 becomes appbar, slot 22 becomes bgBottom and slot 10 becomes remark. The 0
        // passed as the local field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.Space) bindings[33]
            , (android.widget.Space) bindings[34]
            , (android.widget.Space) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // view's tag is free again.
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
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.remark.setTag(null);
        this.valueDesc.setTag(null);
        this.valuePerson.setTag(null);
        // Links the root view to this binding so that later lookups from the view can find it.
        setRootTag(root);
        // Sets the pending flag, so the first executeBindings pass writes every text view even
        // though no bean has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, which replaces any pending bean bit with bit 0x2.
                // Bit 0x2 is inside the 0x3 mask that executeBindings checks, so a full refresh
                // still happens.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean (value 1) is accepted, and the cast throws if the object is not an
        // AbnormalDetail. Any other id returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((AbnormalDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable AbnormalDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Marks the bean as changed. For example, with the flags at 0 after a pass, they
            // become 0x1, and 0x1 & 0x3 is not zero, so the next pass rebinds.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the bean property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setBean that runs during this
            // pass sets fresh bits, which trigger a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCheckTime = null;
        java.lang.String beanPointName = null;
        java.lang.String beanDescription = null;
        java.lang.String beanDeviceValue = null;
        java.lang.String beanCheckResult = null;
        java.lang.String beanBuildFloor = null;
        java.lang.String beanPosition = null;
        java.lang.String beanPointNo = null;
        java.lang.String beanPersonString = null;
        com.welvato.peoplesafe.model.bean.inspection.AbnormalDetail bean = mBean;
        java.lang.String beanStatusString = null;

        // The mask 0x3 matches either the bean bit or the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, every local string stays null, so all ten text views are
                // set to null text.
                if (bean != null) {
                    // read bean.checkTime, bean.pointName, bean.description, bean.deviceValue, bean.checkResult, bean.buildFloor, bean.position, bean.statusString, bean.pointNo, bean.personString
                    beanCheckTime = bean.getCheckTime();
                    beanPointName = bean.getPointName();
                    beanDescription = bean.getDescription();
                    beanDeviceValue = bean.getDeviceValue();
                    beanCheckResult = bean.getCheckResult();
                    beanBuildFloor = bean.getBuildFloor();
                    beanPosition = bean.getPosition();
                    beanStatusString = bean.getStatusString();
                    beanPointNo = bean.getPointNo();
                    beanPersonString = bean.getPersonString();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Slots 1 to 8 show, in order, point name, point number, device value, building floor,
            // position, status string and check time. Slot 6 is skipped here because valueDesc
            // covers it. The exposed views show the check result, the description and the person
            // string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDeviceValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanBuildFloor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, beanCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, beanCheckResult);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDesc, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePerson, beanPersonString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
