/*
 * Shows a product's photos in a RecyclerView and reports taps on them. onCreateViewHolder inflates
 * product_image_view and caches its ImageView, and onBindViewHolder loads the photo Url for that
 * position with Glide and attaches a click handler. The handler forwards each tap to whatever
 * OnItemClickListener is set when the tap happens.
 */
package com.welvato.peoplesafe.adapter.impl.fire;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.general.firemall.ProductPhotos;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class ProductPhotoAdapter extends RecyclerView.Adapter<ProductPhotoAdapter.ViewHolder> {
	private LayoutInflater mInflater;
	/**
	 * The constructor stores this list by reference rather than copying it. getItemCount reads its
	 * size, so a null list fails as soon as the RecyclerView asks for the count.
	 */
	private ArrayList<ProductPhotos.Photo> mData;

	public ProductPhotoAdapter(Context context, ArrayList<ProductPhotos.Photo> data) {
		this.mInflater = LayoutInflater.from(context);
		this.mData = data;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		LogUtil.i("devtag", "parent:" + parent + "\tviewType:" + viewType);
		// The view is inflated with no parent, so the row's root is not attached here; the
		// RecyclerView attaches it.
		View view = mInflater.inflate(R.layout.product_image_view, null);
		ViewHolder viewHolder = new ViewHolder(view);
		viewHolder.mIvCover = (ImageView) view.findViewById(R.id.iv_check_photo);
		return viewHolder;
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		LogUtil.i("devtag", position + "");
		Glide.with(UIUtils.getContext())
				.load(mData.get(position).Url)
				.placeholder(R.drawable.loading_small_picture)
				.error(R.drawable.loading_small_picture)
				.into(holder.mIvCover);
		holder.mIvCover.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is read when the tap happens, so setOnItemClickListener may be
				// called before or after binding. The position reported is the one captured when
				// the row was bound.
				if (listener != null) {
					listener.onItemClick(v, position);
				}
			}
		});
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		ImageView mIvCover;

		public ViewHolder(View itemView) {
			super(itemView);
		}
	}

	private ProductPhotoAdapter.OnItemClickListener listener;

	public void setOnItemClickListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		public void onItemClick(View view, int position);
	}
}
