/*
 * Shows a SmartMake's layout name in the name text of item_intellect_smart_make. The constructor
 * finds three views, clears the lookup tags of the root and of name, and marks everything dirty.
 * setBean stores the bean, sets a dirty bit and requests a rebind. executeBindings reads and
 * clears the bits under the object lock and writes the text. The delete image is found by id and
 * receives no data.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartMake;

public class ItemIntellectSmartMakeBindingImpl extends ItemIntellectSmartMakeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only delete needs an id entry, at slot 2; slot 0 is the root and slot 1 is the name.
    sViewsWithIds.put(R.id.delete, 2);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemIntellectSmartMakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are used: 0 for the root, 1 for name and 2 for delete.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemIntellectSmartMakeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    // Leaves the invalidate bit set so the first pass writes the name even when no bean has been
    // given.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
   * Id 1 is the bean and any other id returns false; a value that is not a SmartMake fails the
   * cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of bean
    if (1 == variableId) {
      setBean((SmartMake) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SmartMake Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to reset the flags, so the
      // change is picked up on the next pass.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The reset happens while the lock is held, so a setBean during the write below leaves a new
      // bit and triggers another pass.
      mDirtyFlags = 0;
    }
    SmartMake bean = mBean;
    java.lang.String beanLayoutNameString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean keeps the string null, so the name view is given null text.
        if (bean != null) {
          // read bean.getLayoutNameString()
          beanLayoutNameString = bean.getLayoutNameString();
        }
    }
    // Writes the name whenever either the bean bit or the invalidate bit was set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanLayoutNameString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
