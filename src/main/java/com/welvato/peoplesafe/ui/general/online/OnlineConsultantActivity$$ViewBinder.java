/*
 * Binds eleven views of OnlineConsultantActivity by id. It attaches debounced click listeners to
 * the send, photo and top-right views, and each of them calls sendMessage, which tells them apart
 * by view id. InnerUnbinder keeps those three clickable views so that unbind can detach their
 * listeners and then null every bound field on the activity.
 */
package com.welvato.peoplesafe.ui.general.online;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.AudioRecorderButtonNoChange;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

public class OnlineConsultantActivity$$ViewBinder<T extends OnlineConsultantActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // it is found.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.title_bar_mine, "field 'mRlTitleBar'");
    target.mRlTitleBar = finder.castView(view, R.id.title_bar_mine, "field 'mRlTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    // castView fails, naming the quoted field, if the view found under this id is not a
    // PullTorRefreshListView.
    view = finder.findRequiredView(source, R.id.id_listview_no_pull, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.id_listview_no_pull, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.id_recordbutton, "field 'mAudioButton'");
    target.mAudioButton = finder.castView(view, R.id.id_recordbutton, "field 'mAudioButton'");
    view = finder.findRequiredView(source, R.id.et_text, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_text, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.iv_sound, "field 'mIvSound'");
    target.mIvSound = finder.castView(view, R.id.iv_sound, "field 'mIvSound'");
    view = finder.findRequiredView(source, R.id.tv_send, "field 'mTvSend' and method 'sendMessage'");
    target.mTvSend = finder.castView(view, R.id.tv_send, "field 'mTvSend'");
    // The view is kept on the unbinder because the activity's field is nulled during unbind. This
    // stored reference is what later lets unbind reach the view and remove its listener.
    unbinder.tvSendView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls sendMessage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage(p0);
      }
    });
    // The photo view follows the same pattern: it is stored on the unbinder and routed to
    // sendMessage.
    view = finder.findRequiredView(source, R.id.iv_photo, "field 'mIvAdd' and method 'sendMessage'");
    target.mIvAdd = finder.castView(view, R.id.iv_photo, "field 'mIvAdd'");
    unbinder.ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_outLine, "field 'mTvOutLine'");
    target.mTvOutLine = finder.castView(view, R.id.tv_outLine, "field 'mTvOutLine'");
    // The top-right view is wired the same way, and sendMessage's switch sends it to the history
    // screen.
    view = finder.findRequiredView(source, R.id.iv_right_top_title, "field 'mIvTopRight' and method 'sendMessage'");
    target.mIvTopRight = finder.castView(view, R.id.iv_right_top_title, "field 'mIvTopRight'");
    unbinder.ivRightTopTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendMessage(p0);
      }
    });
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends OnlineConsultantActivity> implements Unbinder {
    private T target;

    /**
     * These three fields are filled during bind and are read only by unbind to remove click
     * listeners.
     */
    View tvSendView;

    View ivPhotoView;

    View ivRightTopTitleView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind a second time is refused. target becomes null only after every field and
      // listener has been cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mRlTitleBar = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mListView = null;
      target.mAudioButton = null;
      target.mEtContent = null;
      target.mIvSound = null;
      // Removing the listener drops the anonymous class's captured reference to target, so the
      // view no longer holds the activity once unbind has run.
      tvSendView.setOnClickListener(null);
      target.mTvSend = null;
      ivPhotoView.setOnClickListener(null);
      target.mIvAdd = null;
      target.mTvOutLine = null;
      ivRightTopTitleView.setOnClickListener(null);
      target.mIvTopRight = null;
    }
  }
}
