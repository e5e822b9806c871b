/*
 * Binds a business point result object to the text views of a detail screen. The constructor fills
 * a fixed array of views from the inflated root, passes most of them to the parent class and keeps
 * six views of its own, then marks everything dirty. setBean and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits, reads the bean's getters once and writes eight strings into their views. No field inside
 * the bean is observed, so a change to the bean object shows only after setBean or invalidateAll
 * is called again.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessPointDetailBindingImpl extends ActivityBusinessPointDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slots 9 to 30
        // come from this map, while slots 0 to 8 are the views the layout itself marks as bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296369, 9);
        sViewsWithIds.put(2131296458, 10);
        sViewsWithIds.put(2131297987, 11);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.line1, 12);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_name, 13);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_no, 14);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_local, 15);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_desc, 16);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.space_top, 17);
        sViewsWithIds.put(2131296411, 18);
        sViewsWithIds.put(2131297988, 19);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.line2, 20);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_state, 21);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_time, 22);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.label_person, 23);
        sViewsWithIds.put(2131296537, 24);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.line3, 25);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.title3, 26);
        sViewsWithIds.put(2131297704, 27);
        sViewsWithIds.put(2131297398, 28);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.space_bottom, 29);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.space_scroll, 30);
    }
    /**
     * These are the root container and the five text views that receive bean values but have no
     * field in the parent class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * mapBindings walks root and returns 31 slots, which the private constructor then casts into
     * typed views. 31 is one more than the highest slot, 30, used in sViewsWithIds.
     */
    public ActivityBusinessPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields. Views are passed in the
        // parent's parameter order, not slot order; for example, slot 18 goes second and slot 10
        // third, so a swapped index would bind the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[30]
            , (android.widget.Space) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        // Each value-carrying view has its tag cleared once it is taken from its slot, so it no
        // longer holds the marker mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.remark.setTag(null);
        this.valueDesc.setTag(null);
        this.valuePerson.setTag(null);
        // setRootTag links this binding to root. invalidateAll then forces a first bind, which
        // writes null texts until setBean supplies a bean.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This replaces all dirty bits with 0x2, the invalidate-all bit. executeBindings treats that
     * bit like a bean change because its mask is 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * This is true while any dirty bit is set, that is, between a setBean or invalidateAll call
     * and the next executeBindings.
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
     * Only variable id 1 is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is stored before bit 0x1 is set, so a bind that sees the bit also sees the new
     * bean. Property 1 listeners are then notified and a rebind is requested. Null is allowed and
     * writes null into all eight texts at the next bind.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are copied and reset in one locked step. A setBean that arrives during
        // the bind therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPersonString = null;
        java.lang.String beanPointName = null;
        java.lang.String beanDescription = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessPointResult bean = mBean;
        java.lang.String beanCheckResult = null;
        java.lang.String beanPosition = null;
        java.lang.String beanStatusString = null;
        java.lang.String beanCheckTime = null;
        java.lang.String beanPointNo = null;

        // Mask 0x3 covers both the bean bit and the invalidate-all bit. For example, after setBean
        // the flags hold 0x1, and 0x1 & 0x3 = 1, so the getters run. With a null bean every local
        // stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.personString
                    beanPersonString = bean.getPersonString();
                    // read bean.pointName
                    beanPointName = bean.getPointName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                    // read bean.checkResult
                    beanCheckResult = bean.getCheckResult();
                    // read bean.position
                    beanPosition = bean.getPosition();
                    // read bean.statusString
                    beanStatusString = bean.getStatusString();
                    // read bean.checkTime
                    beanCheckTime = bean.getCheckTime();
                    // read bean.pointNo
                    beanPointNo = bean.getPointNo();
                }
        }
        // The same mask gates the writes, so all eight views are updated together from the values
        // read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanStatusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, beanCheckTime);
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
