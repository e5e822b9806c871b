/*
 * Binds the product screen's views into ProductActivity's fields and clears them again. bind looks
 * up each required view in source by resource id, casts it to the field's declared type and
 * assigns it to target. It returns an InnerUnbinder that holds the target until unbind nulls those
 * same fields. createUnbinder is the hook that supplies that unbinder, so a subclass can return
 * its own.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;

public class ProductActivity$$ViewBinder<T extends ProductActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The unbinder only captures the target here; it holds no views, because this screen registers
    // no listeners that would need detaching later.
    ProductActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with an error instead of returning null when the id is absent from
    // the layout; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.rl_title_bar_contain_share, "field 'mRlTitleBar'");
    // castView converts the found view to the field's type, and a type mismatch is reported using
    // the same field description.
    target.mRlTitleBar = finder.castView(view, R.id.rl_title_bar_contain_share, "field 'mRlTitleBar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.ib_menu, "field 'mIbBack'");
    target.mIbBack = finder.castView(view, R.id.ib_menu, "field 'mIbBack'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mIvShare'");
    target.mIvShare = finder.castView(view, R.id.iv_share, "field 'mIvShare'");
    view = finder.findRequiredView(source, R.id.iv_cover, "field 'mIvCover'");
    target.mIvCover = finder.castView(view, R.id.iv_cover, "field 'mIvCover'");
    view = finder.findRequiredView(source, R.id.sve_scroll, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.sve_scroll, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'mTvProductPrice'");
    target.mTvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'mTvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_detail, "field 'mTvProductDetail'");
    target.mTvProductDetail = finder.castView(view, R.id.tv_product_detail, "field 'mTvProductDetail'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  /**
   * Single-use handle: it keeps the bound target only until the first unbind call.
   */
  protected static class InnerUnbinder<T extends ProductActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call finds target already null and throws, so bindings can be cleared at
      // most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the reference after clearing the fields is what makes the guard above trip on a
      // repeat call.
      target = null;
    }

    /**
     * Nulls the same nine fields that bind assigned, so the activity no longer refers to views
     * from its layout; subclasses can override this to clear extra state.
     */
    protected void unbind(T target) {
      target.mRlTitleBar = null;
      target.mTvTitle = null;
      target.mIbBack = null;
      target.mIvShare = null;
      target.mIvCover = null;
      target.mScrollView = null;
      target.recyclerView = null;
      target.mTvProductPrice = null;
      target.mTvProductDetail = null;
    }
  }
}
