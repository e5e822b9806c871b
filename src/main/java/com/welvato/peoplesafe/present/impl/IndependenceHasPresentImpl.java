/*
 * Loads the device points of one check task into a ListView and sends check results for them back
 * to the server. getDataFromServer fills the shared list and builds the adapter over it.
 * setClickItemPosition followed by notifyListViewData then stamps the current time on the chosen
 * row, which only works after a successful load. putFirmCheckRecord and
 * postIndependenceTaskCheckRecord submit results; on success each posts an EBAll event to EventBus
 * and finishes the activity. postIndependenceTaskCheckRecord also pushes the guid stored by
 * setSelectTEGuid onto the shared OkHttpImpl just before its request.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.ListView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.polling.IndependenceHasAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.polling.IndependenceHas;
import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.IndependenceHasPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 针对某一个检查任务的有点位的检查记录（执行和结果）
 */
public class IndependenceHasPresentImpl implements IndependenceHasPresent {

	private String tag = IndependenceHasPresentImpl.class.getSimpleName();
	private BaseActivity mContext;
	private ListView mListView;
	private OkHttpImpl okHttpImpl;
	/**
	 * Device list from the last successful load; the adapter is built over this same object, so
	 * edits made to its elements show once notifyDataSetChanged runs.
	 */
	private ArrayList<IndependenceHas.ReturnObjectBean.Device> list;
	private IndependenceHasAdapter independenceHasAdapter;
	/**
	 * Index into list used by notifyListViewData; it must lie within the list's size when that
	 * method runs.
	 */
	private int itemPosition;
	private String selectTEGuid;
	/**
	 * Passed unchanged to each new IndependenceHasAdapter.
	 */
	private boolean process;

	/**
	 * Leaves mListView null, and the success path of getDataFromServer calls setAdapter on it, so
	 * loading the list needs the three-argument constructor.
	 */
	public IndependenceHasPresentImpl(BaseActivity mActivity) {
		mContext = mActivity;
		okHttpImpl = OkHttpImpl.getInstance();
	}

	public IndependenceHasPresentImpl(BaseActivity mActivity,
			ListView mListView, boolean process) {
		mContext = mActivity;
		this.mListView = mListView;
		this.process = process;
		okHttpImpl = OkHttpImpl.getInstance();
	}

