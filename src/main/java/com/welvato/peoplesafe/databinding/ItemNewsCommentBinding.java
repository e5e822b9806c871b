/*
 * Declares the views and the bound NewsComment of the item_news_comment layout. It also offers
 * static factories that inflate that layout or attach to a view that is already inflated. The view
 * instances are passed in by a subclass constructor, and the subclass implements setBean. Each
 * factory without a component argument passes DataBindingUtil's default component to the overload
 * that takes one.
 */
package com.welvato.peoplesafe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.model.bean.main.NewsComment;

public abstract class ItemNewsCommentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final LinearLayout childList;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView lineTop;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView replyTime;
    /**
     * setBean in the subclass assigns this field, and getBean returns the same reference. The
     * field is null until a bean is set, or after null is set.
     */
    @Bindable
    protected NewsComment mBean;
    /**
     * The subclass passes the views in this parameter order. The local field count is forwarded to
     * ViewDataBinding unchanged.
     */
    protected ItemNewsCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatar
        , LinearLayout childList
        , TextView content
        , TextView lineTop
        , TextView name
        , TextView replyTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.childList = childList;
        this.content = content;
        this.lineTop = lineTop;
        this.name = name;
        this.replyTime = replyTime;
    }
    public abstract void setBean(@Nullable com.welvato.peoplesafe.model.bean.main.NewsComment Bean);
    @Nullable
    public NewsComment getBean() {
        return mBean;
    }
    @NonNull
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // LayoutInflater uses the root for layout parameters, and it adds the new view to the root
        // only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast works because inflateInternal builds the binding registered for
        // R.layout.item_news_comment.
        return (ItemNewsCommentBinding)inflateInternal(inflater, R.layout.item_news_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewsCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // With no parent, the view is inflated unattached and has no layout parameters from a
        // parent.
        return (ItemNewsCommentBinding)inflateInternal(inflater, R.layout.item_news_comment, null, false, bindingComponent);
    }
    public static ItemNewsCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewsCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind takes the component first, then the view and layout id. The view must come
        // from item_news_comment, or the cast fails.
        return (ItemNewsCommentBinding)bind(bindingComponent, view, R.layout.item_news_comment);
    }
}
