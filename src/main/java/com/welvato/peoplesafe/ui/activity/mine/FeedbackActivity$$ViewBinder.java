/*
 * Binds the feedback screen's views and click handlers onto a FeedbackActivity, and returns an
 * object that undoes those bindings. bind looks up each required view in the source by resource
 * id, stores it in the target's fields, and wires seven debounced click listeners that forward to
 * fourHongCha or modifyFeedback. Each clickable view is also recorded on the returned unbinder.
 * The unbinder later nulls the fields and removes the listeners, and it can be used only once.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class FeedbackActivity$$ViewBinder<T extends FeedbackActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be stored on it as soon as it
    // is wired; createUnbinder is protected, so a subclass can supply its own unbinder.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field in that error message.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.rl_mine_feedback_photo, "field 'mRlPhoto'");
    target.mRlPhoto = finder.castView(view, R.id.rl_mine_feedback_photo, "field 'mRlPhoto'");
    view = finder.findRequiredView(source, R.id.rl_mine_feedback_photo2, "field 'mRlPhoto2'");
    target.mRlPhoto2 = finder.castView(view, R.id.rl_mine_feedback_photo2, "field 'mRlPhoto2'");
    view = finder.findRequiredView(source, R.id.rl_mine_feedback_photo3, "field 'mRlPhoto3'");
    target.mRlPhoto3 = finder.castView(view, R.id.rl_mine_feedback_photo3, "field 'mRlPhoto3'");
    view = finder.findRequiredView(source, R.id.rl_mine_feedback_photo4, "field 'mRlPhoto4'");
    target.mRlPhoto4 = finder.castView(view, R.id.rl_mine_feedback_photo4, "field 'mRlPhoto4'");
    view = finder.findRequiredView(source, R.id.et_mine_feedback_text_content, "field 'mEtTextContent'");
    target.mEtTextContent = finder.castView(view, R.id.et_mine_feedback_text_content, "field 'mEtTextContent'");
    view = finder.findRequiredView(source, R.id.tv_mine_feedback_text_count, "field 'mTvTextCount'");
    target.mTvTextCount = finder.castView(view, R.id.tv_mine_feedback_text_count, "field 'mTvTextCount'");
    // The four cancel icons and the menu button all route to fourHongCha, which tells them apart
    // by the clicked view's id; the view is kept so unbind can clear its listener.
    view = finder.findRequiredView(source, R.id.iv_mine_feedback_photo_cancel, "method 'fourHongCha'");
    unbinder.photoCancelView = view;
    // The debounced listener drops a repeat click that arrives before the previous click has been
    // handled, so one tap cannot run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.fourHongCha(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_feedback_photo_cancel2, "method 'fourHongCha'");
    unbinder.photoCancelView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.fourHongCha(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_feedback_photo_cancel3, "method 'fourHongCha'");
    unbinder.photoCancelView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.fourHongCha(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mine_feedback_photo_cancel4, "method 'fourHongCha'");
    unbinder.photoCancelView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.fourHongCha(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_menu, "method 'fourHongCha'");
    unbinder.menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.fourHongCha(p0);
      }
    });
    // The take-photo icon and the submit button both route to modifyFeedback, which switches on
    // the view id.
    view = finder.findRequiredView(source, R.id.iv_mine_feedback_take_photo, "method 'modifyFeedback'");
    unbinder.takePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.modifyFeedback(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_mine_feedback_query, "method 'modifyFeedback'");
    unbinder.queryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.modifyFeedback(p0);
      }
    });
    // The order of these ids fixes the array index: photo is index 0 and photo4 is index 3.
    // FeedbackActivity pairs mIvPhotos[i] with resRl[i] and photoUrlArray[i], so reordering these
    // lines would mismatch the slots.
    target.mIvPhotos = Utils.arrayOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_mine_feedback_photo, "field 'ImageView'"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_mine_feedback_photo2, "field 'ImageView'"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_mine_feedback_photo3, "field 'ImageView'"), 
        (ImageView) finder.findRequiredView(source, R.id.iv_mine_feedback_photo4, "field 'ImageView'"));
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener, so that unbind can reach them after
   * bind has returned.
   */
  protected static class InnerUnbinder<T extends FeedbackActivity> implements Unbinder {
    private T target;

    View photoCancelView;

    View photoCancelView2;

    View photoCancelView3;

    View photoCancelView4;

    View menuView;

    View takePhotoView;

    View queryView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first call, so a second unbind fails here instead of
      // touching cleared fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls the view fields and detaches the listeners; each listener captures target, so
     * detaching them drops those references to the activity.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mRlPhoto = null;
      target.mRlPhoto2 = null;
      target.mRlPhoto3 = null;
      target.mRlPhoto4 = null;
      target.mEtTextContent = null;
      target.mTvTextCount = null;

      photoCancelView.setOnClickListener(null);

      photoCancelView2.setOnClickListener(null);

      photoCancelView3.setOnClickListener(null);

      photoCancelView4.setOnClickListener(null);

      menuView.setOnClickListener(null);

      takePhotoView.setOnClickListener(null);

      queryView.setOnClickListener(null);

      target.mIvPhotos = null;
    }
  }
}
