/*
 * Binds the title text, back button and floor-plan PhotoView of AlermActivity by resource id, and
 * returns an unbinder that clears them. bind finds each required id through the Finder and casts
 * it to the field's type; a missing or mistyped view fails with the quoted field name. The
 * unbinder clears the three fields once and throws if called again.
 */
package com.welvato.peoplesafe.ui.fragment.equipment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.github.chrisbanes.photoview.PhotoView;
import com.welvato.peoplesafe.R;

public class AlermActivity$$ViewBinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.AlermActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Created first and returned only after all three lookups succeed.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // The pv_map view is stored in mImageView, so the field must be declared as a PhotoView or a
    // supertype of it.
    view = finder.findRequiredView(source, R.id.pv_map, "field 'mImageView'");
    target.mImageView = finder.castView(view, R.id.pv_map, "field 'mImageView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends com.welvato.peoplesafe.ui.fragment.equipment.AlermActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A null target means unbind already ran, so a second call throws instead of nulling the
      // fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mImageView = null;
    }
  }
}
