/*
 * Binds each mall tab entry to a row of item_fire_mall. BasicAdapter receives the data, the
 * context and the layout; initViewHolder creates the per-row holder, findViewById fills its five
 * view fields from the inflated row, and assignValue writes one item's cover image, title,
 * address, contact line and distance into them. The holder field only mirrors the holder passed to
 * the latest call, because every method reassigns it from its argument first.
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
import com.welvato.peoplesafe.bean.general.firemall.FireMallTab;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class FireMallAdapter extends BasicAdapter<FireMallTab.Tab> {
	private ViewHolder holder;

	public FireMallAdapter(ArrayList<FireMallTab.Tab> data, Context mContext) {
		super(data, mContext, R.layout.item_fire_mall);
	}

	@Override
	public BasicViewHolder initViewHolder() {
		holder = new ViewHolder();
		return holder;
	}

	@Override
	public void assignValue(FireMallTab.Tab item, BasicViewHolder baseHolder, int position) {
		holder = (ViewHolder) baseHolder;
		Glide.with(UIUtils.getContext())
				.load(item.CoverUrl)
				.error(R.drawable.loading_big_picture)
				.into(holder.mIvIcon);
		// Concatenating with the empty string makes a null Title or Address show as the text null
		// instead of passing null to setText.
		holder.mTvTitle.setText("" + item.Title);
		holder.mTvDepart.setText("" + item.Address);
		holder.mTvPhone.setText(item.ContactMan + " " + item.Telephone);
		// The distance text is the result of the item's DISTANCE method with a less-than sign in
		// front.
		holder.mTvDistance.setText("<" + item.DISTANCE(item.Distance));

	}

	@Override
	public void findViewById(View convertView, BasicViewHolder baseHolder) {
		holder = (ViewHolder) baseHolder;
		holder.mIvIcon = (ImageView) convertView.findViewById(R.id.iv_fire_res_icon);
		holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_item_fire_res_title);
		holder.mTvDepart = (TextView) convertView.findViewById(R.id.tv_fire_res_department);
		holder.mTvPhone = (TextView) convertView.findViewById(R.id.tv_fire_res_phone);
		holder.mTvDistance = (TextView) convertView.findViewById(R.id.tv_fire_res_distance);

	}

	private class ViewHolder extends BasicViewHolder {
		public ImageView mIvIcon;
		public TextView mTvTitle, mTvDepart, mTvPhone, mTvDistance;

	}
}
