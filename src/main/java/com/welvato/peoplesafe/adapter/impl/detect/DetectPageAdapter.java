/*
 * Fills each row of a detection list from a Detect item: its DetectText label, plus an icon and a
 * state text chosen by the item's State. State 0 spins a detecting icon for one 500 ms turn. When
 * that turn ends, the item's State is recomputed from its Point through AdjustPoint and the whole
 * list is redrawn, so each detecting row moves itself on to its result. States 1 and 2 clear any
 * animation and show a normal or abnormal icon, with a percentage for the two rate labels. Other
 * State values leave the row's icon and state text unchanged.
 */
package com.welvato.peoplesafe.adapter.impl.detect;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.base.BasicViewHolder;
import com.welvato.peoplesafe.bean.detect.Detect;
import com.welvato.peoplesafe.ui.view.listener.OnAnimationEndListener;

import java.util.ArrayList;

public class DetectPageAdapter extends BasicAdapter<Detect>{

	public DetectPageAdapter(ArrayList<Detect> list, Context mContext) {
		super(list, mContext, R.layout.item_detect_view);
	}

	@Override
	public BasicViewHolder initViewHolder() {
		holder = new ViewHolder();
		return holder;
	}

	@Override
	public void assignValue(final Detect item, BasicViewHolder baseHolder,
			int position) {
		holder = (ViewHolder) baseHolder;
		holder.mTvText.setText(item.DetectText);
		switch (item.State) {
		case 0:{ // detecting
			// Turns from 0 to 360 degrees around the icon's own centre (0.5 of its width and
			// height), at constant speed because of the linear interpolator.
			RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
					Animation.RELATIVE_TO_SELF, 0.5f,
					Animation.RELATIVE_TO_SELF, 0.5f);
			rotateAnimation.setDuration(500);
			rotateAnimation.setInterpolator(new LinearInterpolator());
			rotateAnimation.setAnimationListener(new OnAnimationEndListener(){
				@Override
				protected void onAnimEnd(Animation animation) {
					// Changes the list's own item, so notifyDataSetChanged rebinds it in its new
					// State. If AdjustPoint returns 0 again, the next bind starts another spin.
					item.State = item.AdjustPoint(item.Point);
					notifyDataSetChanged();
				}});
			holder.mIvLogo.setImageResource(R.drawable.in_the_test);
			holder.mIvLogo.setAnimation(rotateAnimation);
			holder.mTvState.setText("检测中");
			holder.mTvState.setTextColor(Color.parseColor("#5fafd4"));
		}
			break;
		case 1:{ // normal
			if(item.DetectText.equals("完好率")){
				holder.mIvLogo.setImageResource(R.drawable.normal_circle);
				// Divides by FirstTotalPoint, so that value must be non-zero. Integer division
				// truncates: Point 5 of 50 gives 4500 / 50 = 90%, and Point 1 of 3 gives 200 / 3 =
				// 66%.
				int percent = ((item.FirstTotalPoint - item.Point) * 100) / item.FirstTotalPoint;
				holder.mTvState.setText(percent + "%");
				// Clearing the animation keeps a recycled row from carrying on the spin that state
				// 0 set.
				holder.mIvLogo.setAnimation(null);
				holder.mTvState.setTextColor(0xFF5FD496);
			}else if(item.DetectText.equals("漏检率")){
				holder.mIvLogo.setImageResource(R.drawable.normal_circle);
				// Reports Point itself as a share of FirstTotalPoint, so Point 5 of 50 gives 10%.
				int percent = (item.Point * 100) / item.FirstTotalPoint;
				holder.mTvState.setText(percent + "%");
				holder.mIvLogo.setAnimation(null);
				holder.mTvState.setTextColor(0xFF5FD496);
			}else{
				holder.mIvLogo.setImageResource(R.drawable.normal_circle);
				holder.mIvLogo.setAnimation(null);
				holder.mTvState.setText("正常");
				holder.mTvState.setTextColor(Color.parseColor("#5fd496"));
			}
		}
			break;
		case 2:{ // abnormal
			// With Point exactly 100, this label falls through to the else branch and shows "异常"
			// instead of a percentage.
			if(item.DetectText.equals("完好率") && (item.Point != 100)){
				holder.mIvLogo.setImageResource(R.drawable.abnormal_circle);
				int percent = ((item.FirstTotalPoint - item.Point) * 100) / item.FirstTotalPoint;
				holder.mTvState.setText(percent + "%");
				holder.mIvLogo.setAnimation(null);
				holder.mTvState.setTextColor(0xFFD45F5F);
			}else if(item.DetectText.equals("漏检率")){
				holder.mIvLogo.setImageResource(R.drawable.abnormal_circle);
				// Same formula as in state 1; only the icon and the colour differ.
				int percent = (item.Point * 100) / item.FirstTotalPoint;
				holder.mTvState.setText(percent + "%");
				holder.mIvLogo.setAnimation(null);
				holder.mTvState.setTextColor(Color.parseColor("#d45f5f"));
			}else{
				holder.mIvLogo.setImageResource(R.drawable.abnormal_circle);
				holder.mIvLogo.setAnimation(null);
				holder.mTvState.setText("异常");
				holder.mTvState.setTextColor(Color.parseColor("#d45f5f"));
			}
		}
		}
	}

	@Override
	public void findViewById(View convertView, BasicViewHolder baseHolder) {
		holder = (ViewHolder) baseHolder;
		holder.mIvLogo = (ImageView) convertView.findViewById(R.id.iv_logo);
		holder.mTvText = (TextView) convertView.findViewById(R.id.tv_text);
		holder.mTvState = (TextView) convertView.findViewById(R.id.tv_state);
	}
	
	private class ViewHolder extends BasicViewHolder{
		ImageView mIvLogo;
		TextView mTvText;
		TextView mTvState;
	}
	
	private ViewHolder holder;

}
