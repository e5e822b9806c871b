/*
 * Implements the supervise-detail binding. The constructor locates every view of the layout in one
 * pass, stores each in a parent field or a private field, and schedules a first bind. setBean
 * stores a SuperviseDetail, sets bit 0x1 of mDirtyFlags and requests a rebind; invalidateAll
 * forces the same pass through bit 0x2. executeBindings then snapshots and clears the bits under
 * the object lock, reads the bean once, and writes texts, tags, a rating and two group
 * visibilities. No observable fields are tracked, so changes inside an existing bean reach the
 * views only after setBean or invalidateAll is called again.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.supervise.SuperviseDetail;

public class ActivitySuperviseDetailBindingImpl extends ActivitySuperviseDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slot 0 is the root,
        // and slots 1 to 9 are exactly the views written by executeBindings, so only slots 10 to
        // 33 need an id entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_title, 10);
        sViewsWithIds.put(R.id.detail_icon, 11);
        sViewsWithIds.put(R.id.detail_city, 12);
        sViewsWithIds.put(R.id.bg_scope, 13);
        sViewsWithIds.put(R.id.detail_scope, 14);
        sViewsWithIds.put(R.id.detail_level, 15);
        sViewsWithIds.put(R.id.detail_count1, 16);
        sViewsWithIds.put(R.id.detail_count1_progress, 17);
        sViewsWithIds.put(R.id.detail_count1_value, 18);
        sViewsWithIds.put(R.id.detail_count2, 19);
        sViewsWithIds.put(R.id.detail_count2_progress, 20);
        sViewsWithIds.put(R.id.detail_count2_value, 21);
        sViewsWithIds.put(R.id.detail_count3, 22);
        sViewsWithIds.put(R.id.detail_count3_progress, 23);
        sViewsWithIds.put(R.id.detail_count3_value, 24);
        sViewsWithIds.put(R.id.space_scope, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.detail_admin, 27);
        sViewsWithIds.put(R.id.detail_leader, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.toolbar_right, 30);
        sViewsWithIds.put(R.id.toolbar_right_icon, 31);
        sViewsWithIds.put(R.id.tab, 32);
        sViewsWithIds.put(R.id.pager, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * mboundView2, mboundView5 and mboundView7 are bound views with no public field. They are kept
     * here so executeBindings can write to them.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;

    /**
     * 34 is the length of the bindings array, covering slots 0 to 33 as read below.
     */
    public ActivitySuperviseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order. For example,
     * bgScope comes from slot 13 and detailAdmin from slot 27. The 0 passed as local field count
     * matches onFieldChange ignoring every field.
     */
    private ActivitySuperviseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (androidx.viewpager2.widget.ViewPager2) bindings[33]
            , (android.widget.Space) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[32]
            , (androidx.appcompat.widget.Toolbar) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[9]
            );
        // Resets the tags of the views this class writes to. This matters for detailAdminCall and
        // detailLeaderCall, because executeBindings stores phone strings in their tags.
        this.detailAdminCall.setTag(null);
        this.detailIconName.setTag(null);
        this.detailLeaderCall.setTag(null);
        this.detailScopeValue.setTag(null);
        this.detailStar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.toolbarTitle.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs last so the first binding pass is requested only after every field above has been
        // assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in. executeBindings tests 0x1 and 0x2
     * together under mask 0x3, so either bit produces a full write of every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setBean or invalidateAll call until the next executeBindings clears the flags.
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
     * Generic entry for when the variable id is only known at run time. Id 1 means bean; any other
     * id returns false and changes nothing. A non-null value that is not a SuperviseDetail throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((SuperviseDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit, so the pass that requestRebind schedules sees the
     * new bean. notifyPropertyChanged(1) then tells listeners of property 1 that the bean changed.
     */
    @Override
    public void setBean(@Nullable SuperviseDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanUnitReponsiblePhoen = null;
        java.lang.String beanUnitName = null;
        boolean beanShowLeaderPhone = false;
        java.lang.String beanUnitNameIcon = null;
        int beanSuperviseLevel = 0;
        java.lang.String beanUnitManagerPhoen = null;
        int beanSafeScore = 0;
        java.lang.String beanUnitCodeLabel = null;
        boolean beanShowAdminPhone = false;
        SuperviseDetail bean = mBean;
        int BeanShowLeaderPhoneViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfBeanSafeScore = null;
        int BeanShowAdminPhoneViewVISIBLEViewGONE = 0;

        // The bean is read only when bit 0x1 or 0x2 is set. With a null bean every local keeps its
        // default: both texts and tags are null, both phone groups are GONE, the safe score 0
        // shows as "0" and the rating is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.unitReponsiblePhoen
                    beanUnitReponsiblePhoen = bean.getUnitReponsiblePhoen();
                    // read bean.unitName
                    beanUnitName = bean.getUnitName();
                    // read bean.showLeaderPhone()
                    beanShowLeaderPhone = bean.showLeaderPhone();
                    // read bean.unitNameIcon
                    beanUnitNameIcon = bean.getUnitNameIcon();
                    // read bean.superviseLevel
                    beanSuperviseLevel = bean.getSuperviseLevel();
                    // read bean.unitManagerPhoen
                    beanUnitManagerPhoen = bean.getUnitManagerPhoen();
                    // read bean.showAdminPhone()
                    beanShowAdminPhone = bean.showAdminPhone();
                    // read bean.unitCodeLabel
                    beanUnitCodeLabel = bean.getUnitCodeLabel();
                    // read bean.safeScore
                    beanSafeScore = bean.getSafeScore();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowLeaderPhone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanShowAdminPhone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read bean.showLeaderPhone() ? View.VISIBLE : View.GONE
                BeanShowLeaderPhoneViewVISIBLEViewGONE = ((beanShowLeaderPhone) ? (View.VISIBLE) : (View.GONE));
                // read bean.showAdminPhone() ? View.VISIBLE : View.GONE
                BeanShowAdminPhoneViewVISIBLEViewGONE = ((beanShowAdminPhone) ? (View.VISIBLE) : (View.GONE));
                // read String.valueOf(bean.safeScore)
                stringValueOfBeanSafeScore = java.lang.String.valueOf(beanSafeScore);
        }
        // Views are written only under the same mask, so a pass with neither bit set leaves them
        // untouched. The two phone numbers go into view tags, not text. Example: a bean with
        // safeScore 87 and superviseLevel 3 puts "87" in detailScopeValue and sets detailStar to
        // rating 3.0.
        if ((dirtyFlags & 0x3L) != 0) {

            this.detailAdminCall.setTag(beanUnitManagerPhoen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailIconName, beanUnitNameIcon);
            this.detailLeaderCall.setTag(beanUnitReponsiblePhoen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailScopeValue, stringValueOfBeanSafeScore);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.detailStar, beanSuperviseLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanUnitCodeLabel);
            // mboundView5 follows showAdminPhone and mboundView7 follows showLeaderPhone. As
            // ConstraintLayout Groups, each passes its visibility on to the views it references.
            this.mboundView5.setVisibility(BeanShowAdminPhoneViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(BeanShowLeaderPhoneViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, beanUnitName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.showAdminPhone() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): bean.showAdminPhone() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): bean.showLeaderPhone() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.showLeaderPhone() ? View.VISIBLE : View.GONE
    */
}
