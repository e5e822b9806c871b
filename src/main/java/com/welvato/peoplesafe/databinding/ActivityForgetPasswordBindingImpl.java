/*
 * Keeps a forgot-password screen's getCode view in step with a UserViewModel: its text follows the
 * model's smsString LiveData and its enabled state follows smsState. The static id table and
 * mapBindings locate the views, and the constructor hands them to the superclass in its parameter
 * order. setViewModel, a change in either LiveData, and invalidateAll each set bits in mDirtyFlags
 * and lead to a rebind. executeBindings then takes and clears those bits under the lock, and
 * updates only the view properties whose bits were set.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout view id to its slot in the bindings array, here slots 2 to 11.
        // Slot 0 (the root) and slot 1 (getCode) are absent because mapBindings finds those views
        // by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297998, 2);
        sViewsWithIds.put(2131297575, 3);
        sViewsWithIds.put(2131297570, 4);
        sViewsWithIds.put(2131296598, 5);
        sViewsWithIds.put(2131296602, 6);
        sViewsWithIds.put(2131297563, 7);
        sViewsWithIds.put(2131297560, 8);
        sViewsWithIds.put(2131298196, 9);
        sViewsWithIds.put(2131297561, 10);
        sViewsWithIds.put(2131296469, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the bindings array size, one slot for each index from 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds smsString and slot 1 holds
        // smsState, matching onFieldChange's cases. The casts must follow the superclass parameter
        // order; bindings[1], passed fourth, becomes getCode.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.CheckBox) bindings[9]
            );
        // The tags on getCode and the root were only needed to find those views, so they are
        // cleared once the views are held.
        this.getCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which lies inside both of executeBindings' masks, 0xd and 0xe.
                // The next pass therefore rereads both LiveData values. Plain assignment replaces
                // any pending bits, because a full pass covers them all.
                mDirtyFlags = 0x8L;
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
        // 7 is the id of the viewModel variable, and setViewModel notifies the same id. Any other
        // id returns false, telling the caller the variable was not used.
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.basic.UserViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.basic.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls in both masks (0xd and 0xe), so a new model makes the next pass
            // fetch both LiveData objects again and re-register their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for smsString and 1 for
        // smsState. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsString, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsState, int fieldId) {
        // BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A change arriving while views update
            // then sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsStringGetValue = null;
        com.welvato.peoplesafe.ui.basic.UserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsState = null;
        java.lang.Boolean viewModelSmsStateGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSmsStateGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers flags 0, 2 and 3. For example, a pass where only smsState changed
            // has flags 0x2, and 0x2 & 0xd == 0, so smsString is neither read nor re-registered.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsString
                        viewModelSmsString = viewModel.getSmsString();
                    }
                    // Registration runs even when the LiveData is null. Slot 0 then follows the
                    // current model's LiveData, and one from a replaced model stops driving
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelSmsString);


                    if (viewModelSmsString != null) {
                        // read viewModel.smsString.getValue()
                        viewModelSmsStringGetValue = viewModelSmsString.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsState
                        viewModelSmsState = viewModel.getSmsState();
                    }
                    updateLiveDataRegistration(1, viewModelSmsState);


                    if (viewModelSmsState != null) {
                        // read viewModel.smsState.getValue()
                        viewModelSmsStateGetValue = viewModelSmsState.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.smsState.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSmsStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsStateGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.getCode.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSmsStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text comes from the same 0xd branch; it is null when the model or its value is
            // missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelSmsStringGetValue);
        }
    }
    /**
     * The all-ones start value is overwritten by invalidateAll in the constructor, which sets it
     * to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsString
        flag 1 (0x2L): viewModel.smsState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
