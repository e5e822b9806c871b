/*
 * Binds one SmartElectricity bean onto a list-item layout. The constructor maps the layout's views
 * into a 32-slot array, passes 31 of them to the base binding's fields and keeps slot 0, the root.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under the object's lock and, if either bit was set, recomputes all
 * six texts from the current bean. The bean itself is not observed: the local field count is 0 and
 * onFieldChange returns false, so changes inside it appear only after setBean or invalidateAll
 * runs again.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvato.peoplesafe.R;

/**
 * Holds one view the base class lacks, the root ConstraintLayout from slot 0. Pending work is kept
 * as bits in mDirtyFlags, guarded by synchronized(this).
 */
public class ItemSmartElectricityBindingImpl extends ItemSmartElectricityBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views found by id rather than by a
     * binding tag. Those views fill slots 7 to 31; slots 0 to 6 hold the root and the six views
     * this class writes to, which are found through their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_host, 7);
        sViewsWithIds.put(R.id.host_label_1, 8);
        sViewsWithIds.put(R.id.host_label_2, 9);
        sViewsWithIds.put(R.id.host_label_3, 10);
        sViewsWithIds.put(R.id.host_count_monitor, 11);
        sViewsWithIds.put(R.id.host_count_exception, 12);
        sViewsWithIds.put(R.id.label_ex, 13);
        sViewsWithIds.put(R.id.ex_group_1, 14);
        sViewsWithIds.put(R.id.bg_ex_1, 15);
        sViewsWithIds.put(R.id.ex_mac_1, 16);
        sViewsWithIds.put(R.id.ex_level_1, 17);
        sViewsWithIds.put(R.id.ex_time_1, 18);
        sViewsWithIds.put(R.id.ex_local_1, 19);
        sViewsWithIds.put(R.id.ex_group_2, 20);
        sViewsWithIds.put(R.id.bg_ex_2, 21);
        sViewsWithIds.put(R.id.ex_mac_2, 22);
        sViewsWithIds.put(R.id.ex_level_2, 23);
        sViewsWithIds.put(R.id.ex_time_2, 24);
        sViewsWithIds.put(R.id.ex_local_2, 25);
        sViewsWithIds.put(R.id.ex_group_3, 26);
        sViewsWithIds.put(R.id.bg_ex_3, 27);
        sViewsWithIds.put(R.id.ex_mac_3, 28);
        sViewsWithIds.put(R.id.ex_level_3, 29);
        sViewsWithIds.put(R.id.ex_time_3, 30);
        sViewsWithIds.put(R.id.ex_local_3, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSmartElectricityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns a 32-entry array: the root at
        // index 0 plus one slot for every index used above. The private constructor then reads the
        // views from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemSmartElectricityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so nothing inside the bean is watched.
        // Each slot is cast to its view type and passed in the order the base constructor declares
        // its fields. Reordering the arguments would attach views to the wrong fields or throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[26]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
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
        // Clears the binding tags mapBindings used to find these six views, so the tags are not
        // left on the views after setup.
        this.hostCountSource.setTag(null);
        this.hostLocal.setTag(null);
        this.hostModel.setTag(null);
        this.hostName.setTag(null);
        this.hostState.setTag(null);
        this.hostTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass, so the views are filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning instead of OR-ing loses nothing,
                // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this is true from construction until the first
            // executeBindings, and again after each setBean or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the bean. A value of another type fails the cast with
        // ClassCastException, and any other id returns false so the caller knows the variable was
        // not taken.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.SmartElectricity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.SmartElectricity Bean) {
        // The field is written before the flag is raised under the lock, so a pass that sees bit
        // 0x1 also sees this bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id setVariable accepts, so listeners registered on this
        // binding learn that the bean changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change reported from outside ever causes a rebind; only
        // setBean and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setBean arriving during this
        // pass raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps every read in this pass on the same bean, even if setBean runs
        // meanwhile.
        com.welvato.peoplesafe.model.bean.device.SmartElectricity Bean = mBean;
        java.lang.String hostCountSourceBeanHostPositionStrHost = null;
        java.lang.String hostLocalJavaLangStringR2String = null;
        int hostCountSourceBeanSourceCode = 0;
        java.lang.String hostStateBeanHostStatusName = null;
        java.lang.String hostTimeBeanChangeTime = null;
        java.lang.String hostLocalBeanHostPosition = null;
        int hostModelBeanHostNumJavaLangStringInt = 0;
        java.lang.String hostModelBeanHostModelStrHostJavaLangString = null;
        java.lang.String hostNameBeanHostName = null;
        java.lang.String hostModelJavaLangStringR2StringStrHostJavaLangStringHostModelJavaLangStringR2StringStrHost = null;

        // 0x3 covers both the bean bit and the invalidate bit; with neither set, nothing is
        // recomputed or written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped and the defaults stand: null strings,
                // and 0 for sourceCode and hostNum. The resource strings are still looked up on
                // every pass.
                if (Bean != null) {
                    // read Bean.hostPosition
                    hostLocalBeanHostPosition = Bean.getHostPosition();
                    // read Bean.sourceCode
                    hostCountSourceBeanSourceCode = Bean.getSourceCode();
                    // read Bean.hostStatusName
                    hostStateBeanHostStatusName = Bean.getHostStatusName();
                    // read Bean.changeTime
                    hostTimeBeanChangeTime = Bean.getChangeTime();
                    // read Bean.hostNum
                    hostModelBeanHostNumJavaLangStringInt = Bean.getHostNum();
                    // read Bean.hostModel
                    hostModelBeanHostModelStrHostJavaLangString = Bean.getHostModel();
                    // read Bean.hostName
                    hostNameBeanHostName = Bean.getHostName();
                }


                // read @{hostLocal.getResources().getString(R.string.text_smart_electricity_local)}@{@{@{Bean.hostPosition}}}
                hostLocalJavaLangStringR2String = (hostLocal.getResources().getString(R.string.text_smart_electricity_local)) + (hostLocalBeanHostPosition);
                // read String.valueOf(@{@{@{Bean.sourceCode}}})
                hostCountSourceBeanHostPositionStrHost = String.valueOf(hostCountSourceBeanSourceCode);
                // read hostModel.getResources().getString(R.string.text_smart_electricity_c1) + @{@{@{Bean.hostNum}}} + hostModel.getResources().getString(R.string.text_fire_facilities_c2)
                hostModelJavaLangStringR2StringStrHostJavaLangStringHostModelJavaLangStringR2StringStrHost = (hostModel.getResources().getString(R.string.text_smart_electricity_c1) + hostModelBeanHostNumJavaLangStringInt)  + (hostModel.getResources().getString(R.string.text_fire_facilities_c2));
                // read hostModel.getResources().getString(R.string.text_smart_electricity_c1) + @{@{@{Bean.hostNum}}} + hostModel.getResources().getString(R.string.text_fire_facilities_c2) + @{Bean.hostModel}
                hostModelBeanHostModelStrHostJavaLangString = hostModelJavaLangStringR2StringStrHostJavaLangStringHostModelJavaLangStringR2StringStrHost + hostModelBeanHostModelStrHostJavaLangString;
                // read hostModel.getResources().getString(R.string.text_smart_electricity_c1) + @{@{@{Bean.hostNum}}} + hostModel.getResources().getString(R.string.text_fire_facilities_c2) + @{Bean.hostModel} + hostModel.getResources().getString(R.string.text_fire_facilities_c3)
                hostModelBeanHostModelStrHostJavaLangString = hostModelBeanHostModelStrHostJavaLangString + (hostModel.getResources().getString(R.string.text_fire_facilities_c3));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Shows sourceCode through String.valueOf: 12 gives "12", and a null bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostCountSource, hostCountSourceBeanHostPositionStrHost);
            // Shows the local label resource followed directly by hostPosition. String
            // concatenation turns a null position into the text "null" after the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostLocal, hostLocalJavaLangStringR2String);
            // Shows the c1 resource, hostNum, the c2 resource, hostModel and the c3 resource
            // joined with no separators. For example, hostNum 3 and model "M" give c1 + "3" + c2 +
            // "M" + c3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostModel, hostModelBeanHostModelStrHostJavaLangString);
            // This and the next two texts pass the bean's strings through unchanged, so a null
            // bean clears them. The adapter leaves a view alone when its text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, hostNameBeanHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostState, hostStateBeanHostStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostTime, hostTimeBeanChangeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag mapping end*/
}
