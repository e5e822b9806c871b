/*
 * Maps the item_smart_home views into eleven slots and binds four of them from a SmartHome item in
 * executeBindings. The title gets SD_Name, and the alarm gets deviceStatusName as text and
 * levelColor as text color. The camera check box is VISIBLE when showCamera() is true and GONE
 * otherwise. setItem sets dirty bit 0x1 and invalidateAll sets 0x2. Either bit makes
 * executeBindings, which snapshots and clears the flags under the lock, rewrite all four views.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ItemSmartHomeBindingImpl extends ItemSmartHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions take slots 4 to 10. Slots 1 to 3 hold title, alarm and
        // camera, and slot 0 is the root.
        sViewsWithIds.put(R.id.bg, 4);
        sViewsWithIds.put(R.id.go, 5);
        sViewsWithIds.put(R.id.b1, 6);
        sViewsWithIds.put(R.id.b2, 7);
        sViewsWithIds.put(R.id.b3, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.player, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Eleven slots, indices 0 to 10, cover the highest index registered above.
     */
    public ItemSmartHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order. The player comes from slot 10 because
     * R.id.player was put at 10.
     */
    private ItemSmartHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.welvato.peoplesafe.widget.CameraLiveView) bindings[10]
            , (android.widget.Space) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that located the bound views during mapping.
        this.alarm.setTag(null);
        this.camera.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Queues an initial pass so the views show the null-item defaults right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate-all bit; the 0x3 mask in
                // executeBindings then refreshes every bound view.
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

    /**
     * Variable id 3 is the item. Other ids return false and leave the binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((com.welvato.peoplesafe.model.bean.device.SmartHome) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bit is set before requestRebind so the queued pass sees the new item. Assigning an equal
     * item still rebinds.
     */
    public void setItem(@Nullable com.welvato.peoplesafe.model.bean.device.SmartHome Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any update that arrives during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeviceStatusNameJavaLangString = null;
        java.lang.String itemSDNameJavaLangString = null;
        int itemLevelColorInt = 0;
        int itemShowCameraViewVISIBLEViewGONE = 0;
        boolean itemShowCamera = false;
        com.welvato.peoplesafe.model.bean.device.SmartHome item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the defaults: null texts, color 0, which is fully
                // transparent, and showCamera false.
                if (item != null) {
                    // read item.SD_Name
                    itemSDNameJavaLangString = item.getSD_Name();
                    // read item.deviceStatusName
                    itemDeviceStatusNameJavaLangString = item.getDeviceStatusName();
                    // read item.levelColor
                    itemLevelColorInt = item.getLevelColor();
                    // read item.showCamera()
                    itemShowCamera = item.showCamera();
                }
            // Bits 0x8 and 0x4 record which branch of the showCamera choice applies. They are set
            // on the local copy only, so mDirtyFlags is unaffected.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemShowCamera) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.showCamera() ? View.VISIBLE : View.GONE
                itemShowCameraViewVISIBLEViewGONE = ((itemShowCamera) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both bits share the mask 0x3, so color, text, visibility and title are always written
        // together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.alarm.setTextColor(itemLevelColorInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alarm, itemDeviceStatusNameJavaLangString);
            this.camera.setVisibility(itemShowCameraViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemSDNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.showCamera() ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.showCamera() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
