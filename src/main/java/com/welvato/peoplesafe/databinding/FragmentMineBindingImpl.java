/*
 * Binds a UserViewModel to the profile screen. Three LiveData values from it (visibleUnit, user,
 * visibleDepart) set the text and visibility of five text views, and the other mapped views are
 * only exposed as fields. A change arrives through setViewModel or through a LiveData observer
 * routed via onFieldChange; each one sets a bit in mDirtyFlags under the object lock and asks for
 * a rebind. executeBindings later takes and clears those bits, re-reads only the sections whose
 * bits are set, re-registers the observers and writes the views. The constructor must map the
 * views and clear their tags before invalidateAll queues the first full pass.
 */
package com.welvato.peoplesafe.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import razerdp.library.R;

/**
 * Fills the view fields declared by FragmentMineBinding and supplies the update logic for its one
 * variable, viewModel.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because this layout has no included binding layouts for mapBindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array built by mapBindings. Slots 0 to 5 are
     * not listed, so those views are found by their binding tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.header, 6);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.setting, 7);
        sViewsWithIds.put(R.id.message, 8);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.message_dot, 9);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.bg_user, 10);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.user_img, 11);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.user_edit, 12);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.mine_nav, 13);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.mine_fun, 14);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.t, 15);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.feedback, 16);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.service_contact, 17);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.team, 18);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.group_app, 19);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.bg_app, 20);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.title_app, 21);
        sViewsWithIds.put(com.welvato.peoplesafe.R.id.list_app, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Asks for 23 slots because the highest slot read below is 22; mapBindings walks the view tree
     * once and fills the array before the private constructor casts it.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to the base is the number of observed fields, matching slots 0 to 2 of
     * updateLiveDataRegistration and onFieldChange. The casts must follow the order of the
     * FragmentMineBinding constructor's parameters; a mismatch only shows at runtime, as a
     * ClassCastException or a view in the wrong field.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.Group) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        // Slot 0 is the root ConstraintLayout, which is kept privately because no public field
        // exposes it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the root and the five bound text
        // views, so those views keep no leftover tag.
        this.rootLayout.setTag(null);
        this.userDepartment.setTag(null);
        this.userPhone.setTag(null);
        this.userRole.setTag(null);
        this.userUnit.setTag(null);
        this.username.setTag(null);
        // Records this binding on the root view so the framework can return it when the binding is
        // looked up from that view later.
        setRootTag(root);
        // Must come last, because it queues the first pass, which reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x10, the full-rebind flag, instead of adding to them.
        // 0x10 lies inside all three section masks (0x19, 0x1a and 0x1c), so the next pass
        // re-reads every LiveData and rewrites every bound view.
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed. The check reads under the same lock that the
        // writers use.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 7, so the caller learns the variable is not part of this
     * layout. A value of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7: viewModel
        if (7 == variableId) {
            setViewModel((com.welvato.peoplesafe.ui.basic.UserViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.welvato.peoplesafe.ui.basic.UserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x8 lies in all three section masks. Swapping the view model therefore re-reads
        // visibleUnit, user and visibleDepart and points their observers at the new object's
        // LiveData.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding's properties that variable 7 changed, before the rebind
        // is queued.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings:
        // 0 for visibleUnit, 1 for user and 2 for visibleDepart. Any other slot is reported as no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVisibleUnit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUser((androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.user.UserInfo>) object, fieldId);
            case 2:
                return onChangeViewModelVisibleDepart((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVisibleUnit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleUnit, int fieldId) {
        // A LiveData observer reports fieldId 0 for a whole-value change. Setting bit 0x1 and
        // returning true makes the base request a rebind, and 0x1 falls only inside mask 0x19, so
        // only the unit visibility is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.user.UserInfo> ViewModelUser, int fieldId) {
        // Bit 0x2 falls only inside mask 0x1a, so a new user value rewrites the five texts and the
        // role visibility but leaves the unit and department visibility alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisibleDepart(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVisibleDepart, int fieldId) {
        // Bit 0x4 falls only inside mask 0x1c, so this change touches just the department view's
        // visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being written then sets fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserTitle = null;
        java.lang.String viewModelUserDepartment = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleUnit = null;
        java.lang.String viewModelUserRole = null;
        int viewModelUserRoleVisibleViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVisibleDepart = null;
        int viewModelVisibleUnitViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserUserName = null;
        java.lang.String viewModelUserPhone = null;
        androidx.lifecycle.MutableLiveData<com.welvato.peoplesafe.model.bean.user.UserInfo> viewModelUser = null;
        java.lang.Boolean viewModelVisibleDepartGetValue = null;
        int viewModelVisibleDepartViewModelVisibleDepartGetValueViewVISIBLEViewGONE = 0;
        com.welvato.peoplesafe.model.bean.user.UserInfo viewModelUserGetValue = null;
        java.lang.Boolean viewModelVisibleUnitGetValue = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs during it.
        com.welvato.peoplesafe.ui.basic.UserViewModel viewModel = mViewModel;
        boolean viewModelUserRoleVisible = false;

        // 0x1f covers bits 0 to 4. When none of them is set nothing is read, and the write blocks
        // below are skipped as well, because each of their masks lies within 0x1f.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs when visibleUnit changed (0x1), the view model changed (0x8) or a full rebind
            // is due (0x10); 0x19 is their sum.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.visibleUnit
                    viewModelVisibleUnit = viewModel != null?viewModel.getVisibleUnit():null;
                    // Points observer slot 0 at the current LiveData. When there is no view model
                    // it passes null, which leaves the slot with nothing to observe.
                    updateLiveDataRegistration(0, viewModelVisibleUnit);


                    if (viewModelVisibleUnit != null) {
                        // read viewModel.visibleUnit.getValue()
                        viewModelVisibleUnitGetValue = viewModelVisibleUnit.getValue();
                    }


                    if((dirtyFlags & 0x19L) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleUnitGetValue)) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleUnit.getValue())
                    viewModelVisibleUnitViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleUnitGetValue)? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x1a is user (0x2) plus view model (0x8) plus full rebind (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel.user
                    viewModelUser = viewModel != null?viewModel.getUser():null;
                    updateLiveDataRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.user.getValue()
                        viewModelUserGetValue = viewModelUser.getValue();
                    }
                // A null user leaves all five strings null and roleVisible false, so the texts are
                // written as null and the role view is hidden.
                if (viewModelUserGetValue != null) {
                    // read viewModel.user.getValue().roleVisible
                    viewModelUserRoleVisible = viewModelUserGetValue.getRoleVisible();
                    // read viewModel.user.getValue().role
                    viewModelUserRole = viewModelUserGetValue.getRole();
                    // read viewModel.user.getValue().unitTitle
                    viewModelUserTitle = viewModelUserGetValue.getUnitTitle();
                    // read viewModel.user.getValue().department
                    viewModelUserDepartment = viewModelUserGetValue.getDepartment();
                    // read viewModel.user.getValue().phone
                    viewModelUserPhone = viewModelUserGetValue.getPhone();
                    // read viewModel.user.getValue().userName
                    viewModelUserUserName = viewModelUserGetValue.getUserName();
                }


                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelUserRoleVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read (viewModel.user.getValue().roleVisible) ? View.VISIBLE : View.GONE
                    viewModelUserRoleVisibleViewVISIBLEViewGONE = ((viewModelUserRoleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x1c is visibleDepart (0x4) plus view model and full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read viewModel.visibleDepart
                    viewModelVisibleDepart = viewModel != null?viewModel.getVisibleDepart():null;
                    // Slot 2 matches case 2 in onFieldChange.
                    updateLiveDataRegistration(2, viewModelVisibleDepart);


                    if (viewModelVisibleDepart != null) {
                        // read viewModel.visibleDepart.getValue()
                        viewModelVisibleDepartGetValue = viewModelVisibleDepart.getValue();
                    }


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDepartGetValue)) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visibleDepart.getValue())
                    viewModelVisibleDepartViewModelVisibleDepartGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleDepartGetValue)? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // Views are written only after all reads. Each write block uses the same mask as its
            // read section, so views whose inputs did not change keep their state; for example,
            // flags of 0x4 alone skip this block and the unit block and set only the department
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userDepartment, viewModelUserDepartment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, viewModelUserPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRole, viewModelUserRole);
            this.userRole.setVisibility(viewModelUserRoleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userUnit, viewModelUserTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, viewModelUserUserName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turned a null visibleDepart value into false, so the department view stays
            // GONE until the value is true.
            this.userDepartment.setVisibility(viewModelVisibleDepartViewModelVisibleDepartGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null or false visibleUnit value likewise hides the unit view.
            this.userUnit.setVisibility(viewModelVisibleUnitViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.visibleUnit
        flag 1 (0x2L): viewModel.user
        flag 2 (0x4L): viewModel.visibleDepart
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.visibleDepart.getValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.visibleDepart.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.visibleUnit.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.visibleUnit.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.user.getValue().roleVisible ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.user.getValue().roleVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
