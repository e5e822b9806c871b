/*
 * Binds VideoFragment's video surface and title text view by resource id through ButterKnife's
 * Finder, which throws if a view is missing or has the wrong type. bind returns an InnerUnbinder
 * that holds the fragment. Its unbind nulls both fields and then drops the fragment, so a second
 * call throws IllegalStateException.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class VideoFragment$$ViewBinder<T extends VideoFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.Sur_Player, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.Sur_Player, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.tv_player_title, "field 'mTvPlayTitle'");
    target.mTvPlayTitle = finder.castView(view, R.id.tv_player_title, "field 'mTvPlayTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Subclasses can override this to clear more fields; it runs before target is set to null.
     */
    protected void unbind(T target) {
      target.mSurfaceView = null;
      target.mTvPlayTitle = null;
    }
  }
}
