/*
 * Binds the twenty views that DaTiKaActivity marks with @BindView to its package-visible fields,
 * and later clears them. bind looks up each view by id through the Finder, casts it to the field's
 * type and assigns it, then returns an InnerUnbinder that holds the activity. Calling unbind on
 * that object sets the same twenty fields to null and drops the activity reference, so a second
 * unbind throws.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.XWLBLinearLayout;

/**
 * T is bounded by DaTiKaActivity so that a binder for a subclass can reuse this bind and add its
 * own fields.
 */
public class DaTiKaActivity$$ViewBinder<T extends DaTiKaActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, but it is returned only if every lookup and cast
    // succeeds.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the quoted
    // description names the field in that error; castView uses the same text if the view is not of
    // the field's type.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.tv_start_test_return_home, "field 'mTvQueryHandIn'");
    target.mTvQueryHandIn = finder.castView(view, R.id.tv_start_test_return_home, "field 'mTvQueryHandIn'");
    view = finder.findRequiredView(source, R.id.tv_hand_in_total, "field 'mTvTotal'");
    target.mTvTotal = finder.castView(view, R.id.tv_hand_in_total, "field 'mTvTotal'");
    view = finder.findRequiredView(source, R.id.tv_hand_in_passed, "field 'mTvPassed'");
    target.mTvPassed = finder.castView(view, R.id.tv_hand_in_passed, "field 'mTvPassed'");
    view = finder.findRequiredView(source, R.id.tv_hand_in_consumed, "field 'mTvConsumed'");
    target.mTvConsumed = finder.castView(view, R.id.tv_hand_in_consumed, "field 'mTvConsumed'");
    // These four labels are the ones onCreate and onActivityResult rewrite when they switch the
    // summary row between answer progress and score.
    view = finder.findRequiredView(source, R.id.tv_second_one, "field 'yiDaAndJiGeFen'");
    target.yiDaAndJiGeFen = finder.castView(view, R.id.tv_second_one, "field 'yiDaAndJiGeFen'");
    view = finder.findRequiredView(source, R.id.tv_second_two, "field 'ti'");
    target.ti = finder.castView(view, R.id.tv_second_two, "field 'ti'");
    view = finder.findRequiredView(source, R.id.tv_third_one, "field 'yongShiAndDeFen'");
    target.yongShiAndDeFen = finder.castView(view, R.id.tv_third_one, "field 'yongShiAndDeFen'");
    view = finder.findRequiredView(source, R.id.tv_third_two, "field 'fenZhong'");
    target.fenZhong = finder.castView(view, R.id.tv_third_two, "field 'fenZhong'");
    // There are five grids, one for each ExerciseType bucket that the activity fills in init.
    view = finder.findRequiredView(source, R.id.gv_single_topic, "field 'mGvSingle'");
    target.mGvSingle = finder.castView(view, R.id.gv_single_topic, "field 'mGvSingle'");
    view = finder.findRequiredView(source, R.id.gv_multi_topic, "field 'mGvMuliti'");
    target.mGvMuliti = finder.castView(view, R.id.gv_multi_topic, "field 'mGvMuliti'");
    view = finder.findRequiredView(source, R.id.gv_shifei_topic, "field 'mGvShiFei'");
    target.mGvShiFei = finder.castView(view, R.id.gv_shifei_topic, "field 'mGvShiFei'");
    view = finder.findRequiredView(source, R.id.gv_jianda_topic, "field 'mGvJianDa'");
    target.mGvJianDa = finder.castView(view, R.id.gv_jianda_topic, "field 'mGvJianDa'");
    view = finder.findRequiredView(source, R.id.gv_cailiao_topic, "field 'mGvCaiLiao'");
    target.mGvCaiLiao = finder.castView(view, R.id.gv_cailiao_topic, "field 'mGvCaiLiao'");
    // These five header layouts are hidden by init when their bucket has no cards.
    view = finder.findRequiredView(source, R.id.singleTitile, "field 'mXWLBSingle'");
    target.mXWLBSingle = finder.castView(view, R.id.singleTitile, "field 'mXWLBSingle'");
    view = finder.findRequiredView(source, R.id.multiTitile, "field 'mXWLBMulti'");
    target.mXWLBMulti = finder.castView(view, R.id.multiTitile, "field 'mXWLBMulti'");
    view = finder.findRequiredView(source, R.id.shifeiTitile, "field 'mXWLBShiFei'");
    target.mXWLBShiFei = finder.castView(view, R.id.shifeiTitile, "field 'mXWLBShiFei'");
    view = finder.findRequiredView(source, R.id.jiandaTitile, "field 'mXWLBJianDa'");
    target.mXWLBJianDa = finder.castView(view, R.id.jiandaTitile, "field 'mXWLBJianDa'");
    view = finder.findRequiredView(source, R.id.cailiaoTitile, "field 'mXWLBCaiLiao'");
    target.mXWLBCaiLiao = finder.castView(view, R.id.cailiaoTitile, "field 'mXWLBCaiLiao'");
    return unbinder;
  }

  /**
   * The factory method lets a subclass binder return an unbinder that also clears that subclass's
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  /**
   * A null target marks bindings that have already been cleared.
   */
  protected static class InnerUnbinder<T extends DaTiKaActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A repeated unbind fails loudly instead of doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The fields are cleared first, and then the reference is dropped so this object no longer
      // keeps the activity reachable.
      unbind(target);
      target = null;
    }

    /**
     * This list must match the fields assigned in bind; a field bound there but not cleared here
     * keeps its view referenced after unbind.
     */
    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mTvQueryHandIn = null;
      target.mTvTotal = null;
      target.mTvPassed = null;
      target.mTvConsumed = null;
      target.yiDaAndJiGeFen = null;
      target.ti = null;
      target.yongShiAndDeFen = null;
      target.fenZhong = null;
      target.mGvSingle = null;
      target.mGvMuliti = null;
      target.mGvShiFei = null;
      target.mGvJianDa = null;
      target.mGvCaiLiao = null;
      target.mXWLBSingle = null;
      target.mXWLBMulti = null;
      target.mXWLBShiFei = null;
      target.mXWLBJianDa = null;
      target.mXWLBCaiLiao = null;
    }
  }
}
