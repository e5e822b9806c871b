/*
 * Wires a PasswordActivity to its layout. bind looks up four text views by id and assigns them to
 * the activity's fields. It then attaches debounced click listeners to the modify button and the
 * menu button, and both listeners call onButtonClick. The returned unbinder keeps the two clicked
 * views so that unbind can remove their listeners and clear the fields; it can be used only once.
 */
package com.welvato.peoplesafe.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.welvato.peoplesafe.R;

public class PasswordActivity$$ViewBinder<T extends PasswordActivity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    
    // findRequiredView fails with the quoted description if the id is absent from source, and
    // castView converts the found view to the field's declared type. A layout missing any of these
    // ids therefore fails at bind time rather than leaving a null field.
    target.mTvTitle = finder.castView((View) finder.findRequiredView(
        source, R.id.tv_title, "field 'mTvTitle'"), R.id.tv_title, "field 'mTvTitle'");
    
    target.mTvOriginPwd = finder.castView((View) finder.findRequiredView(
        source, R.id.et_mine_modify_pwd_origin_pwd, "field 'mTvOriginPwd'"), R.id.et_mine_modify_pwd_origin_pwd, "field 'mTvOriginPwd'");
    
    target.mTvNewPwd = finder.castView((View) finder.findRequiredView(
        source, R.id.et_mine_modify_pwd_new_pwd, "field 'mTvNewPwd'"), R.id.et_mine_modify_pwd_new_pwd, "field 'mTvNewPwd'");
    
    target.mTvQueryPwd = finder.castView((View) finder.findRequiredView(
        source, R.id.et_mine_modify_pwd_query_pwd, "field 'mTvQueryPwd'"), R.id.et_mine_modify_pwd_query_pwd, "field 'mTvQueryPwd'");

    View view1;
    view1 = (View) finder.findRequiredView(source, R.id.bt_mine_modify_pwd, "method 'onButtonClick'");
    // The activity has no field for this button, so the unbinder stores it here because unbind
    // needs it to detach the listener.
    unbinder.modifyPwdView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view1 = (View) finder.findRequiredView(source, R.id.ib_menu, "method 'onButtonClick'");
    unbinder.menuView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends PasswordActivity> implements Unbinder {
    private T target;

    View modifyPwdView;
    View menuView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // target is set to null after the first unbind, so a second call throws here instead of
      // clearing the fields again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.mTvTitle = null;
      target.mTvOriginPwd = null;
      target.mTvNewPwd = null;
      target.mTvQueryPwd = null;

      modifyPwdView.setOnClickListener(null);
      menuView.setOnClickListener(null);
    }
  }
}
