/*
 * Binds the six views of VideoMonitorActivity by resource id through ButterKnife's Finder: the
 * title, the back button, the department menu, the search box, the search icon and the
 * pull-to-refresh list. Each view is required, so a missing id or a view of the wrong type makes
 * bind throw. The returned InnerUnbinder keeps the activity until unbind, which nulls all six
 * fields and then releases the activity.
 */
package com.welvato.peoplesafe.ui.videomonitor;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.SubItemMenu;

public class VideoMonitorActivity$$ViewBinder<T extends VideoMonitorActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    // The back button field is bound to the ib_menu id.
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.sim_depart, "field 'mSIMDepart'");
    target.mSIMDepart = finder.castView(view, R.id.sim_depart, "field 'mSIMDepart'");
    view = finder.findRequiredView(source, R.id.et_news_list_search, "field 'mEtSearch'");
    target.mEtSearch = finder.castView(view, R.id.et_news_list_search, "field 'mEtSearch'");
    view = finder.findRequiredView(source, R.id.iv_home_news_search, "field 'mIvSearch'");
    target.mIvSearch = finder.castView(view, R.id.iv_home_news_search, "field 'mIvSearch'");
    view = finder.findRequiredView(source, R.id.lv_exam_subject, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.lv_exam_subject, "field 'mListView'");
    return unbinder;
  }

  /**
   * A subclass can override this to supply its own unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends VideoMonitorActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // Works only once: it clears the fields and then drops the target, so a repeat call throws
      // instead of touching a released activity.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mSIMDepart = null;
      target.mEtSearch = null;
      target.mIvSearch = null;
      target.mListView = null;
    }
  }
}
