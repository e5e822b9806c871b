/*
 * Runs an online chat screen. It loads pages of messages from the server into a list shown through
 * a ChatAdapter, polls for newer messages every 30 seconds on a background thread, and posts new
 * messages. An empty sessionGuid selects the plain endpoints; a non-empty one selects the
 * Quotation endpoints. Two cursors tie the requests together: sortNoHistory is the SortNo of a
 * page's first item and is used to pull older messages, and sortNoFuture is the SortNo of its last
 * item and is used by polling and after each post. Responses are parsed on the UI thread, voice
 * lengths are measured in a background task, and then the shared list is extended.
 */
package com.welvato.peoplesafe.present.impl;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.adapter.impl.online.ChatAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.GlobalMsg;
import com.welvato.peoplesafe.bean.online.Chat;
import com.welvato.peoplesafe.bean.online.InitChat;
import com.welvato.peoplesafe.bean.online.Welcome;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.OnlineConsultPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.MyAsyncTask;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;

public class OnlineConsultPresentImpl implements OnlineConsultPresent {
    private final String tag = "OnlineConsultPresentImpl";
    private BaseActivity mContext;
    private PullTorRefreshListView mListView;
    /**
     * Set from the SortNo in the init response. The setter below does not store its argument here;
     * it only triggers a load.
     */
    private String chatHistoryNo;
    /**
     * Cursor for pull-to-refresh. Both parsers overwrite it with the first item's SortNo of each
     * non-empty page, and it stays null until one arrives.
     */
    private String sortNoHistory;
    /**
     * Cursor for polling and post refresh. parseData overwrites it from every non-empty page,
     * while parseDataMore sets it only while it is still null, so loading older pages never moves
     * it backwards.
     */
    private String sortNoFuture;
    /**
     * Replaced by each successful init or chat response and exposed through
     * getChatCustomerServiceSessionGuid.
     */
    private String chatCustomerServiceSessionGuid;
    private OkHttpImpl okHttpImpl;
    private ChatAdapter chatAdapter;
    /**
     * One list object owned here and handed to ChatAdapter. Newer pages are appended and older
     * pages are inserted at the front.
     */
    private ArrayList<Chat.ChatBean.Item> chatList = new ArrayList<>();
    private String sessionGuid;
    /**
     * Only logged and sent with postChatQuotation; it stays 0 unless setChaterType is called.
     */
    private int chaterType;
    /**
     * Cleared through setRunnableRun(false) to end the poll loop. getChatBySortNo also checks it,
     * so no request is sent after it is cleared.
     */
    private boolean isRunnableRun = true;
    /**
     * Seconds of the last voice item measured by parseData (parseDataMore does not write it), and
     * sent as the length with every post.
     */
    private int playLength;
    private TextView tvOutLine;
    private final int LOW_YELLOW = 0xFFFFB88D;
    /**
     * Poll loop: each pass sleeps 30 seconds and then asks for messages after sortNoFuture. If the
     * flag is cleared during the sleep, the request is skipped by getChatBySortNo and the loop
     * exits on its next check.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            while (isRunnableRun) {
                try {
                    Thread.sleep(30000); //轮询时间
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                getChatBySortNo(sortNoFuture);
            }
        }
    };

    public String getChatHistoryNo() {
        return chatHistoryNo;
    }

    /**
     * Parses the argument, adds one and loads up to ten messages from that cursor, e.g. "57"
     * becomes "58". A non-numeric value throws NumberFormatException.
     */
    public void setChatHistoryNo(final String chatHistoryNo) {
        int number = Integer.parseInt(chatHistoryNo);
        number++;
        String tempNumber = String.valueOf(number);
        getLast10Chat(tempNumber, 1, 10);
    }

    /**
     * type 0 with no session runs the init, welcome and first-page chain, which starts polling at
     * its end. type 1 with no session loads nothing and starts no poll. A known session loads the
     * latest page with an empty cursor and starts polling at once.
     */
    public OnlineConsultPresentImpl(BaseActivity mContext, PullTorRefreshListView mListView, String sessionGuid, int type) {
        this.mListView = mListView;
        this.mContext = mContext;
        this.sessionGuid = sessionGuid;

        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // Pull-down pages backwards from sortNoHistory, 10 items per request.
                getMoreChat(1, 10);
            }

