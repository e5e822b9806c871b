/*
 * Binds a RemarkActivity's views to its fields and routes their clicks to its methods, then
 * returns an unbinder that undoes both. bind looks up each required view by id in the source and
 * casts it into the target's field. For each clickable view it records the view on the unbinder
 * and installs a DebouncingOnClickListener that forwards to click, videoClick or imageClick. The
 * four photo slots are looked up twice: once one by one for their listeners and once together to
 * fill the imageViews array. unbind works once per bind, because the unbinder clears its target
 * reference on the first call.
 */
package com.welvato.peoplesafe.ui.sign;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class RemarkActivity$$ViewBinder<T extends RemarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created before any lookup so each clickable view can be recorded on it as it is bound;
    // unbind later needs those references to detach the listeners.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails on a missing id instead of returning null, and the quoted description
    // names the field or method that needed the view, so a layout mismatch is reported here at
    // bind time.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack' and method 'click'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    unbinder.ibMenuView = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches the activity's handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.bn_photo, "field 'mPhoto' and method 'click'");
    target.mPhoto = finder.castView(view, R.id.bn_photo, "field 'mPhoto'");
    unbinder.bnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.et_remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.et_remark, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.image_5, "field 'videoImage' and method 'videoClick'");
    target.videoImage = finder.castView(view, R.id.image_5, "field 'videoImage'");
    unbinder.videoImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.videoClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_video_img, "field 'videoLayout'");
    target.videoLayout = finder.castView(view, R.id.rl_video_img, "field 'videoLayout'");
    // The confirm button has no field on the activity; it is kept only on the unbinder so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'click'");
    unbinder.confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    view = finder.findRequiredView(source, R.id.image_1, "method 'imageClick'");
    unbinder.image1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.imageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.image_2, "method 'imageClick'");
    unbinder.image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.imageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.image_3, "method 'imageClick'");
    unbinder.image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.imageClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.image_4, "method 'imageClick'");
    unbinder.image4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.imageClick(view);
      }
    });
    // The array follows the order image_1 to image_4, so imageViews[i] is the slot the activity
    // fills from the i-th photo URL.
    target.imageViews = Utils.arrayOf(
        finder.findRequiredViewAsType(source, R.id.image_1, "field 'imageViews'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.image_2, "field 'imageViews'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.image_3, "field 'imageViews'", ImageView.class), 
        finder.findRequiredViewAsType(source, R.id.image_4, "field 'imageViews'", ImageView.class));
    return unbinder;
  }

  /**
   * Overridable hook that lets a subclass binder supply its own unbinder subclass.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that received a listener; the view fields are set during bind
   * and read again in unbind.
   */
  protected static class InnerUnbinder<T extends RemarkActivity> implements Unbinder {
    private T target;

    View ibMenuView;

    View bnPhotoView;

    View videoImageView;

    View confirmView;

    View image1View;

    View image2View;

    View image3View;

    View image4View;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target reference doubles as the bound flag: it is null after the first unbind, so a
      // second call fails fast instead of touching fields that are already cleared.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Each stored listener is detached alongside nulling the fields, so these views no longer keep
     * anonymous listeners that reach the activity.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      ibMenuView.setOnClickListener(null);
      target.mIbBack = null;
      bnPhotoView.setOnClickListener(null);
      target.mPhoto = null;
      target.mRemark = null;
      videoImageView.setOnClickListener(null);
      target.videoImage = null;
      target.videoLayout = null;
      confirmView.setOnClickListener(null);
      image1View.setOnClickListener(null);
      image2View.setOnClickListener(null);
      image3View.setOnClickListener(null);
      image4View.setOnClickListener(null);
      target.imageViews = null;
    }
  }
}
