/*
 * Presenter for the message center. It loads pages of ten messages for one unit and role into a
 * pull-to-refresh list, and handles read marks, approvals, single deletes and bulk deletes. A
 * pull-to-refresh reloads page 1 and replaces the shown rows. A load-more pull appends the next
 * page until the server's Total shows no pages remain. messageList is the list the adapter is
 * built with, so loads change it in place and then notify the adapter. The item listener is passed
 * only when an adapter is created, so setOnItemClickListener should run before the first
 * successful load.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.adapter.MessageAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.MessageCenter;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.MessagePresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class MessagePresentImpl implements MessagePresent {
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    private final String tag = "MessagePresentImpl";
    private OkHttpImpl okHttpImpl;
    private MessageAdapter messageAdapter;
    private ArrayList<MessageCenter.ReturnObjectBean.Message> messageList;
    /**
     * Holds only the most recently received page. messageList accumulates what is shown.
     */
    private ArrayList<MessageCenter.ReturnObjectBean.Message> list;
    private MessageAdapter.OnItemClickListener listener;
    /**
     * Each full reload sets this to true. It turns false once a load-more reaches the last page,
     * and later load-more pulls then skip the request.
     */
    private boolean hasMore;
    /**
     * 1-based number of the last page requested.
     */
    private int currentPage = 1;
    private String current_unit_guid;
    private int role_list;

    public MessagePresentImpl(BaseActivity context, String current_unit_guid, int role_list,
                              PullTorRefreshListView mListView) {
        this.mContext = context;
        this.mListView = mListView;
        this.current_unit_guid = current_unit_guid;
        this.role_list = role_list;
        okHttpImpl = OkHttpImpl.getInstance();
        messageList = new ArrayList<>();
    }

    @Override
    public void init() {
        // The first page is requested before the refresh listener is set. The listener only drives
        // later pulls.
        getDataFromServer();// 请求服务器端数据
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getDataFromServer();
            }

            @Override
            public void onLoadMore() {
                // When no pages remain, the pull is closed right away with no request.
                if (!hasMore) { // 如果没有更多
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getMoreDataFromServer();
                }
            }
        });
    }

    @Override
    public void getDataFromServer() {
        // These are reset before the request, so even a failed refresh leaves paging at page 1
        // with load-more enabled.
        currentPage = 1;
        hasMore = true;
        okHttpImpl.getMessage(
                mContext, current_unit_guid, role_list, currentPage, 10, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        mListView.onRefreshCompleted(true);
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        mListView.onRefreshCompleted(true);
                        parseData(response);
                    }
                }
        );
    }

    private void parseData(String response) {
        MessageCenter messageCenter = new Gson().fromJson(response, MessageCenter.class);
        // When IsSuccess is false, the shown rows keep their previous contents.
        if (messageCenter.IsSuccess) {
            list = messageCenter.ReturnObject.List;
            // The list is cleared and refilled in place. This same object was given to the adapter
            // when it was created.
            messageList.clear();
            messageList.addAll(list);
            // The adapter is built once, on the first successful load, with whatever listener is
            // set at that moment.
            if (messageAdapter == null) {
                messageAdapter = new MessageAdapter(mContext, messageList, listener);
                mListView.setAdapter(messageAdapter);
            } else
                messageAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.showImageToast(mContext, messageCenter.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, messageCenter.Code);
        }
    }

    @Override
    public void getMoreDataFromServer() {
        // The page advances before the request. A failed request steps it back, so the next pull
        // asks for the same page again.
        currentPage++;
        okHttpImpl.getMessage(
                mContext, current_unit_guid, role_list, currentPage, 10, new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        currentPage--;
                        LogUtil.e(tag, e.getMessage());
                        mListView.onRefreshCompleted(true);
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i(tag, response);
                        mListView.onRefreshCompleted(true);
                        MessageCenter mc = new Gson().fromJson(response, MessageCenter.class);
                        if (mc.IsSuccess) {
                            list = mc.ReturnObject.List;
                            int total = mc.ReturnObject.Total;
                            // With Total 25, totalPage is ceil(2.5) = 3, so page 3 appends its
                            // rows and sets hasMore to false. A Total of 0 gives totalPage 0, so
                            // any page ends paging.
                            int totalPage =
                                    (int) Math.ceil(total / 10.0);
                            // 超过最大页码
                            if (currentPage >= totalPage) {
                                // Both branches append and redraw. They differ only in whether
                                // paging stops.
                                messageList.addAll(list);
                                messageAdapter.notifyDataSetChanged();
                                hasMore = false; // 没有更多数据
                            } else {
                                messageList.addAll(list);
                                messageAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A page the server rejects is stepped back the same way as a network
                            // error.
                            currentPage--;
                            ToastUtils.showImageToast(mContext, mc.Message);
                            AccessCodeError.enterLoginExitMainActivity(mContext, mc.Code);
                        }
                    }
                });

    }

    @Override
    public void postMessageRead(String messageGuid, boolean isRead,
                                final Callback callback) {
        // isRead is sent as given. The callback runs after any server answer, whether it reports
        // success or not, but not after a transport error.
        okHttpImpl.postMessageRead(mContext, messageGuid, isRead, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e(tag, msg);
                ToastUtils.showImageToast(mContext, msg);
            }

            @Override
            public void onSuccess(String data) {
                LogUtil.i(tag, data);
                GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
                // On success, only a redraw happens here. Any change to the message's read state
                // is left to the adapter's data.
                if (msg.IsSuccess) {
                    messageAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showImageToast(mContext, msg.Message);
                }

                if (callback != null)
                    callback.callback();
            }
        });
    }

    @Override
    public void agreeAloneDevice(String messageGuid, String device_guid,
                                 final Callback callback) {
        // Here the callback runs only when the server reports success. Errors and rejections only
        // produce a toast.
        okHttpImpl.agreeAloneDevice(mContext, messageGuid, device_guid,
                new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(tag, e.getMessage());
                        ToastUtils.showImageToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtil.i("alone", response);
                        // The TypeToken keeps the String type argument, which a plain Result.class
                        // would lose for Gson.
                        Result<String> result = new Gson().fromJson(response, new TypeToken<Result<String>>() {
                        }.getType());
                        if (result.isSuccess()) {
                            if (callback != null)
                                callback.callback();
                        } else {
                            ToastUtils.showImageToast(mContext, result.getMessage());
                        }
                    }
                });
    }

    @Override
    public void deleteMessage(String messageGuid) {
        // The shown list and the adapter are not changed here. Only a toast reports the result.
        okHttpImpl.deleteMessage(mContext, messageGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    ToastUtils.showToast(mContext, "删除成功");
                } else
                    ToastUtils.showImageToast(mContext, msg.Message);
            }
        });
    }

    /**
     * The listener is read only when an adapter is constructed, in parseData or after a bulk
     * delete.
     */
    public void setOnItemClickListener(MessageAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void deleteAllMessage() {
        // An absent or empty list means nothing to delete, so no request is sent.
        if (messageList == null || messageList.size() == 0)
            return;
        okHttpImpl.deleteAllMessage(mContext, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                GlobalMsg msg = new Gson().fromJson(response, GlobalMsg.class);
                if (msg.IsSuccess) {
                    ToastUtils.showImageToast(mContext, "删除成功");
                    // currentPage and hasMore are left unchanged, so the next pull-to-refresh
                    // restores paging from page 1.
                    messageList.clear();
                    // A new adapter with the current listener replaces the old one. Later
                    // refreshes reuse it.
                    messageAdapter = new MessageAdapter(
                            mContext, messageList, listener);
                    mListView.setAdapter(messageAdapter);
                } else {
                    ToastUtils.showImageToast(mContext, msg.Message);
                }
            }
        });
    }

}
