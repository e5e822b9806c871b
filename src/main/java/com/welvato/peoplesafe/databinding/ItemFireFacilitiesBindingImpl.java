/*
 * Fills six text views of the item_fire_facilities layout from a FireFacilities bean: name, status
 * name, change time, source code as text, a location line and a model line built from resource
 * strings. The constructor locates views into a 32-slot array, hands them to the superclass,
 * clears the tags on the six written views and the root, and queues a first bind. The other
 * located views are exposed through the superclass but never written here, so they keep what the
 * layout defines. setBean marks the bean dirty and invalidateAll marks everything. executeBindings
 * takes the flags under the lock and rebuilds all six texts together.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemFireFacilitiesBindingImpl extends ItemFireFacilitiesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Slots 7–31 are the id-only views handed to the superclass; slots 0–6 are the root and
        // the six text views this class writes, found through their tags.
        sViewsWithIds = new SparseIntArray();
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

    public ItemFireFacilitiesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one slot per located view, indices 0–31.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ItemFireFacilitiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example bgHost
        // comes from slot 7, hostName from slot 1 and hostCountSource from slot 5.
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
        // Only the views this class writes and the root carried binding tags, so only they need
        // clearing.
        this.hostCountSource.setTag(null);
        this.hostLocal.setTag(null);
        this.hostModel.setTag(null);
        this.hostName.setTag(null);
        this.hostState.setTag(null);
        this.hostTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone suffices, since executeBindings rewrites all six views whenever either
                // flag bit is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "bean" variable
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.device.FireFacilities) variable);
        }
        else {
            // Unknown ids are refused with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.device.FireFacilities Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The flag is raised even for the same bean, so every call rebinds.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so only setBean and
        // invalidateAll dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a setBean that lands while views are being
            // written raises the flag again and requests another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanHostStatusName = null;
        java.lang.String beanHostModel = null;
        java.lang.String beanFireControlName = null;
        // A local copy keeps all six texts coming from one bean even if mBean changes meanwhile.
        com.welvato.peoplesafe.model.bean.device.FireFacilities bean = mBean;
        int beanSourceCode = 0;
        java.lang.String beanChangeTime = null;
        java.lang.String stringValueOfBeanSourceCode = null;
        java.lang.String hostModelText = null;
        java.lang.String hostLocalText = null;
        java.lang.String beanHostName = null;
        int beanHostNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null the reads are skipped, but the string building below still
                // runs with sourceCode 0, hostNum 0 and null text fields.
                if (bean != null) {
                    // read bean.sourceCode
                    beanSourceCode = bean.getSourceCode();
                    // read bean.hostStatusName
                    beanHostStatusName = bean.getHostStatusName();
                    // read bean.changeTime
                    beanChangeTime = bean.getChangeTime();
                    // read bean.hostNum
                    beanHostNum = bean.getHostNum();
                    // read bean.hostModel
                    beanHostModel = bean.getHostModel();
                    // read bean.fireControlName
                    beanFireControlName = bean.getFireControlName();
                    // read bean.hostName
                    beanHostName = bean.getHostName();
                }


                // read String.valueOf(beanSourceCode)
                stringValueOfBeanSourceCode = java.lang.String.valueOf(beanSourceCode);
                // read (@string/text_fire_facilities_c1) + (beanHostNum)
                hostModelText = (this.hostModel.getResources().getString(R.string.text_fire_facilities_c1)) + (beanHostNum);
                // read (@string/text_fire_facilities_local) + (beanFireControlName)
                hostLocalText = (this.hostLocal.getResources().getString(R.string.text_fire_facilities_local)) + (beanFireControlName);
                // read (((@string/text_fire_facilities_c1) + (beanHostNum)) + (@string/text_fire_facilities_c2)) + (beanHostModel)
                hostModelText = ((hostModelText + (this.hostModel.getResources().getString(R.string.text_fire_facilities_c2))) + (beanHostModel));
                // read ((((@string/text_fire_facilities_c1) + (beanHostNum)) + (@string/text_fire_facilities_c2)) + (beanHostModel)) + (@string/text_fire_facilities_c3)
                hostModelText = ((hostModelText) + (this.hostModel.getResources().getString(R.string.text_fire_facilities_c3)));
        }
        // Same mask as above, so values are only computed and written when a flag is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the computed strings; with a null bean, hostName, hostState and
            // hostTime get null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostCountSource, stringValueOfBeanSourceCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostLocal, hostLocalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostModel, hostModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostName, beanHostName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostState, beanHostStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hostTime, beanChangeTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
