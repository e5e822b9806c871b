/*
 * Exposes the name-edit screen's views (the edit field, a clear icon, a count label, a text view
 * and an included layout typed as a plain View) as final fields. There are no bindable variables.
 * Static factories inflate R.layout.activity_name_edit or wrap an existing tree from it, routing
 * through ViewDataBinding with the default component when none is given.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

/**
 * Has no setter or getter for data; it serves only as typed access to the views.
 */
public abstract class ActivityNameEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText editText;

    /**
     * Typed only as View, so the included layout's own child views are not exposed through this
     * field.
     */
    @NonNull
    public final View include;

    @NonNull
    public final ImageView textClear;

    @NonNull
    public final TextView textCount;

    @NonNull
    public final TextView textView;

    /**
     * Stores each view argument in the field of the same name, so argument order decides which
     * view each field holds.
     */
    protected ActivityNameEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, View include, ImageView textClear, TextView textCount, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.include = include;
        this.textClear = textClear;
        this.textCount = textCount;
        this.textView = textView;
    }

    public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id chooses both the layout inflated and the binding type behind the cast.
        return (ActivityNameEditBinding) ViewDataBinding.<ActivityNameEditBinding>inflateInternal(inflater, R.layout.activity_name_edit, root, attachToRoot, component);
    }

    public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityNameEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false; the caller must attach the returned
        // root.
        return (ActivityNameEditBinding) ViewDataBinding.<ActivityNameEditBinding>inflateInternal(inflater, R.layout.activity_name_edit, null, false, component);
    }

    public static ActivityNameEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNameEditBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from activity_name_edit.
        return (ActivityNameEditBinding)bind(component, view, R.layout.activity_name_edit);
    }
}
