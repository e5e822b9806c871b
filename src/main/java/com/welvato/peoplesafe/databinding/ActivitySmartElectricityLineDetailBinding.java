/*
 * Data-binding base type for the smart-electricity line detail screen. It holds one final
 * reference per view in layout activity_smart_electricity_line_detail and the bindable bean those
 * views display. The static inflate and bind factories pass that layout id to ViewDataBinding,
 * which builds the concrete subclass and fills in the fields. Callers then hand the data over
 * through setBean, and the subclass copies the bean's values into the text views.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.device.SmartElectricityLineDetail;

/**
 * Only views with an id in the layout get a public field here; views that only carry binding
 * expressions stay private in the subclass.
 */
public abstract class ActivitySmartElectricityLineDetailBinding extends ViewDataBinding {
    @NonNull
    public final View appbar;
    @NonNull
    public final TextView bgCenter;
    @NonNull
    public final TextView bgTop;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    @NonNull
    public final TextView line4;
    @NonNull
    public final TextView lineName;
    @NonNull
    public final TextView lineSet;
    @NonNull
    public final TextView lineT1;
    @NonNull
    public final TextView lineT2;
    @NonNull
    public final TextView lineT3;
    @NonNull
    public final TextView lineT4;
    @NonNull
    public final TextView lineT5;
    @NonNull
    public final TextView lineV1;
    @NonNull
    public final TextView lineV2;
    @NonNull
    public final TextView lineV3;
    @NonNull
    public final TextView lineV4;
    @NonNull
    public final TextView lineV5;
    @NonNull
    public final RecyclerView paramList;
    /**
     * Holds the bean last passed to setBean and is null until then. It is not observed, so changes
     * made inside the bean object reach the screen only when setBean is called again.
     */
    @Bindable
    protected SmartElectricityLineDetail mBean;

    /**
     * ViewDataBinding keeps _localFieldCount to size its table of observed fields; the subclass
     * passes 0 because nothing here is observed.
     */
    protected ActivitySmartElectricityLineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                        View appbar, TextView bgCenter, TextView bgTop, TextView line1,
                                                        TextView line2, TextView line3, TextView line4,
                                                        TextView lineName, TextView lineSet, TextView lineT1,
                                                        TextView lineT2, TextView lineT3, TextView lineT4,
                                                        TextView lineT5, TextView lineV1, TextView lineV2,
                                                        TextView lineV3, TextView lineV4, TextView lineV5,
                                                        RecyclerView paramList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.bgCenter = bgCenter;
        this.bgTop = bgTop;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.lineName = lineName;
        this.lineSet = lineSet;
        this.lineT1 = lineT1;
        this.lineT2 = lineT2;
        this.lineT3 = lineT3;
        this.lineT4 = lineT4;
        this.lineT5 = lineT5;
        this.lineV1 = lineV1;
        this.lineV2 = lineV2;
        this.lineV3 = lineV3;
        this.lineV4 = lineV4;
        this.lineV5 = lineV5;
        this.paramList = paramList;
    }

    /**
     * The subclass stores the bean, marks it dirty and schedules a rebind, so the views change on
     * the next binding pass and not during this call.
     */
    public abstract void setBean(@Nullable SmartElectricityLineDetail bean);

    @Nullable
    public SmartElectricityLineDetail getBean() {
        return mBean;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters for the inflated view.
     */
    @NonNull
    public static ActivitySmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding built for its root.
        return ViewDataBinding.<ActivitySmartElectricityLineDetailBinding>inflateInternal(inflater, R.layout.activity_smart_electricity_line_detail, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout parameters from a parent until it
     * is added to one.
     */
    @NonNull
    public static ActivitySmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySmartElectricityLineDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same path as the parented version, with null for root and false for attachToRoot.
        return ViewDataBinding.<ActivitySmartElectricityLineDetailBinding>inflateInternal(inflater, R.layout.activity_smart_electricity_line_detail, null, false, component);
    }

    /**
     * Builds a binding over a view that is already inflated. The view must come from this layout,
     * because the cast in the other overload expects this binding type.
     */
    public static ActivitySmartElectricityLineDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySmartElectricityLineDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up the binding for the given layout id; the cast narrows the
        // result to this type.
        return (ActivitySmartElectricityLineDetailBinding)bind(component, view, R.layout.activity_smart_electricity_line_detail);
    }
}
