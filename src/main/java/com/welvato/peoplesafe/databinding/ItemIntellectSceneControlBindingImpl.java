/*
 * Puts a SceneControl's scene name into the name text view of item_intellect_scene_control. The
 * constructor finds four views, clears the lookup tags on the root and on name, and marks
 * everything dirty. setBean stores the bean, sets a dirty bit and asks for a rebind.
 * executeBindings then reads and clears the bits under the lock and writes the name. The delete
 * and detail images are located by id only and get no data.
 */
package com.welvato.peoplesafe.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SceneControl;

public class ItemIntellectSceneControlBindingImpl extends ItemIntellectSceneControlBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 2 holds detail and slot 3 holds delete; slot 0 is the root and slot 1 is the name text.
    sViewsWithIds.put(R.id.detail, 2);
    sViewsWithIds.put(R.id.delete, 3);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemIntellectSceneControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemIntellectSceneControlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot 3 feeds the delete parameter and slot 2 feeds detail, matching the id map above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x2 forces a full rewrite on the next pass, and it also
      // overwrites the all-ones start value.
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
   * Only id 1 is known; any other id returns false and leaves the bean unchanged.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the variable id of bean
    if (1 == variableId) {
      setBean((SceneControl) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable SceneControl Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bit is set under the lock that executeBindings uses to read and reset the flags, so
      // this change survives a pass already in progress.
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
      mDirtyFlags = 0;
    }
    SceneControl bean = mBean;
    java.lang.String beanSceneNameString = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null bean leaves the string null, so the name view gets null text.
        if (bean != null) {
          // read bean.getSceneNameString()
          beanSceneNameString = bean.getSceneNameString();
        }
    }
    // Runs when either the bean bit or the invalidate bit is set.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanSceneNameString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
