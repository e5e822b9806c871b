/*
 * Looks up the four views that HistoryChatActivity needs by resource id, casts each one to its
 * field's type and stores it on the activity. It then returns an InnerUnbinder that later sets
 * those same four fields back to null.
 */
package com.welvato.peoplesafe.ui.general.online;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class HistoryChatActivity$$ViewBinder<T extends HistoryChatActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is not in the layout, and the quoted text names the field
    // in that error. A missing view therefore stops binding here instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.id_listview, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.id_listview, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.ll_radio_and_text, "field 'mLlRadioText'");
    target.mLlRadioText = finder.castView(view, R.id.ll_radio_and_text, "field 'mLlRadioText'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends HistoryChatActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call is refused, because target is set to null only after the subclass
      // hook below has cleared every field.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      target.mLlRadioText = null;
    }
  }
}
