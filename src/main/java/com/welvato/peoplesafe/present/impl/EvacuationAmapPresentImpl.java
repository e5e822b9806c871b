/*
 * Requests the buildings within a radius of a map point, parses the reply with Gson and hands the
 * resulting list to the caller's callback.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.sos.EvacuationAmap;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.EvacuationAmapPresent;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class EvacuationAmapPresentImpl implements EvacuationAmapPresent {
	private final String tag = "EvacuationAmapPresentImpl";
	private BaseActivity mContext;
	private OkHttpImpl okHttpImpl;

	public EvacuationAmapPresentImpl(BaseActivity mContext) {
		this.mContext = mContext;
		okHttpImpl = OkHttpImpl.getInstance();
	}

	/**
	 * 搜索周围建筑物
	 * 
	 * @param longitude
	 *            中心点经度
	 * @param latitude
	 *            中心点纬度
	 * @param radius
	 *            搜索半径
	 */
	@Override
	public void getBuildingSkeletonMap(double longitude, double latitude,
			int radius, final Callback callback) {
		// Network errors and unsuccessful replies only show a toast.
		okHttpImpl.getBuildingSkeletonMap(mContext, longitude, latitude,
				radius, new StringCallbackImpl(mContext) {
					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showToast(mContext, e.getMessage());
					}

					@Override
					public void onResponseImpl(String response, int id) {
						LogUtil.i(tag, response);
						Gson gson = new Gson();
						EvacuationAmap evacuationAmap = gson.fromJson(response,
								EvacuationAmap.class);
						// The callback runs only on success with a non-null ReturnObject, and a
						// null callback is skipped.
						if (evacuationAmap.IsSuccess && evacuationAmap.ReturnObject != null) {
							ArrayList<EvacuationAmap.ReturnObjectBean> list = evacuationAmap.ReturnObject;
							if (callback != null) {
								callback.callback(list);
							}
						} else {
							ToastUtils.showToast(mContext,
									evacuationAmap.Message);
						}
					}
				});
	}

}
