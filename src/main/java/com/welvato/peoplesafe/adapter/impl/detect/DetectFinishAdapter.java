/*
 * Fills each row of a finish list from a Finish item: title and description texts, plus an enter
 * view whose visibility and click action follow the item's Tab value. The constructor's flag,
 * listener and popup are kept for every row. Each enabled click hands that popup and the row's Tab
 * number to the listener, so the listener, not this adapter, decides what a button does.
 * findViewById stores a row's views in a ViewHolder, and assignValue later reads them back from
 * the holder passed in.
 */
package com.welvato.peoplesafe.adapter.impl.detect;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.detect.Finish;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;

import java.util.ArrayList;

public class DetectFinishAdapter extends BasicAdapter<Finish>{

	/**
	 * When true, the enter view is hidden for Tab values 0 to 4, so none of those rows offers a
	 * click.
	 */
	private boolean isThirdService;
	private PopPubHelper.OnPopupListener listener;
	private PopupWindow pop;
	
	public DetectFinishAdapter(ArrayList<Finish> list,Context mContext,boolean isThirdService,
			PopPubHelper.OnPopupListener listener,PopupWindow pop) {
		super(list, mContext, R.layout.item_detect_finish);
		this.isThirdService = isThirdService;
		this.listener = listener;
		this.pop = pop;
	}

	@Override
	public BasicViewHolder initViewHolder() {
		holder = new ViewHolder();
		return holder;
	}

	@Override
	public void assignValue(final Finish item, BasicViewHolder baseHolder,
			int position) {
		holder = (ViewHolder) baseHolder;
		holder.mTvText.setText(item.Title);
		holder.mTvDes.setText(item.Des);
		// Tab 1 only hides the view, while Tabs 0, 2, 3 and 4 each pass their own number to
		// onButtonClick. Any other value changes neither the visibility nor the listener, so the
		// row keeps whatever a recycled view already had.
		switch (item.Tab) {
		case 0:
			holder.mTvEnter.setVisibility(isThirdService ? View.GONE : View.VISIBLE);
			holder.mTvEnter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The listener may be null, and then a click does nothing.
					if(listener != null){
						listener.onButtonClick(pop, 0);
					}
				}
			});
			break;
		case 1:
			holder.mTvEnter.setVisibility(View.GONE);
			break;
		case 2:
			holder.mTvEnter.setVisibility(isThirdService ? View.GONE : View.VISIBLE);
			holder.mTvEnter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(listener != null){
						listener.onButtonClick(pop, 2);
					}
				}
			});
			break;
		case 3:
			holder.mTvEnter.setVisibility(isThirdService ? View.GONE : View.VISIBLE);
			holder.mTvEnter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(listener != null){
						listener.onButtonClick(pop, 3);
					}
				}
			});
			break;
		case 4:
			holder.mTvEnter.setVisibility(isThirdService ? View.GONE : View.VISIBLE);
			holder.mTvEnter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					if(listener != null){
						listener.onButtonClick(pop, 4);
					}
				}
			});
			break;
		}
	}

	@Override
	public void findViewById(View convertView, BasicViewHolder baseHolder) {
		holder = (ViewHolder) baseHolder;
		holder.mIvLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
		holder.mTvText = (TextView) convertView.findViewById(R.id.tv_text);
		holder.mTvDes = (TextView) convertView.findViewById(R.id.tv_text_explain);
		holder.mTvEnter = (TextView) convertView.findViewById(R.id.tv_enter);
	}
	
	private class ViewHolder extends BasicViewHolder{
		ImageView mIvLogo;
		TextView mTvText;
		TextView mTvDes;
		TextView mTvEnter;
	}
	
	/**
	 * Shared by initViewHolder, findViewById and assignValue, and each of them overwrites it
	 * before reading it, so it only holds the most recently handled holder.
	 */
	private ViewHolder holder;

}
