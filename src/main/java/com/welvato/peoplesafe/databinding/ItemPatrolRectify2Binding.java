/*
 * Declares the eight views and the bound PatrolRectify2 of the item_patrol_rectify2 layout. It
 * also offers static factories that inflate that layout or bind an existing view. A subclass
 * constructor supplies each view, and the subclass implements setBean to store the bean and
 * schedule a rebind. Each factory without a component argument falls through to the overload with
 * DataBindingUtil's default component.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.safeManage.PatrolRectify2;

public abstract class ItemPatrolRectify2Binding extends ViewDataBinding {

    @NonNull
    public final TextView bgTop;
    @NonNull
    public final TextView deviceAlarm;
    @NonNull
    public final TextView deviceName;
    @NonNull
    public final TextView valueContent;
    @NonNull
    public final ImageView valueImage;
    @NonNull
    public final TextView valueLocal;
    @NonNull
    public final TextView valueTime;
    @NonNull
    public final TextView valueType;
    /**
     * The subclass's setBean writes this field, and getBean hands back the same reference, which
     * may be null.
     */
    @Bindable
    protected PatrolRectify2 mBean;
    /**
     * The parameter order here is the contract the subclass follows when it passes views out of
     * its bindings array. The local field count goes straight to ViewDataBinding.
     */
    protected ItemPatrolRectify2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView bgTop
        , TextView deviceAlarm
        , TextView deviceName
        , TextView valueContent
        , ImageView valueImage
        , TextView valueLocal
        , TextView valueTime
        , TextView valueType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgTop = bgTop;
        this.deviceAlarm = deviceAlarm;
        this.deviceName = deviceName;
        this.valueContent = valueContent;
        this.valueImage = valueImage;
        this.valueLocal = valueLocal;
        this.valueTime = valueTime;
        this.valueType = valueType;
    }
    public abstract void setBean(@Nullable PatrolRectify2 Bean);
    @Nullable
    public PatrolRectify2 getBean() {
        return mBean;
    }
    @NonNull
    public static ItemPatrolRectify2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether LayoutInflater adds the inflated view to the root. The root
        // otherwise supplies only layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolRectify2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because inflateInternal creates the binding type registered for
        // R.layout.item_patrol_rectify2.
        return (ItemPatrolRectify2Binding)inflateInternal(inflater, R.layout.item_patrol_rectify2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemPatrolRectify2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPatrolRectify2Binding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object bindingComponent) {
        // This inflates with no parent and no attach, so no parent layout parameters apply.
        return (ItemPatrolRectify2Binding)inflateInternal(inflater, R.layout.item_patrol_rectify2, null, false, bindingComponent);
    }
    public static ItemPatrolRectify2Binding bind(@NonNull View view) {
        // This attaches a binding to a view already inflated from the layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPatrolRectify2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind takes the component first. The view must come from item_patrol_rectify2,
        // or the cast fails.
        return (ItemPatrolRectify2Binding)bind(bindingComponent, view, R.layout.item_patrol_rectify2);
    }
}
