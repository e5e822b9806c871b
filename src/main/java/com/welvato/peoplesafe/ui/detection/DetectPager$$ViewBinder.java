/*
 * Wires DetectPager's two view fields to views found in a source by id, and returns an unbinder
 * that clears them again. bind looks each id up as a required view, casts it to the field's type
 * and assigns it. The quoted field names only label errors from those calls. The returned
 * InnerUnbinder holds the target until its first unbind.
 */
package com.welvato.peoplesafe.ui.detection;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class DetectPager$$ViewBinder<T extends DetectPager> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_mine, "field 'mRlTtitleBar'");
    target.mRlTtitleBar = finder.castView(view, R.id.title_bar_mine, "field 'mRlTtitleBar'");
    view = finder.findRequiredView(source, R.id.lv_result_group, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_result_group, "field 'mListView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DetectPager> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // target is set to null after the fields are cleared, which is how a second call is detected
      // and rejected.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlTtitleBar = null;
      target.mListView = null;
    }
  }
}
