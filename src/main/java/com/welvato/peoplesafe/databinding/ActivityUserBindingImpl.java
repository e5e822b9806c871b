/*
 * Concrete profile binding: it shows the user name, birthday, phone and unit name taken from the
 * view model's detail LiveData. setViewModel sets one dirty bit. A change reported by the watched
 * LiveData sets another bit through onFieldChange. invalidateAll sets a third. executeBindings
 * takes the bits, follows viewModel to detail to its value, and re-registers the LiveData watch in
 * slot 0 so that the watched object always matches the current view model's detail. If any link in
 * that chain is null, the four texts are cleared.
 */
package com.welvato.peoplesafe.databinding;

import com.welvato.peoplesafe.BR;
import com.welvato.peoplesafe.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityUserBindingImpl extends ActivityUserBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 13 hold the views with ids. Slots 1 to 4 hold username, birthday, phone and
        // unit, which are bound by expressions and found without this map.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.group_sex, 7);
        sViewsWithIds.put(R.id.sex_1, 8);
        sViewsWithIds.put(R.id.sex_2, 9);
        sViewsWithIds.put(R.id.code, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.sign_delete, 12);
        sViewsWithIds.put(R.id.bn_sign_out, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, four expression-bound texts and nine views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves watch slot 0 for viewModel.detail. The casts follow
        // the parent's parameter order, for example username comes from slot 1 and unit from slot
        // 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Resets the tags on the four expression-bound views once they are resolved.
        this.birthday.setTag(null);
        this.phone.setTag(null);
        this.unit.setTag(null);
        this.username.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the refresh-all flag; it is assigned, not OR-ed.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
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
            // Bit 0x2 marks a new view model. The next pass re-reads detail and moves the LiveData
            // watch to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched field and holds viewModel.detail; changes from any other slot
        // are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDetail((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.user.UserDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.user.UserDetail> ViewModelDetail, int fieldId) {
        // Only a whole-object change (BR._all) counts. Any other field id returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 means the detail value changed while the view model itself stayed
                    // the same.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welvato.peoplesafe.ui.basic.UserViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.user.UserDetail> viewModelDetail = null;
        com.welvato.peoplesafe.model.bean.user.UserDetail viewModelDetailGetValue = null;
        java.lang.String viewModelDetailValueUserName = null;
        java.lang.String viewModelDetailValueGetBirthdayString = null;
        java.lang.String viewModelDetailValuePhone = null;
        java.lang.String viewModelDetailValueGetUnitNameString = null;

        // The mask 0x7 takes any of the three bits. For example, a LiveData update gives 0x1, and
        // 0x1 & 0x7 = 1, so the chain is re-read.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // Each step guards against null. A missing view model, a null LiveData or a
                    // null value leaves all four strings null.
                    viewModelDetail = viewModel.getDetail();
                }
                if (viewModelDetail != null) {
                    viewModelDetailGetValue = viewModelDetail.getValue();
                }
                if (viewModelDetailGetValue != null) {
                    viewModelDetailValueUserName = viewModelDetailGetValue.getUserName();
                    viewModelDetailValueGetBirthdayString = viewModelDetailGetValue.getBirthdayString();
                    viewModelDetailValuePhone = viewModelDetailGetValue.getPhone();
                    viewModelDetailValueGetUnitNameString = viewModelDetailGetValue.getUnitNameString();
                }
                // This runs on every pass through this branch, so replacing the view model or its
                // detail moves the watch. Passing null removes the watch.
                updateLiveDataRegistration(0, viewModelDetail);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Null strings clear these views, so stale profile text does not stay on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelDetailValueUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthday, viewModelDetailValueGetBirthdayString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, viewModelDetailValuePhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, viewModelDetailValueGetUnitNameString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
