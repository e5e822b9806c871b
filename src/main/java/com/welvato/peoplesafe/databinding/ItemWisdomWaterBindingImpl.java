/*
 * Shows a WisdomWater bean in one list item by writing six strings into text views. setBean stores
 * the bean and sets dirty bit 0x1. requestRebind then leads to executeBindings, which reads every
 * getter once, builds the strings and pushes them into the views. The views are found once in the
 * constructor, through the 15-slot array from mapBindings. Dirty state is kept in mDirtyFlags and
 * only touched under the object's lock. The constructor ends with invalidateAll, so the first pass
 * fills every view even if no bean has been set.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemWisdomWaterBindingImpl extends ItemWisdomWaterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists the views that have an id but no bound expression, each with its slot in the
        // bindings array (7 to 14). The slots below them hold the root and the views whose text is
        // bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_host, 7);
        sViewsWithIds.put(R.id.host_label_1, 8);
        sViewsWithIds.put(R.id.host_label_2, 9);
        sViewsWithIds.put(R.id.host_label_3, 10);
        sViewsWithIds.put(R.id.host_count_monitor, 11);
        sViewsWithIds.put(R.id.host_count_exception, 12);
        sViewsWithIds.put(R.id.label_ex, 13);
        sViewsWithIds.put(R.id.device_content, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemWisdomWaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 15 slots: the root, the six bound text
        // views and the eight id-only views above. The count must cover the highest slot, 14, or
        // the lookups below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemWisdomWaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Each cast must match the view type in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked these views for binding so that getTag on them returns null
        // afterwards.
        this.hostCountSource.setTag(null);
        this.hostLocal.setTag(null);
        this.hostModel.setTag(null);
        this.hostName.setTag(null);
        this.hostState.setTag(null);
        this.hostTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind or lookup on the same root
        // returns this instance.
        setRootTag(root);
        // Sets the full-refresh bit and schedules a pass. With no bean, the concatenated texts end
        // in "null" and the source code shows as "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending bean bit is replaced. The result is
                // the same, because executeBindings tests both bits with one 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After executeBindings zeroes the field, this returns
            // false until setBean or invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts. Any other id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException in the cast.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.WisdomWater) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the pass that requestRebind schedules
     * reads the new bean. notifyPropertyChanged(1) reports the change to anyone observing this
     * binding.
     */
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.WisdomWater Bean) {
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
        // The flags are copied and cleared under the lock. A setBean that arrives during this pass
        // sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.model.bean.device.WisdomWater bean = mBean;
        java.lang.String beanHostPosition = null;
        java.lang.String hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3 = null;
        java.lang.String stringValueOfBeanSourceCode = null;
        java.lang.String beanHostStatusName = null;
        java.lang.String hostLocalAndroidStringTextFireFacilitiesLocalBeanHostPosition = null;
        int beanSourceCode = 0;
        java.lang.String beanHostModelName = null;
        java.lang.String beanHostName = null;
        java.lang.String beanChanageTime = null;
        int beanHostNum = 0;
        java.lang.String hostCountSourceAndroidStringTextFireFacilitiesC2 = null;

        // The 0x3 mask covers both the bean bit and the full-refresh bit, so either cause
        // recomputes every string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and the locals keep null and 0. The
                // hostModel text joins the c1 string, hostNum, the c2 string, hostModelName and
                // the c3 string in that order; for example, hostNum 3 and model name M give c1 +
                // "3" + c2 + "M" + c3.
                if (bean != null) {
                    // read bean.hostPosition
                    beanHostPosition = bean.getHostPosition();
                    // read bean.hostNum
                    beanHostNum = bean.getHostNum();
                    // read bean.sourceCode
                    beanSourceCode = bean.getSourceCode();
                    // read bean.hostModelName
                    beanHostModelName = bean.getHostModelName();
                    // read bean.hostName
                    beanHostName = bean.getHostName();
                    // read bean.chanageTime
                    beanChanageTime = bean.getChanageTime();
                    // read bean.hostStatusName
                    beanHostStatusName = bean.getHostStatusName();
                }


                // read @string/text_fire_facilities_local + bean.hostPosition
                hostLocalAndroidStringTextFireFacilitiesLocalBeanHostPosition = hostLocal.getResources().getString(R.string.text_fire_facilities_local) + beanHostPosition;
                // read @string/text_wisdom_water_c1 + bean.hostNum
                hostCountSourceAndroidStringTextFireFacilitiesC2 = hostModel.getResources().getString(R.string.text_wisdom_water_c1) + beanHostNum;
                // read String.valueOf(bean.sourceCode)
                stringValueOfBeanSourceCode = String.valueOf(beanSourceCode);
                // read @string/text_wisdom_water_c1 + bean.hostNum + @string/text_fire_facilities_c2
                hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3 = hostCountSourceAndroidStringTextFireFacilitiesC2 + hostModel.getResources().getString(R.string.text_fire_facilities_c2);
                // read @string/text_wisdom_water_c1 + bean.hostNum + @string/text_fire_facilities_c2 + bean.hostModelName
                hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3 = hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3 + beanHostModelName;
                // read @string/text_wisdom_water_c1 + bean.hostNum + @string/text_fire_facilities_c2 + bean.hostModelName + @string/text_fire_facilities_c3
                hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3 = hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3 + hostModel.getResources().getString(R.string.text_fire_facilities_c3);
        }
        // This uses the same mask as the read block, so views are written only in passes whose
        // values were just recomputed. TextViewBindingAdapter.setText skips views whose text is
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // The int sourceCode is shown as its decimal string, for example 12 becomes "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostCountSource, stringValueOfBeanSourceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostLocal, hostLocalAndroidStringTextFireFacilitiesLocalBeanHostPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostModel, hostCountSourceAndroidStringTextFireFacilitiesC2HostModelAndroidStringTextFireFacilitiesC3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, beanHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostState, beanHostStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostTime, beanChanageTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
