/*
 * Shows trouble types in a grid, each cell with a cover image loaded by Glide from the bean's
 * CoverUrl and the type name below it. BasicAdapter is given the item_trouble_i_want layout, and
 * these three overrides create a holder, look up its two views and bind a bean to them.
 * assignValue reads the views that findViewById stored, so that holder must have been filled
 * first.
 */
package com.welvato.peoplesafe.adapter.impl.trouble;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.trouble.TroubleType;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class GridViewAdapter extends BasicAdapter<TroubleType.TypeBean> {
    /**
     * Each of the three hooks overwrites this field, so it points only at the holder used most
     * recently, not at any particular row.
     */
    private ViewHolder holder;

    public GridViewAdapter(ArrayList<TroubleType.TypeBean> mDatas, Context mContext) {
        super(mDatas, mContext, R.layout.item_trouble_i_want);
    }

    @Override
    protected BasicViewHolder initViewHolder() {
        holder = new ViewHolder();
        return holder;
    }

    @Override
    protected void assignValue(TroubleType.TypeBean bean, BasicViewHolder holder, int position) {
        this.holder = (ViewHolder) holder;

        // An empty URL skips Glide and sets the same drawable that serves as Glide's placeholder
        // and error image.
        if (!StrUtils.isEmpty(bean.CoverUrl)) {
            Glide.with(UIUtils.getContext())
                    .load(bean.CoverUrl)
                    .placeholder(R.drawable.loading_big_picture)
                    .error(R.drawable.loading_big_picture)
                    .into(this.holder.mIvCover);
        } else {
            this.holder.mIvCover.setImageResource(R.drawable.loading_big_picture);
        }

        // Concatenating with "" turns a null Name into the text "null" instead of passing null to
        // setText.
        this.holder.mTvName.setText("" + bean.Name);
    }

    @Override
    protected void findViewById(View convertView, BasicViewHolder holder) {
        this.holder = (ViewHolder) holder;

        this.holder.mIvCover = (ImageView) convertView.findViewById(R.id.iv_trouble_type_cover);
        this.holder.mTvName = (TextView) convertView.findViewById(R.id.tv_trouble_type_name);
    }

    private class ViewHolder extends BasicViewHolder {
        TextView mTvName;
        ImageView mIvCover;
    }
}
