/*
 * Binds and clears the camera_view field of a CameraActivity in ButterKnife's ViewBinder form.
 * bind looks up the required view in the source, casts it into mCameraView, then returns an
 * InnerUnbinder holding the target. unbind nulls the field and drops the target, so the unbinder
 * can be used only once.
 */
package com.welvato.peoplesafe.ui.view.camera;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.cjt2325.cameralibrary.JCameraView;
import com.welvato.peoplesafe.R;

public class CameraActivity$$ViewBinder<T extends CameraActivity>
  implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description if the source has no camera_view.
    view = finder.findRequiredView(source, R.id.camera_view, "field 'mCameraView'");
    target.mCameraView = finder.castView(view, R.id.camera_view, "field 'mCameraView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends CameraActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is cleared after the first unbind, so a repeated call throws instead of
      // touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(final T target) {
      target.mCameraView = null;
    }
  }
}
