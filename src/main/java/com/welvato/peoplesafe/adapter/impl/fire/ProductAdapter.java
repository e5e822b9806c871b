/*
 * Binds fire mall products to rows of item_fire_mall_detail_product through BasicAdapter's hooks
 * and reuses the view ids of the resource list rows. findViewById stores the brand in the
 * department view, the description in the phone view and the price in the distance view, and
 * assignValue fills them from one product. The holder field only mirrors the holder of the latest
 * call.
 */
package com.welvato.peoplesafe.adapter.impl.fire;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.general.firemall.FireMallDetail;
import com.welvato.peoplesafe.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class ProductAdapter extends BasicAdapter<FireMallDetail.Product> {
	private ViewHolder holder;

	public ProductAdapter(ArrayList<FireMallDetail.Product> data, Context mContext) {
		super(data, mContext, R.layout.item_fire_mall_detail_product);
	}

	@Override
	public BasicViewHolder initViewHolder() {
		holder = new ViewHolder();
		return holder;
	}

	@Override
	public void assignValue(FireMallDetail.Product item, BasicViewHolder baseHolder, int position) {
		holder = (ViewHolder) baseHolder;
		// A null or empty CoverUrl skips Glide and sets the small loading picture directly.
		// Otherwise the Glide request sets no placeholder or error image.
		if (item.CoverUrl == null || item.CoverUrl.equals("")) {
			holder.mIvIcon.setImageResource(R.drawable.loading_small_picture);
		} else {
			Glide.with(UIUtils.getContext())
					.load(item.CoverUrl)
					.into(holder.mIvIcon);
		}
		// Concatenating with the empty string turns a null field into the text null before it
		// reaches setText.
		holder.mTvTitle.setText("" + item.Name);
		holder.mTvBrand.setText("" + item.BrandName);
		holder.mTvDes.setText("" + item.Description);
		// The pattern # prints no fraction digits and rounds half-even, so a Price of 99.6 shows
		// as ￥100 and a Price of 12.5 shows as ￥12.
		DecimalFormat format = new DecimalFormat("#");
		holder.mTvPrice.setText("￥" + format.format(item.Price));
	}

	@Override
	public void findViewById(View convertView, BasicViewHolder baseHolder) {
		holder = (ViewHolder) baseHolder;
		holder.mIvIcon = (ImageView) convertView.findViewById(R.id.iv_fire_res_icon);
		holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_item_fire_res_title);
		holder.mTvBrand = (TextView) convertView.findViewById(R.id.tv_fire_res_department);
		holder.mTvDes = (TextView) convertView.findViewById(R.id.tv_fire_res_phone);
		holder.mTvPrice = (TextView) convertView.findViewById(R.id.tv_fire_res_distance);
	}

	private class ViewHolder extends BasicViewHolder {
		public ImageView mIvIcon;
		public TextView mTvTitle, mTvBrand, mTvDes, mTvPrice;
	}
}
