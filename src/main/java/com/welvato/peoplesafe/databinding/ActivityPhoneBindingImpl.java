/*
 * Keeps the getCode view in step with two LiveData values of the UserViewModel: smsString supplies
 * its text and smsState decides whether it is enabled. Each bit of mDirtyFlags marks one source as
 * stale: 0x1 for smsString, 0x2 for smsState, 0x4 for the view model itself and 0x8 for
 * everything. setViewModel and the LiveData callbacks (via onFieldChange) only set bits and
 * request a rebind. executeBindings later reads the bits, re-registers observers and rewrites only
 * the affected properties.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public class ActivityPhoneBindingImpl extends ActivityPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots for views found by id; slot 0 (the root) and slot 1 (getCode) are not listed, and
        // the highest slot, 10, is why mapBindings is asked for 11 entries.
        sViewsWithIds.put(R.id.include3, 2);
        sViewsWithIds.put(R.id.bg_phone, 3);
        sViewsWithIds.put(R.id.textView9, 4);
        sViewsWithIds.put(R.id.phone, 5);
        sViewsWithIds.put(R.id.bg_code, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.code, 8);
        sViewsWithIds.put(R.id.bn_confirm, 9);
        sViewsWithIds.put(R.id.change_password, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed slots, slot 0 for smsString and slot 1 for smsState,
        // matching the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to find the bound views, then ties the root to this binding.
        this.getCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures that a first pass writes getCode even without a view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks 0xd and 0xe, so a full invalidation refreshes both the
                // text and the enabled state.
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
        // Variable id 7 is the view model; any other id returns false and changes nothing.
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.basic.UserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.basic.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also part of both masks, so a new view model causes both LiveData values to
            // be re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSmsState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSmsString, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports, so a new smsString value sets
        // 0x1 and returns true to ask for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSmsState, int fieldId) {
        // Works the same way for smsState, setting 0x2.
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
            // Taking and zeroing the mask under the lock keeps any change that arrives mid-pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.ui.basic.UserViewModel viewModel = mViewModel;
        java.lang.String viewModelSmsStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSmsString = null;
        java.lang.Boolean viewModelSmsStateGetValue = null;
        boolean safeUnboxViewModelSmsStateGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSmsState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8; for example, a new smsString value gives 0x1, and 0x1 & 0xd
            // is nonzero while 0x1 & 0xe is 0, so only the text is refreshed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.smsString
                        viewModelSmsString = viewModel.getSmsString();
                    }
                    // Registration runs even when the LiveData is null, which drops any observer
                    // left from a previous view model; a LiveData only delivers updates once a
                    // lifecycle owner is set on this binding.
                    updateLiveDataRegistration(0, viewModelSmsString);

                if (viewModelSmsString != null) {
                    // read ViewModel.smsString.getValue()
                    viewModelSmsStringGetValue = viewModelSmsString.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the set of triggers for the enabled state.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.smsState
                        viewModelSmsState = viewModel.getSmsState();
                    }
                    updateLiveDataRegistration(1, viewModelSmsState);

                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false, so getCode ends up disabled.
                if (viewModelSmsState != null) {
                    // read ViewModel.smsState.getValue()
                    viewModelSmsStateGetValue = viewModelSmsState.getValue();
                }

                    // read safeUnbox(ViewModel.smsState.getValue())
                    safeUnboxViewModelSmsStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSmsStateGetValue);
            }
        }
        // Writes are gated by the same masks as the reads, so a property that was not touched
        // keeps its current value.
        if ((dirtyFlags & 0xeL) != 0) {

            this.getCode.setEnabled(safeUnboxViewModelSmsStateGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null smsString value passes null text, which empties getCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getCode, viewModelSmsStringGetValue);
        }
    }
}
