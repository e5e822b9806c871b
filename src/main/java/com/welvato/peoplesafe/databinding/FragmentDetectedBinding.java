/*
 * Abstract binding for the fragment_detected layout that exposes no views or variables, only
 * static factories. The inflate and bind overloads without a component use the default component.
 * They forward to their deprecated twins, which reach the base class with the layout id, so every
 * route yields this binding type.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;

public abstract class FragmentDetectedBinding extends ViewDataBinding {

    protected FragmentDetectedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static FragmentDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<FragmentDetectedBinding>inflateInternal(inflater, R.layout.fragment_detected, root, attachToRoot, component);
    }

    public static FragmentDetectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout's root is inflated without parent layout parameters
        // and stays detached.
        return ViewDataBinding.<FragmentDetectedBinding>inflateInternal(inflater, R.layout.fragment_detected, null, false, component);
    }

    public static FragmentDetectedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDetectedBinding bind(@NonNull View view, @Nullable Object component) {
        // If the base call returns a binding of another type, this cast throws ClassCastException.
        return (FragmentDetectedBinding)bind(component, view, R.layout.fragment_detected);
    }
}
