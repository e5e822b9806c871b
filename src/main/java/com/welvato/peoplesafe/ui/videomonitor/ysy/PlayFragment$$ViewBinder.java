/*
 * Binds the player_ui view of a PlayFragment into its mEZUIPlayer field and returns an unbinder
 * that later sets that field back to null. bind needs the fragment's view to exist, because
 * findRequiredView fails when the id is missing.
 */
package com.welvato.peoplesafe.ui.videomonitor.ysy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.ezvizuikit.open.EZUIPlayer;
import com.welvato.peoplesafe.R;

public class PlayFragment$$ViewBinder<T extends PlayFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view = finder.findRequiredView(source, R.id.player_ui, "field 'mEZUIPlayer'");
    target.mEZUIPlayer = finder.castView(view, R.id.player_ui, "field 'mEZUIPlayer'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

    protected static class InnerUnbinder<T extends PlayFragment> implements Unbinder {
        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
      public final void unbind() {
        // The first unbind nulls target, so a second call throws and each binding is cleared once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        unbind(target);
        target = null;
      }

      protected void unbind(T target) {
        target.mEZUIPlayer = null;
      }
    }
}
