/*
 * Connects a SignFragment to its layout for ButterKnife. bind looks up eight required views by id
 * and casts each into the matching fragment field: the form container, the success panel, the
 * date, address and location texts, the animated image, the remark entry and the sign-in view. The
 * returned InnerUnbinder clears all eight fields once.
 */
package com.welvato.peoplesafe.ui.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class SignFragment$$ViewBinder<T extends SignFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // createUnbinder is protected, so a subclass binder can return an InnerUnbinder subtype whose
    // unbind(T) clears extra fields.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup fails when its id is missing from the source, and the error names the field, so
    // the layout must contain all eight ids.
    view = finder.findRequiredView(source, R.id.rl_sign_content, "field 'signContent'");
    target.signContent = finder.castView(view, R.id.rl_sign_content, "field 'signContent'");
    view = finder.findRequiredView(source, R.id.rl_sign_success, "field 'signSuccess'");
    target.signSuccess = finder.castView(view, R.id.rl_sign_success, "field 'signSuccess'");
    view = finder.findRequiredView(source, R.id.date_time, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.date_time, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.address, "field 'mAddress'");
    target.mAddress = finder.castView(view, R.id.address, "field 'mAddress'");
    view = finder.findRequiredView(source, R.id.location, "field 'mLocation'");
    target.mLocation = finder.castView(view, R.id.location, "field 'mLocation'");
    view = finder.findRequiredView(source, R.id.iv_anim, "field 'mAnim'");
    target.mAnim = finder.castView(view, R.id.iv_anim, "field 'mAnim'");
    view = finder.findRequiredView(source, R.id.remark, "field 'mRemark'");
    target.mRemark = finder.castView(view, R.id.remark, "field 'mRemark'");
    view = finder.findRequiredView(source, R.id.ll_sign_in, "field 'mSignIn'");
    target.mSignIn = finder.castView(view, R.id.ll_sign_in, "field 'mSignIn'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends SignFragment> implements Unbinder {
    private T target;
    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so unbinding twice throws here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.signContent = null;
      target.signSuccess = null;
      target.mDate = null;
      target.mAddress = null;
      target.mLocation = null;
      target.mAnim = null;
      target.mRemark = null;
      target.mSignIn = null;
    }
  }
}
