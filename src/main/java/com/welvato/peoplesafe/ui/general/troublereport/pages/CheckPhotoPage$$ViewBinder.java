/*
 * Attaches and detaches the one image view of CheckPhotoPage. bind finds the required view with id
 * iv_check_photo in the source, casts it into mIvCheckPhoto, and returns an unbinder that holds
 * the target. unbind nulls that field and then drops the target, so a second unbind throws
 * IllegalStateException instead of touching a released page.
 */
package com.welvato.peoplesafe.ui.general.troublereport.pages;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class CheckPhotoPage$$ViewBinder<T extends CheckPhotoPage> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_check_photo, "field 'mIvCheckPhoto'");
    target.mIvCheckPhoto = finder.castView(view, R.id.iv_check_photo, "field 'mIvCheckPhoto'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CheckPhotoPage> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mIvCheckPhoto = null;
    }
  }
}
