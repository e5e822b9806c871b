/*
 * Keeps the getCode view's text and enabled state in step with the view model's smsString and
 * smsState LiveData. Setting a view model, or a change in either LiveData, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock. It re-reads only the LiveData whose bits are set, re-registers their observers in slots 0
 * and 1, and writes to getCode. onFieldChange turns an observer callback from slot 0 into flag 0x1
 * and from slot 1 into flag 0x2.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    /**
     * No included layouts, so mapBindings has nothing to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each plain view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because the root and getCode are found by their layout tags, so the numbering here
        // starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.clear_phone, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.hint_login, 6);
        sViewsWithIds.put(R.id.bn_login, 7);
        sViewsWithIds.put(R.id.change_login, 8);
        sViewsWithIds.put(R.id.sign_weChat, 9);
        sViewsWithIds.put(R.id.check_agreement, 10);
        sViewsWithIds.put(R.id.hint_agreement, 11);
        sViewsWithIds.put(R.id.agreement, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, covering slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observer slots 0 and 1 for smsString and smsState. The casts follow the
        // parent's parameter order, not slot order, so agreement comes from slot 12 and getCode
        // from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the lookup tag on the tagged views once they are in the array.
        this.getCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Forces a first full bind on the next rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 lies inside both masks, 0xd and 0xe, used in executeBindings, so a full
                // invalidate refreshes both getCode's text and its enabled state.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true, because mDirtyFlags begins with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id that setViewModel reports through notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setViewModel((UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null. executeBindings then reads no LiveData, drops both observers, sets getCode's
     * text to null and disables it.
     */
    public void setViewModel(@Nullable UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls in both 0xd and 0xe, so a new model re-reads both LiveData and
            // re-registers their observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for smsString, 1 for
        // smsState. Other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsString, int fieldId) {
        // Only fieldId 0, the LiveData's value as a whole, marks the text flag; returning true
        // asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsState, int fieldId) {
        // Same rule for smsState, marking the flag that drives getCode's enabled state.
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
            // Takes a copy and clears the flags under the lock, so a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsStringGetValue = null;
        java.lang.Boolean viewModelSmsStateGetValue = null;
        boolean javaLangBooleanFalseViewModelSmsStateGetValue = false;
        com.welvato.peoplesafe.ui.basic.UserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // Example: an smsString update sets 0x1. Since 0x1 & 0xd is 1 and 0x1 & 0xe is 0, only
            // this text branch runs and the enabled state is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsString
                        viewModelSmsString = viewModel.getSmsString();
                    }
                    // Called even when the LiveData is null, which removes the observer left from
                    // a previous model.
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
                    // Slot 1 keeps getCode's enabled state following smsState; a null here
                    // unregisters the old observer.
                    updateLiveDataRegistration(1, viewModelSmsState);



                    if (viewModelSmsState != null) {
                        // read viewModel.smsState.getValue()
                        viewModelSmsStateGetValue = viewModelSmsState.getValue();
                    }


                    // read ViewModelSmsState.getValue() != null ? (ViewModelSmsState.getValue()) : (false)
                    javaLangBooleanFalseViewModelSmsStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsStateGetValue);
            }
        }
        // A null smsState value unboxes to false, so getCode stays disabled until the model holds
        // true.
        if ((dirtyFlags & 0xeL) != 0) {

            this.getCode.setEnabled(javaLangBooleanFalseViewModelSmsStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null string, from a missing model or LiveData, clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelSmsStringGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.smsString
        flag 1 (0x2L): viewModel.smsState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
