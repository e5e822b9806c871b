/*
 * Binds fire resource entries to rows of item_fire_resource through BasicAdapter's three hooks:
 * initViewHolder creates a holder, findViewById caches the icon and four text views in it, and
 * assignValue fills them from one item. Every branch loads the cover from CoverUrl and shows the
 * small loading picture while it loads. The resource type name only chooses which drawable Glide
 * shows if that load fails, so each listed type gets its own fallback icon.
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
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class FireResAdapter extends BasicAdapter<FireResource.FireContent> {

	/**
	 * Last holder handed to a hook; each hook reassigns it from its argument before use, so it
	 * keeps no per-row state.
	 */
	private ViewHolder holder;

	public FireResAdapter(ArrayList<FireResource.FireContent> data, Context mContext) {
		super(data, mContext, R.layout.item_fire_resource);
	}

	@Override
	public BasicViewHolder initViewHolder() {
		holder = new ViewHolder();
		return holder;
	}

	@Override
	public void assignValue(FireResource.FireContent item, BasicViewHolder baseHolder, int position) {
		// The cast assumes baseHolder came from this adapter's initViewHolder; any other
		// BasicViewHolder subclass throws ClassCastException.
		holder = (ViewHolder) baseHolder;
		holder.tvTitle.setText(item.FireResourceName);
		holder.tvDepart.setText(item.Address);
		holder.tvPhone.setText(item.Phone);
		// The distance text is the result of the item's DISTANCE method with a less-than sign in
		// front.
		holder.tvDistance.setText("<" + item.DISTANCE(item.Distance));
		// Names that StrUtils reports as empty take the generic fallback directly, so only those
		// other names reach the switch below.
		if (StrUtils.isEmpty(item.FireResourceTypeName)) {
			Glide.with(UIUtils.getContext())
					.load(item.CoverUrl)
					.placeholder(R.drawable.loading_small_picture)
					.error(R.drawable.loading_small_picture)
					.into(holder.ivIcon);
		} else {
			// The String switch matches labels exactly with equals. For example, a type name of 医院
			// makes a failed cover load show R.drawable.hospital. Any unlisted name falls to
			// default, which behaves the same as the empty-name branch.
			switch (item.FireResourceTypeName) {
				case "派出所":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.police)
							.into(holder.ivIcon);
					break;

				case "医院":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.hospital)
							.into(holder.ivIcon);
					break;
				case "紧急避难场所":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.refuge)
							.into(holder.ivIcon);
					break;
				case "灭火剂生产企业":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.extinguishing_agent)
							.into(holder.ivIcon);
					break;
				case "公园":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.park)
							.into(holder.ivIcon);
					break;
				case "广场":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.square)
							.into(holder.ivIcon);
					break;
				case "体育中心":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.sport)
							.into(holder.ivIcon);
					break;
				case "河流":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.river)
							.into(holder.ivIcon);
					break;
				case "起重吊装特种作业企业":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.crane)
							.into(holder.ivIcon);
					break;
				case "市政消火栓":
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.fire_hydrant)
							.into(holder.ivIcon);
					break;
				// Same request as the empty-name branch: the small loading picture serves as both
				// the placeholder and the error image.
				default:
					Glide.with(UIUtils.getContext())
							.load(item.CoverUrl)
							.placeholder(R.drawable.loading_small_picture)
							.error(R.drawable.loading_small_picture)
							.into(holder.ivIcon);
					break;
			}
		}

	}

	@Override
	public void findViewById(View convertView, BasicViewHolder baseHolder) {
		// Lookups run against the row view passed in here, and the view ids are the same ones
		// FireMallAdapter uses.
		holder = (ViewHolder) baseHolder;
		holder.ivIcon = (ImageView) convertView.findViewById(R.id.iv_fire_res_icon);
		holder.tvTitle = (TextView) convertView.findViewById(R.id.tv_item_fire_res_title);
		holder.tvDepart = (TextView) convertView.findViewById(R.id.tv_fire_res_department);
		holder.tvPhone = (TextView) convertView.findViewById(R.id.tv_fire_res_phone);
		holder.tvDistance = (TextView) convertView.findViewById(R.id.tv_fire_res_distance);
	}

	private class ViewHolder extends BasicViewHolder {
		ImageView ivIcon;
		TextView tvTitle, tvDepart, tvPhone, tvDistance;
	}
}
