/*
 * Reads and submits check records for a task that has no device points. getDataFromServer parses
 * the latest record and hands its ReturnObject to the caller's callback.
 * putConfirmIndependenceTask sends a check result for an existing record. postAddTask uploads a
 * new record with a description and media URLs while a progress bar is shown. On success both
 * submissions post an EBAll event to EventBus and finish the activity; failures only show a toast
 * or write a log. The only state kept is the activity and the shared OkHttpImpl instance.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.eventbus.EBAll;
import com.welvato.peoplesafe.bean.polling.IndependenceNoCheckRecord;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.IndependenceNoPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ProgressbarUtils;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

/**
 * @描述: 针对某一个点位获取没有检查项时的最新的检查记录（执行和结果）
 */
public class IndependenceNoPresentImpl implements IndependenceNoPresent {

	private String tag = IndependenceNoPresentImpl.class.getSimpleName();
	private OkHttpImpl okHttpImpl;
	private BaseActivity mContext;

	public IndependenceNoPresentImpl(BaseActivity mActivity) {
		mContext = mActivity;
		okHttpImpl = OkHttpImpl.getInstance();
	}

	/**
	 * The callback runs only when IsSuccess is true, and receives ReturnObject even if it is null.
	 * A false IsSuccess shows the message and passes Code to AccessCodeError.
	 */
	@Override
	public void getDataFromServer(String SingleTaskGuid,
			final Callback callback) {
		okHttpImpl.getIndependenceNoDevice(mContext, SingleTaskGuid,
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

	/**
	 * Uses the same putIndependenceNoDevice request as the device-point screen. Here success
	 * always shows a fixed text and posts EBAll(7) before finishing.
	 */
	@Override
	public void putConfirmIndependenceTask(String SingleTaskGuid,
			String SingleCheckRecordGuid,int CheckResult) {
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
							ToastUtils.showToast(mContext, "成功");
							EventBus.getDefault().post(new EBAll(7));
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
	 * paramArray needs at least two entries: the task guid first, then the description. The
	 * progress bar shown here is hidden in both callbacks.
	 */
	@Override
	public void postAddTask(String[] paramArray, String videoUrl,
			ArrayList<String> imageUrlList, ArrayList<String> audioUrlList) {
		ProgressbarUtils.getInstance().showProgressBar(mContext, "请稍等...");
		HashMap<String, Object> paramsMap = new HashMap<String, Object>();
		paramsMap.put("SingleTaskGuid", paramArray[0]);
		paramsMap.put("Description", paramArray[1]);
		paramsMap.put("VideoUrl", videoUrl);
		paramsMap.put("PhotoUrls", imageUrlList);
		paramsMap.put("AudioUrls", audioUrlList);
		okHttpImpl.postAddNoDeviceRecord(mContext, paramsMap,
				new HttpUtils.HttpCallback() {
					@Override
					public void onError(String msg) {
						// A network failure only logs and hides the progress bar; no toast is
						// shown.
						LogUtil.e(tag, msg);
						ProgressbarUtils.getInstance().hideProgressBar(mContext);
					}

					@Override
					public void onSuccess(String data) {
						// The bar is hidden before the response is parsed, so a response that Gson
						// cannot parse does not leave it on screen.
						ProgressbarUtils.getInstance().hideProgressBar(mContext);
						LogUtil.i(tag, data);
						Gson gson = new Gson();
						GlobalMsg globalMsg = gson.fromJson(data,
								GlobalMsg.class);
						boolean isSuccess = globalMsg.IsSuccess;
						if (isSuccess) {
							ToastUtils.showToast(mContext, "提交成功");
							EventBus.getDefault().post(new EBAll(4));
							mContext.finish();
						} else {
							// Failure messages from this request go through showImageToast instead
							// of showToast.
							ToastUtils.showImageToast(mContext, globalMsg.Message);
						}
					}
				});
	}


}
