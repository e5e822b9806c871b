/*
 * Butter Knife binder for SmartDeviceDetailActivity that fills its title, back button and six
 * EditText fields for device details. bind finds each required view by id, casts it into the
 * target field and returns an InnerUnbinder. Calling unbind nulls all eight fields and blocks a
 * second call. No listeners are attached here; the activity wires the back button itself.
 */
package com.welvato.peoplesafe.ui.smarthome.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SmartDeviceDetailActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.smarthome.activity.SmartDeviceDetailActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is missing from the inflated layout, so every listed
    // view must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The six EditText fields follow, in order: name, brand, model, serial number, module and
    // camera.
    view = finder.findRequiredView(source, R.id.etName, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.etName, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.etBrand, "field 'mEtBrand'");
    target.mEtBrand = finder.castView(view, R.id.etBrand, "field 'mEtBrand'");
    view = finder.findRequiredView(source, R.id.etModel, "field 'mEtModel'");
    target.mEtModel = finder.castView(view, R.id.etModel, "field 'mEtModel'");
    view = finder.findRequiredView(source, R.id.etSn, "field 'mEtSn'");
    target.mEtSn = finder.castView(view, R.id.etSn, "field 'mEtSn'");
    view = finder.findRequiredView(source, R.id.etModule, "field 'mEtModule'");
    target.mEtModule = finder.castView(view, R.id.etModule, "field 'mEtModule'");
    view = finder.findRequiredView(source, R.id.etCamera, "field 'mEtCamera'");
    target.mEtCamera = finder.castView(view, R.id.etCamera, "field 'mEtCamera'");
    // The unbinder holds the target until unbind, so callers should unbind when the target's views
    // go away.
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.smarthome.activity.SmartDeviceDetailActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a repeated call fails here instead of
      // acting on a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Only references are cleared; the views themselves and their contents are left as they are.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mEtName = null;
      target.mEtBrand = null;
      target.mEtModel = null;
      target.mEtSn = null;
      target.mEtModule = null;
      target.mEtCamera = null;
    }
  }
}