            @Override
            public void onLoadMore() {
                // Load-more only resets the footer state; newer messages arrive through polling
                // instead.
                mListView.onRefreshCompleted(true);
            }
        });

        okHttpImpl = OkHttpImpl.getInstance();
        if (StrUtils.isEmpty(sessionGuid) && type == 0) {
            getChatInit();
        } else if (StrUtils.isEmpty(sessionGuid) && type == 1) {
            //此情况下不加载消息

        } else {
            getLast10Chat("", 1, 10);

            new Thread(runnable).start();
        }
    }

    @Override
    public void getChatInit() {
        // On success it stores the session id and SortNo, then requests the welcome with a cursor
        // ten below that SortNo, e.g. 120 gives "110", which becomes the first page's cursor.
        okHttpImpl.getSaveSortNo(mContext, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                InitChat initChat = new Gson().fromJson(response, InitChat.class);
                if (initChat.IsSuccess) {
                    chatCustomerServiceSessionGuid = initChat.ReturnObject.ChatCustomerServiceSessionGuid;
                    chatHistoryNo = String.valueOf(initChat.ReturnObject.SortNo);
                    int i = Integer.parseInt(chatHistoryNo);
                    i = i - 10;

                    getChatWelcome(String.valueOf(i));
                } else {
                    ToastUtils.showToast(mContext, initChat.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, initChat.Code);
                }
            }

        });

    }

    /**
     * Must be called before a welcome response arrives, because getChatWelcome writes to this view
     * directly.
     */
    public void setOutLine(TextView tv) {
        this.tvOutLine = tv;
    }

    @Override
    public void getChatWelcome(final String sortNo) {
        okHttpImpl.getChatWelcomeLeave(mContext, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                Welcome welcome = new Gson().fromJson(response, Welcome.class);
                // Shows the welcome text. An online service turns it green and fades it out over
                // 10 seconds before hiding it, while an offline one leaves it visible in
                // LOW_YELLOW. Only on success does it load the first page and start polling.
                if (welcome.IsSuccess && welcome.ReturnObject != null) {
                    Welcome.Bean bean = welcome.ReturnObject;
                    tvOutLine.setVisibility(View.VISIBLE);
                    tvOutLine.setText(bean.Language);
                    if (bean.Online) {
                        tvOutLine.setTextColor(Color.GREEN);
                        // Fades from full to zero opacity. The listener hides the view at the end,
                        // so it stops taking layout space instead of staying invisible.
                        AlphaAnimation alp = new AlphaAnimation(1, 0);
                        alp.setDuration(10000);
                        tvOutLine.setAnimation(alp);

                        alp.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                tvOutLine.setVisibility(View.GONE);

                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    } else {
                        tvOutLine.setTextColor(LOW_YELLOW);
                    }
                    // The first page is requested before the poll thread starts, and the thread's
                    // first request comes 30 seconds later, so the first page normally sets
                    // sortNoFuture before any poll.
                    getChatBySortNo(sortNo);
                    new Thread(runnable).start();
                } else {
                    ToastUtils.showImageToast(mContext, welcome.Message);
                }
            }

        });
    }

    @Override
    public void getChatBySortNo(String sortNo) {
        // This guard also blocks the refresh fired after a post once polling has stopped.
        if (isRunnableRun) {
            if (StrUtils.isEmpty(sessionGuid)) {
                okHttpImpl.getChatBySortNo(mContext, sortNo, stringCallback);
            } else {
                okHttpImpl.getChatQuotation(mContext, sessionGuid, sortNo, stringCallback);
            }
        }
    }

    /**
     * Shared by first-page loads, polls and post refreshes, so all of them are appended by
     * parseData. Work moves to the UI thread, and parse exceptions are only printed, so one bad
     * response does not end polling.
     */
    private StringCallback stringCallback = new StringCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            LogUtil.e(tag, e.getMessage());
            UIUtils.runUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showToast(mContext, e.getMessage());
                }
            });
        }

        @Override
        public void onResponse(final String response, int id) {
            LogUtil.i(tag, "sessionGuid:" + sessionGuid + "\tchaterType:" + chaterType + "\n" + response);
            UIUtils.runUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        parseData(response);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    };

    @Override
    public void getLast10Chat(final String sortNo, int pageIndex, int pageSize) {
        if (StrUtils.isEmpty(sessionGuid)) {
            okHttpImpl.getLast10Chat(mContext, sortNo, pageIndex, pageSize, stringCallback);
        } else {
            okHttpImpl.getLast10ChatQuotation(mContext, sessionGuid, sortNo, pageIndex, pageSize, stringCallback);
        }
    }

    @Override
    public void getMoreChat(int pageIndex, int pageSize) {
        if (StrUtils.isEmpty(sessionGuid)) {
            mListView.onRefreshCompleted(true);
            okHttpImpl.getLast10Chat(mContext, sortNoHistory, pageIndex, pageSize, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    });
                }

                @Override
                public void onResponseImpl(final String response, int id) {
                    LogUtil.i(tag, response);
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseDataMore(response);
                        }
                    });
                }

            });
        } else {
            mListView.onRefreshCompleted(true);
            okHttpImpl.getLast10ChatQuotation(mContext, sessionGuid, sortNoHistory, pageIndex, pageSize, new StringCallbackImpl(mContext) {
                @Override
                public void onErrorImpl(Call call, Exception e, int id) {
                    LogUtil.e(tag, e.getMessage());
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils.showToast(mContext, e.getMessage());
                        }
                    });
                }

                @Override
                public void onResponseImpl(final String response, int id) {
                    LogUtil.i(tag, response);
                    UIUtils.runUiThread(new Runnable() {
                        @Override
                        public void run() {
                            parseDataMore(response);
                        }
                    });
                }

            });
        }
    }

    /**
     * Updates both cursors from a non-empty page, measures voice items off the UI thread, then
     * appends the page and scrolls to the last row. An empty page still goes through the task,
     * leaving the cursors unchanged.
     */
    private void parseData(String response) {
        Chat chat = new Gson().fromJson(response, Chat.class);
        if (chat.IsSuccess && chat.ReturnObject != null) {
            chatCustomerServiceSessionGuid = chat.ReturnObject.ChatCustomerServiceSessionGuid;

            final ArrayList<Chat.ChatBean.Item> chatCustomerServiceList = chat.ReturnObject.ChatCustomerServiceList;
            if (chatCustomerServiceList.size() != 0) {
                // For a page with SortNos 41 to 50, history becomes "41" and future "50", so the
                // next poll asks for messages after 50.
                sortNoHistory = String.valueOf(chatCustomerServiceList.get(0).SortNo);
                sortNoFuture = String.valueOf(chatCustomerServiceList.get(chatCustomerServiceList.size() - 1).SortNo);
            }

            new MyAsyncTask() {

                @Override
                public void preTask() {

                }

                @Override
                public void doInBack() {
                    // For Type 2 items, TextContent is handed to MediaPlayer as a data source and
                    // prepared synchronously. This blocks, which is why it runs in doInBack. The
                    // milliseconds are divided by 1000 and truncated, e.g. 4500 ms gives 4. An
                    // IOException leaves soundTime unchanged, and the player is released either
                    // way.
                    for (Chat.ChatBean.Item item : chatCustomerServiceList) {
                        if (item.Type == 2) {//如果为语音,先计算下路径的为时长
                            MediaPlayer player = null;
                            try {
                                player = new MediaPlayer();
                                player.setDataSource(item.TextContent);
                                player.prepare();
                                int webMediaLength = player.getDuration();
                                item.soundTime = webMediaLength / 1000;
                                playLength = (int) item.soundTime;
                            } catch (IOException e) {
                                e.printStackTrace();
                            } finally {
                                if (player != null) {
                                    player.release();
                                }
                            }
                        }
                    }
                }

                @Override
                public void postTask() {
                    // The adapter is built once, on the first page; later pages reuse it through
                    // update with the same list.
                    chatList.addAll(chatCustomerServiceList);
                    if (chatAdapter == null) {
                        chatAdapter = new ChatAdapter(chatList, mContext, sessionGuid);
                        mListView.setAdapter(chatAdapter);
                        mListView.setSelection(chatList.size() - 1);
                    } else {

                        chatAdapter.update(chatList);
                        mListView.setSelection(chatList.size() - 1);
                    }
                }
            }.excuted();
        } else {
            ToastUtils.showImageToast(mContext, chat.Message);
        }
    }

    /**
     * Counterpart of parseData for older pages. A null list is skipped entirely, and sortNoFuture
     * is only filled in if no earlier page set it.
     */
    private void parseDataMore(String response) {

        Chat chat = new Gson().fromJson(response, Chat.class);
        if (chat.IsSuccess && chat.ReturnObject != null) {
            chatCustomerServiceSessionGuid = chat.ReturnObject.ChatCustomerServiceSessionGuid;

            final ArrayList<Chat.ChatBean.Item> chatCustomerServiceList = chat.ReturnObject.ChatCustomerServiceList;

            if (chatCustomerServiceList != null) {
                if(chatCustomerServiceList.size() != 0){
                    sortNoHistory = String.valueOf(chatCustomerServiceList.get(0).SortNo);
                    if (sortNoFuture == null) {
                        sortNoFuture = String.valueOf(chatCustomerServiceList.get(chatCustomerServiceList.size() - 1).SortNo);
                    }
                }

                new MyAsyncTask() {

                    @Override
                    public void preTask() {

                    }

                    @Override
                    public void doInBack() {
                        for (Chat.ChatBean.Item item : chatCustomerServiceList) {
                            if (item.Type == 2) {//如果为语音,先计算下路径的为时长
                                MediaPlayer player = null;
                                try {
                                    player = new MediaPlayer();
                                    player.setDataSource(item.TextContent);
                                    player.prepare();
                                    int webMediaLength = player.getDuration();
                                    item.soundTime = webMediaLength / 1000;

                                } catch (IOException e) {
                                    e.printStackTrace();
                                } finally {
                                    if (player != null) {
                                        player.release();
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void postTask() {
                        // Inserting at index 0 places the older page above the rows already shown.
                        chatList.addAll(0, chatCustomerServiceList);
                        if (chatAdapter == null) {
                            chatAdapter = new ChatAdapter(chatList, mContext, sessionGuid);
                            mListView.setAdapter(chatAdapter);
                            mListView.setSelection(chatList.size() - 1);
                        } else {
                            chatAdapter.update(chatList);
                            // Reselects the current selected position instead of jumping to the
                            // bottom.
                            mListView.setSelection(mListView.getSelectedItemPosition());
                        }
                    }
                }.excuted();
            }
        } else {
            ToastUtils.showImageToast(mContext, chat.Message);
        }
    }

    @Override
    public void postChat(String chatSessionGuid, String type, String textContent) {
        if (!StrUtils.isEmpty(textContent)) {
            if (StrUtils.isEmpty(sessionGuid)) {
                okHttpImpl.postChat(mContext, chatSessionGuid, type, textContent, playLength,callback);
            } else {
                okHttpImpl.postChatQuotation(mContext, chatSessionGuid, type, textContent, playLength, chaterType,callback);
            }
        }
    }

    /**
     * Handles post results. A failed post shows the server message, and a transport error is only
     * logged.
     */
    private HttpUtils.HttpCallback callback = new HttpUtils.HttpCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onError(String msg) {
            LogUtil.e(tag, msg);
        }

        @Override
        public void onSuccess(String data) {
            LogUtil.i(tag, data);
            GlobalMsg msg = new Gson().fromJson(data, GlobalMsg.class);
            if (!msg.IsSuccess) {
                ToastUtils.showToast(mContext, msg.Message);
            }

            // Runs after every parsed reply, even a failed one, so the chat is refreshed after
            // sortNoFuture; with polling stopped the guard in getChatBySortNo skips it.
            getChatBySortNo(sortNoFuture);
        }
    };

    public String getChatCustomerServiceSessionGuid() {
        return chatCustomerServiceSessionGuid;
    }

    /**
     * Passing false stops the poll thread within one 30-second sleep and blocks all later
     * getChatBySortNo requests.
     */
    public void setRunnableRun(boolean runnableRun) {
        isRunnableRun = runnableRun;
    }

    public void setChaterType(int chaterType) {
        this.chaterType = chaterType;
    }
}
