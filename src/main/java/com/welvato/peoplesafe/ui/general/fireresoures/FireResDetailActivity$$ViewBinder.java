/*
 * Binds the views of FireResDetailActivity's layout to its fields for ButterKnife. bind looks up
 * each view by id in the source and casts it into the matching target field. For the phone and
 * go-there views it also attaches a debouncing click listener that forwards to clickEvent. It
 * returns an InnerUnbinder that holds the target and those two clickable views, so a later unbind
 * can null every field and detach both listeners.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;

public class FireResDetailActivity$$ViewBinder<T extends FireResDetailActivity> implements ViewBinder<T> {
  /**
   * Each findRequiredView call fails the bind when the id is missing from source, and the quoted
   * description names the field, and the method where there is one, for that failure.
   */
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover'");
    target.mIvCover = finder.castView(view, R.id.iv_cover, "field 'mIvCover'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view = finder.findRequiredView(source, R.id.tv_fire_detail_user, "field 'mTvUser'");
    target.mTvUser = finder.castView(view, R.id.tv_fire_detail_user, "field 'mTvUser'");
    view = finder.findRequiredView(source, R.id.tv_fire_detail_location, "field 'mTvLocation'");
    target.mTvLocation = finder.castView(view, R.id.tv_fire_detail_location, "field 'mTvLocation'");
    view = finder.findRequiredView(source, R.id.tv_fire_detail_phone, "field 'mTvPhone' and method 'clickEvent'");
    target.mTvPhone = finder.castView(view, R.id.tv_fire_detail_phone, "field 'mTvPhone'");
    // The raw view is stored on the unbinder before its listener is set, so unbind can detach this
    // same listener later.
    unbinder.phoneView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another one was handled,
    // so a rapid double tap reaches clickEvent once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fire_detail_text, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_fire_detail_text, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_left_introduce, "field 'mTvIntroduce'");
    target.mTvIntroduce = finder.castView(view, R.id.tv_left_introduce, "field 'mTvIntroduce'");
    view = finder.findRequiredView(source, R.id.tv_fire_mall_service, "field 'mTvFireMallService'");
    target.mTvFireMallService = finder.castView(view, R.id.tv_fire_mall_service, "field 'mTvFireMallService'");
    view = finder.findRequiredView(source, R.id.lv_fire_mall_detail, "field 'mLvFireMallProduct'");
    target.mLvFireMallProduct = finder.castView(view, R.id.lv_fire_mall_detail, "field 'mLvFireMallProduct'");
    view = finder.findRequiredView(source, R.id.tv_enter_official, "field 'mTvFireMallEnterOfficial'");
    target.mTvFireMallEnterOfficial = finder.castView(view, R.id.tv_enter_official, "field 'mTvFireMallEnterOfficial'");
    view = finder.findRequiredView(source, R.id.rl_title_bar_contain_share, "field 'mRlTitleBar'");
    target.mRlTitleBar = finder.castView(view, R.id.rl_title_bar_contain_share, "field 'mRlTitleBar'");
    view = finder.findRequiredView(source, R.id.sve_scroll, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sve_scroll, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.tv_fire_res_go_to, "field 'mTvGoThere' and method 'clickEvent'");
    target.mTvGoThere = finder.castView(view, R.id.tv_fire_res_go_to, "field 'mTvGoThere'");
    // Kept for the same reason as phoneView: unbind clears this view's click listener.
    unbinder.goThereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    return unbinder;
  }

  /**
   * Overridable hook, so a subclass binder can return its own InnerUnbinder subclass that extends
   * unbind(T).
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the bound activity until unbind. phoneView and goThereView are assigned during bind and
   * must be non-null when unbind(T) runs.
   */
  protected static class InnerUnbinder<T extends FireResDetailActivity> implements Unbinder {
    private T target;

    View phoneView;

    View goThereView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * target is nulled after the first call, so a second unbind throws instead of clearing the
     * fields twice.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    /**
     * Nulls every bound field and removes both click listeners, so the views no longer call back
     * into the activity once unbound.
     */
    protected void unbind(T target) {
      target.mIvCover = null;
      target.mIbBack = null;
      target.mTvTitle = null;
      target.mIvShare = null;
      target.mTvUser = null;
      target.mTvLocation = null;
      phoneView.setOnClickListener(null);
      target.mTvPhone = null;
      target.mTvContent = null;
      target.mTvIntroduce = null;
      target.mTvFireMallService = null;
      target.mLvFireMallProduct = null;
      target.mTvFireMallEnterOfficial = null;
      target.mRlTitleBar = null;
      target.mScrollView = null;
      goThereView.setOnClickListener(null);
      target.mTvGoThere = null;
    }
  }
}