	/**
	 * A new adapter is created on every successful response with a non-null DeviceList, replacing
	 * any earlier one. If DeviceList is null, neither the view nor the callback is touched.
	 */
	@Override
	public void getDataFromServer(final String SingleTaskGuid,
			final DeviceListCallback deviceListCallback) {
		okHttpImpl.getIndependenceLookDevice(mContext, SingleTaskGuid,
				new StringCallbackImpl(mContext) {

					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showToast(mContext, e.getMessage());
					}

					@Override
					public void onResponseImpl(String response, int id) {
						LogUtil.i(tag, response);
						Gson gson = new Gson();
						IndependenceHas ih = gson.fromJson(response,
								IndependenceHas.class);
						boolean isSuccess = ih.IsSuccess;
						if (isSuccess) {
							list = ih.ReturnObject.DeviceList;
							if (list != null) {
								independenceHasAdapter = new IndependenceHasAdapter(
										list, mContext, process);
								mListView.setAdapter(independenceHasAdapter);
								if (deviceListCallback!=null) {
									deviceListCallback.callback(list);
								}
							}
						}else {
							// On failure the message is shown and the response Code is handed to
							// AccessCodeError.
							ToastUtils.showToast(mContext, ih.Message);
							AccessCodeError.enterLoginExitMainActivity(mContext, ih.Code);
						}
					}
				});
	}

	/**
	 * Does nothing before a successful load, because the adapter is still null then. Otherwise it
	 * writes the current local time into the clicked device's CheckTime, using the pattern
	 * yyyy-MM-dd'T'HH:mm:ss (no zone, no milliseconds), and redraws the list.
	 */
	public void notifyListViewData() {
		if (independenceHasAdapter != null) {
			IndependenceHas.ReturnObjectBean.Device device = list
					.get(itemPosition);
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat sdf = new SimpleDateFormat(
					"yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
			device.CheckTime = sdf.format(calendar.getTimeInMillis());
			list.set(itemPosition, device);
			independenceHasAdapter.notifyDataSetChanged();
			LogUtil.v(tag, "test notifyDataSetChanged!");
		}
	}

	public void setClickItemPosition(int position) {
		itemPosition = position;
	}

	/**
	 * Success shows the server's Message, or a fixed success text when that Message is the empty
	 * string. It then posts EBAll(5) before finishing the activity, so subscribers receive the
	 * event while the screen is still closing.
	 */
	@Override
	public void putFirmCheckRecord(String SingleTaskGuid,
			String SingleCheckRecordGuid, int CheckResult) {
		okHttpImpl.putIndependenceNoDevice(mContext, SingleTaskGuid,
				SingleCheckRecordGuid, CheckResult,
				new StringCallbackImpl(mContext) {

					@Override
					public void onResponseImpl(String response, int id) {
						LogUtil.i(tag, response);
						Gson gson = new Gson();
						GlobalMsg globalMsg = gson.fromJson(response,
								GlobalMsg.class);
						boolean isSuccess = globalMsg.IsSuccess;
						if (isSuccess) {
							ToastUtils.showToast(mContext,
									"".equals(globalMsg.Message) ? "成功"
											: globalMsg.Message);
							EventBus.getDefault().post(new EBAll(5));
							mContext.finish();
						} else {
							ToastUtils.showToast(mContext, globalMsg.Message);
						}
					}

					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showToast(mContext, e.getMessage());
					}
				});
	}
	
	/**
	 * Only a successful response reaches the callback, and ReturnObject is forwarded as parsed,
	 * even if it is null. Failures show the message and pass Code to AccessCodeError.
	 */
	@Override
	public void getLastCheckRecord(String FireDeviceGuid,String SingleTaskGuid,final Callback callback) {
		okHttpImpl.getLastCheckRecord(mContext, FireDeviceGuid, SingleTaskGuid,
				new StringCallbackImpl(mContext) {
					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showToast(mContext, e.getMessage());
					}

					@Override
					public void onResponseImpl(String response, int id) {
						LogUtil.i(tag, response);
						Gson gson = new Gson();
						IndependenceNoCheckRecord inr = gson.fromJson(response,
								IndependenceNoCheckRecord.class);
						boolean isSuccess = inr.IsSuccess;
						if (isSuccess) {
							IndependenceNoCheckRecord.ITD itd = inr.ReturnObject;
							if (callback!=null) {
								callback.callback(itd);
							}
						}else {
							ToastUtils.showToast(mContext, inr.Message);
							AccessCodeError.enterLoginExitMainActivity(mContext, inr.Code);
						}
					}
				});
	}

	@Override
	public void setSelectTEGuid(String selectTEGuid) {
		this.selectTEGuid = selectTEGuid;
	}

	/**
	 * paramsArray needs at least five entries, in this order: device guid, group guid, type, check
	 * result, description. Each entry is sent as a string. The media lists and the video URL are
	 * sent as given.
	 */
	@Override
	public void postIndependenceTaskCheckRecord(String[] paramsArray,
			ArrayList<String> imageUrlList, ArrayList<String> audioUrlList,
			String videoUrl) {
		HashMap<String, Object> paramsMap = new HashMap<>();
		paramsMap.put("FireDeviceGuid", paramsArray[0]);
		paramsMap.put("FireDeviceGroupGuid", paramsArray[1]);
		paramsMap.put("Type", paramsArray[2]);
		paramsMap.put("CheckResult", paramsArray[3]);
		paramsMap.put("Description", paramsArray[4]);
		paramsMap.put("PhotoUrls", imageUrlList);
		paramsMap.put("AudioUrls", audioUrlList);
		paramsMap.put("VideoUrl", videoUrl);
		// The guid from setSelectTEGuid is written to the shared OkHttpImpl instance immediately
		// before the request is issued.
		okHttpImpl.setOkHttpTEGuid(selectTEGuid);
		okHttpImpl.postIndependenceTaskCheckRecord(mContext, paramsMap,
				new HttpUtils.HttpCallback() {
					@Override
					public void onError(String msg) {
						LogUtil.e(tag, msg);
						ToastUtils.showToast(mContext, msg);
					}

					@Override
					public void onSuccess(String response) {
						LogUtil.i(tag, response);
						Gson gson = new Gson();
						GlobalMsg globalMsg = gson.fromJson(response,
								GlobalMsg.class);
						boolean isSuccess = globalMsg.IsSuccess;
						if (isSuccess) {
							ToastUtils.showToast(mContext, "成功");
							EventBus.getDefault().post(new EBAll(6));
							mContext.finish();
						} else {
							ToastUtils.showToast(mContext, globalMsg.Message);
						}
					}
				});
	}

}
