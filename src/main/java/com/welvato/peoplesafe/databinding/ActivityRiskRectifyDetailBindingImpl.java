/*
 * Keeps the views of the risk rectify detail screen in step with a RiskRectifyDetail bean. The
 * constructor resolves the layout's views into a 44-slot array, passes them to the base class,
 * clears their binding tags and marks everything stale. setBean or setVariable stores a new bean,
 * sets a dirty bit and asks for a rebind. executeBindings then takes and clears the dirty bits
 * under the object's lock, calls the bean's getters once, and writes eleven text views and the
 * visibility of three groups. mDirtyFlags is the one piece of state shared between the setters and
 * executeBindings, and each read or write of it here happens inside synchronized(this).
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welvato.peoplesafe.R;

public class ActivityRiskRectifyDetailBindingImpl extends ActivityRiskRectifyDetailBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout view id to its slot in the bindings array; slots 0 to 14 are absent because
     * they hold the root and the views the bindings write to, which mapBindings locates by their
     * tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // appbar lands in slot 15, which the constructor casts to View and passes first to the
        // base class.
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.bg_top, 16);
        sViewsWithIds.put(R.id.label_remark, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.label_person, 19);
        sViewsWithIds.put(R.id.line2, 20);
        sViewsWithIds.put(R.id.label_time, 21);
        sViewsWithIds.put(R.id.space_top, 22);
        sViewsWithIds.put(R.id.bg_2, 23);
        sViewsWithIds.put(R.id.label_person2, 24);
        sViewsWithIds.put(R.id.line3, 25);
        sViewsWithIds.put(R.id.label_time2, 26);
        sViewsWithIds.put(R.id.line4, 27);
        sViewsWithIds.put(R.id.label_remark2, 28);
        sViewsWithIds.put(R.id.space_2, 29);
        sViewsWithIds.put(R.id.bg_3, 30);
        sViewsWithIds.put(R.id.label_person3, 31);
        sViewsWithIds.put(R.id.line5, 32);
        sViewsWithIds.put(R.id.label_time3, 33);
        sViewsWithIds.put(R.id.line6, 34);
        sViewsWithIds.put(R.id.label_remark3, 35);
        sViewsWithIds.put(R.id.space_3, 36);
        sViewsWithIds.put(R.id.bg_4, 37);
        sViewsWithIds.put(R.id.label_person4, 38);
        sViewsWithIds.put(R.id.line7, 39);
        sViewsWithIds.put(R.id.label_time4, 40);
        sViewsWithIds.put(R.id.space_4, 41);
        sViewsWithIds.put(R.id.bg_button, 42);
        // bn_save takes the last slot, 43, which is why mapBindings is asked for 44 entries.
        sViewsWithIds.put(R.id.bn_save, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point: walks the inflated root once to fill the 44-slot array, then hands it to
     * the private constructor.
     */
    public ActivityRiskRectifyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below must match the view type at that slot in the layout, or construction fails
     * with ClassCastException.
     */
    private ActivityRiskRectifyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so nothing ever reaches onFieldChange; arguments follow
        // the base constructor's parameter order, which is why the slot numbers jump around.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Space) bindings[29]
            , (android.widget.Space) bindings[36]
            , (android.widget.Space) bindings[41]
            , (android.widget.Space) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to find these tag-located views, for the three
        // groups and then each value view.
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.group4.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout; this class keeps it privately rather than
        // through the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valuePerson.setTag(null);
        this.valuePerson2.setTag(null);
        this.valuePerson3.setTag(null);
        this.valuePerson4.setTag(null);
        this.valueRemark.setTag(null);
        this.valueRemark2.setTag(null);
        this.valueRemark3.setTag(null);
        this.valueTime.setTag(null);
        this.valueTime2.setTag(null);
        this.valueTime3.setTag(null);
        this.valueTime4.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Queues a first pass so the views are written even if no bean is ever set; with a null
        // bean that pass hides the three groups.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x2, the rebind-everything bit; since the 0x3 tests in
     * executeBindings accept it as well as the bean bit 0x1, nothing pending is lost. This also
     * overwrites the all-ones starting value of mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it at once, so several changes before the
        // next frame lead to one pass.
        requestRebind();
    }

    /**
     * True from any invalidateAll or setBean until executeBindings takes and clears the flags.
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
     * Variable id 1 is the bean; any other id is refused with false and changes nothing, and a
     * non-null value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setBean((com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the bean before raising the bit so the next pass reads the new reference; null is
     * accepted and empties the screen. Example: called right after construction, with 0x2 still
     * pending, mDirtyFlags becomes 0x2 | 0x1 = 0x3.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on property id 1, the same id setVariable matches, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Always false: this binding observes no fields, so no field change can mark it dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Starts at zero and is filled from mDirtyFlags under the lock just below.
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setBean arriving during the pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mBean once into a local so every getter in this pass is called on the same object.
        com.welvato.peoplesafe.model.bean.businessManage.RiskRectifyDetail bean = mBean;
        // These initial values are what the views receive when bean is null: null text everywhere
        // and every show flag false.
        java.lang.String beanReformText = null;
        java.lang.String beanApprovalTime = null;
        boolean beanShow3 = false;
        java.lang.String beanApprovalText = null;
        boolean beanShow2 = false;
        java.lang.String beanApprovalUserName = null;
        java.lang.String beanReformTime = null;
        java.lang.String beanConfirmUserName = null;
        boolean beanShow4 = false;
        java.lang.String beanCheckUserName = null;
        java.lang.String beanReformlUserName = null;
        java.lang.String beanConfirmTime = null;
        java.lang.String beanCheckTime = null;
        java.lang.String beanQuestTitle = null;
        // Each starts at 0 but is assigned inside the 0x3 branch below, and only read under that
        // same condition.
        int bnShow3ViewGONEViewVISIBLE = 0;
        int bnShow2ViewGONEViewVISIBLE = 0;
        int beanShow4ViewGONEViewVISIBLE = 0;

        // Either bit, bean changed or full invalidate, requires reading the bean; with neither set
        // the whole pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips every getter, leaving the defaults above in place.
                if (bean != null) {
                    // read bean.reformText
                    beanReformText = bean.getReformText();
                    // read bean.approvalTime
                    beanApprovalTime = bean.getApprovalTime();
                    // read bean.show3()
                    beanShow3 = bean.show3();
                    // read bean.approvalText
                    beanApprovalText = bean.getApprovalText();
                    // read bean.show2()
                    beanShow2 = bean.show2();
                    // read bean.approvalUserName
                    beanApprovalUserName = bean.getApprovalUserName();
                    // read bean.reformTime
                    beanReformTime = bean.getReformTime();
                    // read bean.confirmUserName
                    beanConfirmUserName = bean.getConfirmUserName();
                    // read bean.checkUserName
                    beanCheckUserName = bean.getCheckUserName();
                    // read bean.show4()
                    beanShow4 = bean.show4();
                    // read bean.reformlUserName
                    beanReformlUserName = bean.getReformlUserName();
                    // read bean.confirmTime
                    beanConfirmTime = bean.getConfirmTime();
                    // read bean.checkTime
                    beanCheckTime = bean.getCheckTime();
                    // read bean.questTitle
                    beanQuestTitle = bean.getQuestTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShow3) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShow2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShow4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read bean.show3() ? View.VISIBLE : View.GONE
                bnShow3ViewGONEViewVISIBLE = ((beanShow3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.show2() ? View.VISIBLE : View.GONE
                bnShow2ViewGONEViewVISIBLE = ((beanShow2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.show4() ? View.VISIBLE : View.GONE
                beanShow4ViewGONEViewVISIBLE = ((beanShow4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes every bound view in one block. Example: a bean whose show2() is true and show3()
        // and show4() are false gives group2 View.VISIBLE (0) and group3 and group4 View.GONE (8).
        if ((dirtyFlags & 0x3L) != 0) {

            this.group2.setVisibility(bnShow2ViewGONEViewVISIBLE);
            this.group3.setVisibility(bnShow3ViewGONEViewVISIBLE);
            this.group4.setVisibility(beanShow4ViewGONEViewVISIBLE);
            // Person and time pairs take the check, approval, reforml and confirm getters in turn
            // for suffixes none, 2, 3 and 4; the remark views take questTitle, approvalText and
            // reformText.
            TextViewBindingAdapter.setText(this.valuePerson, beanCheckUserName);
            TextViewBindingAdapter.setText(this.valuePerson2, beanApprovalUserName);
            TextViewBindingAdapter.setText(this.valuePerson3, beanReformlUserName);
            TextViewBindingAdapter.setText(this.valuePerson4, beanConfirmUserName);
            TextViewBindingAdapter.setText(this.valueRemark, beanQuestTitle);
            TextViewBindingAdapter.setText(this.valueRemark2, beanApprovalText);
            TextViewBindingAdapter.setText(this.valueRemark3, beanReformText);
            TextViewBindingAdapter.setText(this.valueTime, beanCheckTime);
            TextViewBindingAdapter.setText(this.valueTime2, beanApprovalTime);
            TextViewBindingAdapter.setText(this.valueTime3, beanReformTime);
            TextViewBindingAdapter.setText(this.valueTime4, beanConfirmTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.show3() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.show3() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.show2() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.show2() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): bean.show4() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): bean.show4() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
