/*
 * Loads the user's patrol tasks ten per page into a pull-to-refresh list and reloads them when a
 * search is made. initData stores the keyword, role and process flag, then loads page 1. Pull-down
 * refresh clears the search box and reloads page 1. Pull-up fetches the next page while hasMore
 * holds. getDataFromServer resets paging and parseData replaces the list contents;
 * getMoreDataFromServer appends pages and clears hasMore after the last one. Each request first
 * sets selectThirdEnterpriseGuid on the shared OkHttpImpl.
 */
package com.welvato.peoplesafe.present.impl;

import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.base.BasicAdapter;
import com.welvato.peoplesafe.adapter.impl.polling.IndependenceAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.polling.IndependenceTask;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.IndependenceTaskPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * @描述: 针对自主巡查的个人任务的处理
 */
public class IndependenceTaskPresentImpl extends BasePresnet implements
		IndependenceTaskPresent {

	private BaseActivity mContext;
	private String tag = "IndependenceTaskPresentImpl";
	private OkHttpImpl okHttpImpl;
	private PullTorRefreshListView mListView;
	/**
	 * Owned by the adapter: it is cleared and refilled but never replaced, so the adapter always
	 * sees the current rows.
	 */
	private ArrayList<IndependenceTask.ReturnObjectBean.Task> taskList;
	/**
	 * Rows of the most recently received page.
	 */
	private ArrayList<IndependenceTask.ReturnObjectBean.Task> list;
	private BasicAdapter independenceAdapter;
	/**
	 * 1-based page number of the last page requested.
	 */
	private int currentPage = 1;
	/**
	 * Set true by every first-page load and false once the last page has been appended.
	 */
	private boolean hasMore;
	private int role;
	/**
	 * Written only by initData, so pull-down refresh reloads with this keyword rather than one
	 * typed later.
	 */
	String searchWord;
	/**
	 * Keyword of the latest first-page load; load-more uses it so that later pages match the rows
	 * already shown.
	 */
	private String loadedWord;
	private boolean process;
	private String selectThirdEnterpriseGuid;

	/**
	 * The search views go to the inherited onSearch, and the search override below reloads page 1
	 * with the keyword.
	 */
	@SuppressWarnings("unchecked")
	public IndependenceTaskPresentImpl(BaseActivity mActivity,
			PullTorRefreshListView mListView, final EditText mEtSearch,
			ImageView mIvSearch) {
		mContext = mActivity;
		this.mListView = mListView;
		okHttpImpl = OkHttpImpl.getInstance();
		taskList = new ArrayList<>();
		onSearch(mActivity, mEtSearch, mIvSearch);
		mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
			@Override
			public void onRefresh() {
				mEtSearch.setText("");
				getDataFromServer(searchWord, role, process);
			}

			@Override
			public void onLoadMore() {
				// When no pages remain, the pull is completed at once and no request is sent.
				if (!hasMore) {
					mListView.onRefreshCompleted(true);
					mListView.onCompletedPull();
				} else {
					getMoreDataFromServer(loadedWord, role, process);
				}
			}
		});
	}

	@Override
	public void setSelectThirdEnterpriseGuid(String selectThirdEnterpriseGuid) {
		this.selectThirdEnterpriseGuid = selectThirdEnterpriseGuid;
	}

	@Override
	public void initData(String searchWord, int role, boolean process) {
		this.searchWord = searchWord;
		this.role = role;
		this.process = process;
		getDataFromServer(searchWord, role, process);
	}

	/**
	 * Always requests page 1 with size 10, and ends the refresh indicator on both error and
	 * response.
	 */
	@Override
	public void getDataFromServer(String searchWord, int role, boolean process) {
		currentPage = 1;
		hasMore = true;
		loadedWord = searchWord;
		okHttpImpl.setOkHttpTEGuid(selectThirdEnterpriseGuid);
		okHttpImpl.getIndependenceTask(mContext, searchWord, role, process, 1,
				10, new StringCallbackImpl(mContext) {

					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showToast(mContext, e.getMessage());
						mListView.onRefreshCompleted(true);
					}

					@Override
					public void onResponseImpl(String response, int id) {
						LogUtil.i(tag, response);
						mListView.onRefreshCompleted(true);
						parseData(response);
					}
				});
	}

	private void parseData(String response) {
		Gson gson = new Gson();
		IndependenceTask it = gson.fromJson(response, IndependenceTask.class);
		// A successful response with a null ReturnObject changes nothing and shows nothing. The
		// adapter is created once; later loads call notifyDataSetChanged(process) with the current
		// flag.
		if (it.IsSuccess&&it.ReturnObject!=null) {
			taskList.clear();
				list = it.ReturnObject.List;
				taskList.addAll(list);
				if (independenceAdapter == null) {
					independenceAdapter = new IndependenceAdapter(taskList, mContext,
							role, process);
					mListView.setAdapter(independenceAdapter);
				} else {
					((IndependenceAdapter)independenceAdapter).notifyDataSetChanged(process);
				}
		}else {
			if (!it.IsSuccess) {
				ToastUtils.showToast(mContext, it.Message);
				AccessCodeError.enterLoginExitMainActivity(mContext, it.Code);
			}
		}
	}

	/**
	 * Uses a plain StringCallback, so its onError and onResponse are called directly rather than
	 * through StringCallbackImpl.
	 */
	@Override
	public void getMoreDataFromServer(String searchWord, int role,
			boolean process) {
		okHttpImpl.setOkHttpTEGuid(selectThirdEnterpriseGuid);
		// currentPage advances before the request is sent and steps back if that request fails.
		okHttpImpl.getIndependenceTask(mContext, searchWord, role, process,
				++currentPage, 10, new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int id) {
						currentPage--;
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showToast(mContext, e.getMessage());
						mListView.onRefreshCompleted(true);
					}

					@Override
					public void onResponse(String response, int id) {
						LogUtil.i(tag, response);
						mListView.onRefreshCompleted(true);
						Gson gson = new Gson();
						IndependenceTask it = gson.fromJson(response,
								IndependenceTask.class);
						IndependenceTask.ReturnObjectBean ro = it.ReturnObject;
						if (!it.IsSuccess) {
							currentPage--;
						}
						if (ro != null) {
							int total = ro.Total;
							// Example: with Total 23, the division 23/10d gives 2.3, which rounds
							// up to 3 pages. After page 3 is appended, currentPage 3 >= 3, so
							// hasMore becomes false and further pulls send no request.
							int totalPage = (int) Math.ceil(total/10d);
							if (it.IsSuccess) {
								list = ro.List;
								if (currentPage >= totalPage) {
									taskList.addAll(list);
									independenceAdapter.notifyDataSetChanged();
									hasMore = false;
									return;
								}
							}
							taskList.addAll(list);
							independenceAdapter.notifyDataSetChanged();
						}
					}
				});
	}

	/**
	 * Reloads page 1 with kword, which also becomes loadedWord. searchWord keeps its initData
	 * value.
	 */
	@Override
	protected void search(String kword) {
		getDataFromServer(kword, role, process);
	}
	
}
