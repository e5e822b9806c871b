/*
 * Fills four text views of the activity_point_post layout from a BusinessPointDetail. setBean
 * stores the bean, raises bit 0x1 and requests a rebind, and executeBindings later reads the point
 * name, number, position and description. It writes them to deviceName, two unnamed TextViews and
 * valueDesc. The bean itself is not observed: the superclass is told there are zero local fields,
 * and onFieldChange always returns false. Edits made inside a bean after setBean therefore show
 * only after setBean or invalidateAll runs again. Flags are read and written under the instance
 * lock.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityPointPostBindingImpl extends ActivityPointPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slots 0 to 4 are absent because they hold the
        // root and the four views that executeBindings writes.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.bg_top, 6);
        sViewsWithIds.put(R.id.label_no, 7);
        sViewsWithIds.put(R.id.label_local, 8);
        sViewsWithIds.put(R.id.label_desc, 9);
        sViewsWithIds.put(R.id.space_top, 10);
        sViewsWithIds.put(R.id.bg_center, 11);
        sViewsWithIds.put(R.id.title_result, 12);
        sViewsWithIds.put(R.id.result_list, 13);
        sViewsWithIds.put(R.id.result_check_title, 14);
        sViewsWithIds.put(R.id.result_check, 15);
        sViewsWithIds.put(R.id.radio1, 16);
        sViewsWithIds.put(R.id.radio2, 17);
        sViewsWithIds.put(R.id.bg_media, 18);
        sViewsWithIds.put(R.id.text_remark, 19);
        sViewsWithIds.put(R.id.list_media, 20);
        sViewsWithIds.put(R.id.add_image, 21);
        sViewsWithIds.put(R.id.space_media, 22);
        sViewsWithIds.put(R.id.add_image_text, 23);
        sViewsWithIds.put(R.id.add_video, 24);
        sViewsWithIds.put(R.id.add_video_text, 25);
        sViewsWithIds.put(R.id.add_audio, 26);
        sViewsWithIds.put(R.id.add_audio_text, 27);
        sViewsWithIds.put(R.id.space_result, 28);
        sViewsWithIds.put(R.id.bg_button, 29);
        sViewsWithIds.put(R.id.confirm, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 hold slots 2 and 3, which have no field in the superclass and
     * receive the point number and position.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityPointPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indices 0 to 30, the highest being the confirm button's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPointPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 matches the lack of any observed field; slot 1 becomes deviceName and slot 4
        // becomes valueDesc, the two bound views the superclass keeps.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[28]
            , (android.widget.Space) bindings[10]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        this.deviceName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.valueDesc.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the four views are written, with null, even before any bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate flag; assigning it replaces the all-ones starting
                // value, and it lies inside the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Variable id 1 is the only one routed to setBean; any other id is ignored and returns
        // false.
        if (1 == variableId) {
            setBean((com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps earlier pending bits, so repeated setBean calls before the next frame
            // produce one pass that uses the latest bean.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBean that arrives during the view updates sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String beanGetDescription = null;
        java.lang.String beanPosition = null;
        com.welvato.peoplesafe.model.bean.businessManage.BusinessPointDetail bean = mBean;
        java.lang.String beanGetPointName = null;
        java.lang.String beanGetPointNo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all four strings stay null and the views are cleared.
                if (bean != null) {
                    // read bean.getDescription()
                    beanGetDescription = bean.getDescription();
                    // read bean.getPosition()
                    beanPosition = bean.getPosition();
                    // read bean.getPointNo()
                    beanGetPointNo = bean.getPointNo();
                    // read bean.getPointName()
                    beanGetPointName = bean.getPointName();
                }
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is 1, so all four setText calls
        // run; a pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceName, beanGetPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanGetPointNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueDesc, beanGetDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
