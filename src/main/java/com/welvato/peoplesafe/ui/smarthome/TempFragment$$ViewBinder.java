/*
 * Binds and releases the three views TempFragment plays video into. bind looks up each view by
 * resource id in the source, casts it to the field's type and stores it on the target. It then
 * returns an Unbinder that later sets those same three fields back to null.
 */
package com.welvato.peoplesafe.ui.smarthome;

import android.view.SurfaceView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ezvizuikit.open.EZUIPlayer;
import com.welvato.peoplesafe.R;

public class TempFragment$$ViewBinder<T extends TempFragment> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is the hook a subclass can override to supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.Sur_Player, "field 'mSurfaceView'");
    target.mSurfaceView = finder.castView(view, R.id.Sur_Player, "field 'mSurfaceView'");
    view = finder.findRequiredView(source, R.id.tv_player_title, "field 'mTvPlayTitle'");
    target.mTvPlayTitle = finder.castView(view, R.id.tv_player_title, "field 'mTvPlayTitle'");
    view = finder.findRequiredView(source, R.id.player_ui, "field 'mEZUIPlayer'");
    target.mEZUIPlayer = finder.castView(view, R.id.player_ui, "field 'mEZUIPlayer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TempFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only one unbind is allowed: target is cleared after the first call, so a second call throws
     * instead of touching a released fragment.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mSurfaceView = null;
      target.mTvPlayTitle = null;
      target.mEZUIPlayer = null;
    }
  }
}
