/*
 * Exposes the login screen's views as typed final fields, along with the UserViewModel they
 * display. Static factories either inflate R.layout.activity_login or wrap a view tree already
 * built from it. Each factory that takes no component passes DataBindingUtil.getDefaultComponent()
 * to the overload that does, and that overload hands the layout id to ViewDataBinding. The object
 * returned is a concrete subclass: it supplies setViewModel and fills the view fields through the
 * protected constructor.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.ui.basic.UserViewModel;

/**
 * Cannot be created directly; instances come from inflate or bind, which return the concrete
 * binding for this layout.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreement;

    @NonNull
    public final Button bnLogin;

    @NonNull
    public final TextView changeLogin;

    @NonNull
    public final CheckBox checkAgreement;

    @NonNull
    public final ImageView clearPhone;

    @NonNull
    public final EditText code;

    @NonNull
    public final TextView getCode;

    @NonNull
    public final TextView hintAgreement;

    @NonNull
    public final TextView hintLogin;

    @NonNull
    public final EditText phone;

    @NonNull
    public final ImageView signWeChat;

    @NonNull
    public final TextView title;

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
     * set.
     */
    @Bindable
    protected UserViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve. The view
     * arguments must arrive in this parameter order, because each is stored straight into the
     * field of the same name.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView agreement, Button bnLogin, TextView changeLogin, CheckBox checkAgreement, ImageView clearPhone, EditText code, TextView getCode, TextView hintAgreement, TextView hintLogin, EditText phone, ImageView signWeChat, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreement = agreement;
        this.bnLogin = bnLogin;
        this.changeLogin = changeLogin;
        this.checkAgreement = checkAgreement;
        this.clearPhone = clearPhone;
        this.code = code;
        this.getCode = getCode;
        this.hintAgreement = hintAgreement;
        this.hintLogin = hintLogin;
        this.phone = phone;
        this.signWeChat = signWeChat;
        this.title = title;
    }

    public abstract void setViewModel(UserViewModel viewModel);

    public UserViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root.
     */
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which layout is inflated, so the cast matches the binding type for
        // that layout.
        return (ActivityLoginBinding) ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must place it, for example with setContentView.
        return (ActivityLoginBinding) ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_login, since the lookup is
        // keyed by that layout id.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
