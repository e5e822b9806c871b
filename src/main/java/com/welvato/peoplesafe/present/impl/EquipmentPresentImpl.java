/*
 * Drives a paged, searchable list of fire devices. It requests pages of ten from the server,
 * parses the JSON with Gson and feeds an adapter attached to a pull-to-refresh list. Refresh, init
 * and search reset paging and go through parseData, which replaces the list contents. Load-more
 * appends to the same list and tracks whether more pages remain. Filter values saved by init are
 * reused by later refreshes, searches and load-more calls, and row button clicks come back through
 * an inner listener that opens an alarm screen or first fetches the device's latest inspection
 * record.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.equipment.EquipmentAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.FireDevice;
import com.welvato.peoplesafe.bean.equipment.FireDeviceLastRecord;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.EquipmentPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.base.BasePresnet;
import com.welvato.peoplesafe.ui.fragment.equipment.AlermActivity;
import com.welvato.peoplesafe.ui.fragment.equipment.PublishFixActivity;
import com.welvato.peoplesafe.ui.fragment.polling.scan.ResultDeviceDetailActivity;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class EquipmentPresentImpl extends BasePresnet implements
		EquipmentPresent {
	private final String tag = "EquipmentPresentImpl";
	private BaseActivity mContext;
	private OkHttpImpl okHttpImpl;
	private EquipmentAdapter equipmentAdapter;
	private PullTorRefreshListView mListView;
	/**
	 * Backing list handed to the adapter. First-page loads clear and refill it, and load-more
	 * appends to it, so the adapter is notified after each change instead of being given a new
	 * list.
	 */
	private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> fireDeviceList;
	/**
	 * Holds the list from the last first-page response before it is copied into fireDeviceList.
	 */
	private ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list;

	/**
	 * 当前页
	 */
	private int currentPage = 1;
	/**
	 * 是否有更多
	 */
	private boolean hasMore;
	/**
	 * 是否是从异常动态跳转过来的
	 */
	private boolean isFromPopToException;
	/**
	 * 搜索内容
	 */
	private String searchWord;
	/**
	 * 当前列表的搜索内容,加载更多使用
	 */
	private String currentSearchWord;
	/**
	 * 异常设备数量
	 */
	private int exceptionDeviceTotal;

	/**
	 * Filter values saved by init and reused by pull-to-refresh, search and load-more requests.
	 */
	private int handleStatus;
	private int fireDeviceCheckStatus;
	/**
	 * Set to the same value as handleStatus in init; search sends this field instead of
	 * handleStatus.
	 */
	private int handleState;
	private String onlyLogicFilreAlarm;

	/**
	 * TE组件guid
	 */
	private String selectTE;

	/**
	 * Read only when a type 1 click opens the detail screen, where it is passed along as an extra.
	 */
	public void setIsFromPopToException(boolean isFromPopToException) {
		this.isFromPopToException = isFromPopToException;
	}

	/**
	 * Must be called before init, which hands this value to the HTTP client before the first
	 * request; otherwise null is passed.
	 */
	@Override
	public void setSelectTE(String selectTE) {
		this.selectTE = selectTE;
	}

	/**
	 * @param mContext
	 */
	public EquipmentPresentImpl(BaseActivity mContext) {
		// This form leaves the list view, backing list and adapter unset, so only members that
		// don't touch them can be used with it.
		this.mContext = mContext;
		okHttpImpl = OkHttpImpl.getInstance();
	}

	/**
	 * 初始化数据
	 * 
	 * @param mListView
	 * @param mEtSearch
	 * @param mIvSearch
	 * @param mActivity
	 */
	public EquipmentPresentImpl(PullTorRefreshListView mListView,
			EditText mEtSearch, ImageView mIvSearch, BaseActivity mActivity) {
		this.mListView = mListView;
		this.mContext = mActivity;
		// The adapter is later built over this same list object, so the list is only cleared and
		// refilled, never replaced.
		fireDeviceList = new ArrayList<>();
		okHttpImpl = OkHttpImpl.getInstance();

		// 对搜索部分进行操作
		onSearch(mActivity, mEtSearch, mIvSearch);
		// 设置可以下拉刷新
		mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {

			@Override
			public void onRefresh() {
				// Pull-to-refresh clears the search box and reloads page one with the word and
				// filters saved by init, not with what was typed.
				mEtSearch.setText("");
				getDataFromServer(searchWord, fireDeviceCheckStatus,
						handleStatus, onlyLogicFilreAlarm);
			}

			@Override
			public void onLoadMore() {
				// Once the last page has arrived, the pull is only closed and no request is sent.
				if (!hasMore) {
					mListView.onRefreshCompleted(true);
					mListView.onCompletedPull();
				} else {
					// Uses currentSearchWord so that extra pages match the search that produced
					// the current list.
					getMoreDataFromServer(currentSearchWord, fireDeviceCheckStatus,
							handleStatus, onlyLogicFilreAlarm);
				}
			}
		});
	}

	@Override
	public void init(String deviceName, int fireDeviceCheckStatus,
			int handleStatus, String onlyLogicFilreAlarm) {
		this.searchWord = deviceName;
		this.handleStatus = handleStatus;
		this.fireDeviceCheckStatus = fireDeviceCheckStatus;
		this.handleState = handleStatus;
		this.onlyLogicFilreAlarm = onlyLogicFilreAlarm;
		// The TE guid must reach the HTTP client before the first request is sent.
		okHttpImpl.setOkHttpTEGuid(selectTE);
		getDataFromServer(deviceName, fireDeviceCheckStatus, handleStatus,
				onlyLogicFilreAlarm);
	}

	/**
	 * 从服务器获取第一页数据
	 *
	 * @param onlyLogicFilreAlarm
	 * @param fireDeviceCheckStatus
	 */
	@Override
	public void getDataFromServer(String deviceName,
			final int fireDeviceCheckStatus, final int handleStatus,
			String onlyLogicFilreAlarm) {
			// Paging is reset before the request so a later load-more starts from page two.
			// hasMore starts true, and only the load-more reply can set it false.
			hasMore = true;
			currentPage = 1;
			currentSearchWord = deviceName;
			// Always asks for page 1 with 10 rows; the reply goes through parseData, which
			// replaces the list.
			okHttpImpl.getFireDeviceEnterpriseSearch(mContext, deviceName,
					fireDeviceCheckStatus, handleStatus, onlyLogicFilreAlarm, 1,
					10, new StringCallbackImpl(mContext) {
						@Override
						public void onErrorImpl(Call call, Exception e, int id) {
							LogUtil.e(tag, e.getMessage());
							// On error only the refresh indicator is closed, and the previous list
							// stays on screen.
							mListView.onRefreshCompleted(true);
						}

						@Override
						public void onResponseImpl(String response, int id) {
							mListView.onRefreshCompleted(true);
							LogUtil.i(tag, response);
							parseData(response, fireDeviceCheckStatus,
									handleStatus);
						}
					});
	}


	/**
	 * 下载数据之后,进行解析和判空操作
	 *
	 * @param response
	 * @param fireDeviceCheckStatus
	 * @param handleStatus
	 */
	@Override
	public void parseData(String response, final int fireDeviceCheckStatus,
			final int handleStatus) {
			Gson gson = new Gson();
			FireDevice fireDevice = gson.fromJson(response, FireDevice.class);
			FireDevice.ReturnObjectBean ro = fireDevice.ReturnObject;
			// A successful reply with no ReturnObject shows nothing; a failed one shows the error.
			if (ro != null || !fireDevice.IsSuccess) {
				// A successful reply whose List is null also falls to the else branch, so the
				// server message is shown and the code is checked for a login redirect.
				if (fireDevice.IsSuccess && ro.List != null) {
					// Total is kept so it can be passed to the detail screen on a type 1 click.
					exceptionDeviceTotal = ro.Total;
					fireDeviceList.clear();
					list = ro.List;
					fireDeviceList.addAll(list);
					// The adapter is created on the first successful page, with the filter values
					// of that call, and then reused. Later pages only notify it, so it keeps the
					// filters it was built with.
					if (equipmentAdapter == null) {
						equipmentAdapter = new EquipmentAdapter(fireDeviceList,
								mContext, new MyListener(),
								fireDeviceCheckStatus, handleStatus,
								onlyLogicFilreAlarm);
						mListView.setAdapter(equipmentAdapter);
					} else {
						equipmentAdapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.showImageToast(mContext,
							fireDevice.Message);
					// 是否进入登录或退出MainActivity
					AccessCodeError.enterLoginExitMainActivity(mContext,
							fireDevice.Code);
				}
			}
	}

	private class MyListener implements EquipmentAdapter.OnTvButtonClick {
		@Override
		public void onClickTvButton(int type,
				FireDevice.ReturnObjectBean.FireDeviceBean item, int position) {
			LogUtil.i(tag, "type:" + type);
			// Types 1 and 2 need the latest inspection record, so they go through a server call.
			// Types 3 and 4 open the alarm screen at once with the row item, and any other type
			// does nothing.
			if (type == 1) {
				getFireDeviceCheckRecord(item, 1);
			} else if (type == 2) {
				getFireDeviceCheckRecord(item, 2);
			} else if (type == 3) {
				Intent intent = new Intent(mContext, AlermActivity.class);
				intent.putExtra("item", item);
				mContext.startActivity(intent);
			} else if (type == 4) {
				Intent intent = new Intent(mContext, AlermActivity.class);
				intent.putExtra("item", item);
				mContext.startActivity(intent);
			}

		}
	}

	/**
	 * 加载更多操作
	 *
	 * @param onlyLogicFireAlarm
	 * @param fireDeviceCheckStatus
	 */
	@Override
	public void getMoreDataFromServer(String deviceName,
			final int fireDeviceCheckStatus, final int handleStatus,
			String onlyLogicFireAlarm) {
		// Load-more always goes through the search-aware path, so an empty or null word is sent as
		// given.
		getMoreDataWithSearch(deviceName, fireDeviceCheckStatus, handleStatus,
				onlyLogicFireAlarm);
	}

	/**
	 * 带搜索内容的加载更多
	 * 
	 * @param deviceName
	 * @param fireDeviceCheckStatus
	 */
	private void getMoreDataWithSearch(String deviceName,
			final int fireDeviceCheckStatus, final int handleStatus,
			String onlyLogicFilreAlarm) {
			// ++currentPage advances the page before the request, e.g. from 1 to 2 on the first
			// load-more. The error path and an unsuccessful reply step it back, so the next pull
			// asks for the same page again.
			okHttpImpl.getFireDeviceEnterpriseSearch(mContext, deviceName,
					fireDeviceCheckStatus, handleStatus, onlyLogicFilreAlarm,
					++currentPage, 10,
					new StringCallbackImpl(mContext) {
						@Override
						public void onErrorImpl(Call call, Exception e, int id) {
							currentPage--;
							LogUtil.e(tag, e.getMessage());
							ToastUtils.showToast(mContext, e.getMessage());
							mListView.onRefreshCompleted(true);
						}

						@Override
						public void onResponseImpl(String response, int id) {
							LogUtil.i(tag, response);
							mListView.onRefreshCompleted(true);

							Gson gson = new Gson();
							FireDevice fireDevice = gson.fromJson(response,
									FireDevice.class);
							FireDevice.ReturnObjectBean ro = fireDevice.ReturnObject;
							if (!fireDevice.IsSuccess) {
								currentPage--;
							}
							if (ro != null) {
								int total = ro.Total;
								// Pages of ten, rounded up. A Total of 25 gives 3 pages, so once
								// page 3 arrives hasMore becomes false and further pulls send no
								// request.
								int totalPage = (int) Math.ceil(total
										/ 10.0);
								ArrayList<FireDevice.ReturnObjectBean.FireDeviceBean> list = ro.List;
								if (fireDevice.IsSuccess && list != null) {
									// 判断是否还有更多数据
									if (currentPage >= totalPage) {
										// Both branches append the page; only this one also stops
										// further loading.
										fireDeviceList.addAll(list);
										equipmentAdapter.notifyDataSetChanged();
										hasMore = false;
										return;
									} else {
										fireDeviceList.addAll(list);
										equipmentAdapter.notifyDataSetChanged();
									}
								}
							}
						}
					});
	}

	/**
	 * 按设备名称搜索
	 * 
	 * @param deviceName
	 */
	@Override
	public void search(String deviceName) {
		// Restarts at page 1 like getDataFromServer, but keeps the filters from init and sends
		// handleState rather than handleStatus.
		currentSearchWord = deviceName;
		hasMore = true;
		currentPage = 1;
		okHttpImpl.getFireDeviceEnterpriseSearch(mContext, deviceName,
				fireDeviceCheckStatus, handleState, onlyLogicFilreAlarm, 1,
				10, new StringCallbackImpl(mContext) {
					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						mListView.onRefreshCompleted(true);
					}

					@Override
					public void onResponseImpl(String response, int id) {
						mListView.onRefreshCompleted(true);
						LogUtil.i(tag, response);
						parseData(response, fireDeviceCheckStatus, handleState);
					}
				});
	}

	/**
	 * 获取设备最近的巡检记录，并根据type进入对应页面
	 * 
	 * @param item
	 * @param type
	 */
	@Override
	public void getFireDeviceCheckRecord(final FireDevice.ReturnObjectBean.FireDeviceBean item,
										 final int type) {
		// The record request needs the row's device guid; the navigation target is chosen from
		// type only after the reply arrives.
		okHttpImpl.getFireDeviceCheckRecord(mContext, item.FireDeviceGuid,
				new StringCallbackImpl(mContext) {
					@Override
					public void onErrorImpl(Call call, Exception e, int id) {
						LogUtil.e(tag, e.getMessage());
						ToastUtils.showImageToast(mContext, e.getMessage());
					}

					@Override
					public void onResponseImpl(String response, int id) {
						LogUtil.i(tag, response);
						Gson gson = new Gson();
						FireDeviceLastRecord fireDeviceLastRecord = gson
								.fromJson(response, FireDeviceLastRecord.class);
						// Navigation needs both success and a record. Type 1 opens the detail
						// screen with the record, the row item, the exception flag and the device
						// total, while type 2 opens the repair screen with only the record.
						if (fireDeviceLastRecord.IsSuccess
								&& fireDeviceLastRecord.ReturnObject != null) {
							FireDeviceLastRecord.FireDevice fireDevice = fireDeviceLastRecord.ReturnObject;
							if (type == 1) {
								Intent intent = new Intent(mContext,
										ResultDeviceDetailActivity.class);
								intent.putExtra("lastRecordFireDevice",
										fireDevice);
								intent.putExtra("fireDevice", item);
								intent.putExtra("isFromPopToException",
										isFromPopToException);
								intent.putExtra("exceptionDeviceTotal",
										exceptionDeviceTotal);
								mContext.startActivity(intent);
							} else if (type == 2) {
								Intent intent = new Intent(mContext,
										PublishFixActivity.class);
								intent.putExtra("lastRecordFireDevice",
										fireDevice);
								mContext.startActivity(intent);
							}
						} else {
							// A missing record shows a fixed not-inspected message even when the
							// reply failed; otherwise the server's message is shown.
							if (fireDeviceLastRecord.ReturnObject == null) {
								ToastUtils.showImageToast(mContext,
										"该设备未巡检!");
							} else {
								ToastUtils.showImageToast(mContext,
										fireDeviceLastRecord.Message);
							}
						}
					}
				});
	}
}
