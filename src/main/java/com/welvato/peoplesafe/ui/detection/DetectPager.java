/*
 * Shows a list of Detect items that grows one entry at a time, pacing the items from a background
 * thread onto the UI. initData starts a worker that walks the given list from index count and
 * posts each item to the handler. The handler appends the item to listAfter and refreshes the
 * adapter, and the worker also tells the listener about each item. After the last item the worker
 * posts a final message, and the handler reports completion. stopDetect sets a volatile flag that
 * ends the loop and suppresses that report.
 */
package com.welvato.peoplesafe.ui.detection;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.detect.DetectPageAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.detect.Detect;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class DetectPager extends BasePage {

    @BindView(R.id.lv_result_group)
    ListView mListView;

    @BindView(R.id.title_bar_mine)
    RelativeLayout mRlTtitleBar;


    private DetectPageAdapter adapter;
    private ArrayList<Detect> list;

    public DetectPager(BaseActivity mContext, ArrayList<Detect> list,OnCompleteListener listener) {


        super(mContext);

        mRlTtitleBar.setVisibility(View.GONE);

        this.list = list;
        this.listener = listener;
        listAfter = new ArrayList<>();
        // The adapter is built over listAfter, not list, so rows appear only as the handler
        // appends them.
        adapter = new DetectPageAdapter(listAfter, mContext);
        mListView.setAdapter(adapter);
    }

    /**
     * Index of the next item to post. It is never reset.
     */
    int count = 0;
    /**
     * Written by stopDetect on the caller's thread and read by the worker; volatile makes the
     * write visible to the loop.
     */
    private volatile boolean stopped;
    private ArrayList<Detect> listAfter;
    private OnCompleteListener listener;


    @Override
    public View initView() {

        View view = UIUtils.inflate(mContext, R.layout.activity_result_scan_device_group);

        return view;
    }


    @Override
    public void initData() {

        Thread thread = new Thread(new MyRunnable());
        thread.start();
    }

    private class MyRunnable implements Runnable {
        @Override
        public void run() {

            // stopped is set by stopDetect(). Once it is set, the loop ends.
            while (!stopped && count < list.size()) {

                Detect detect = list.get(count);
                // What 0 adds the item and refreshes the list on the handler's thread.
                handler.obtainMessage(0, detect).sendToTarget();
                count++;

                if(listener!=null){

                    // This progress call runs on the worker thread, not the handler's thread.
                    listener.onComplete(false,detect);

                }

                try {
                    // The sleep follows every item, including the last. With three items, rows
                    // arrive about 800 ms apart and the final message goes out about 2400 ms after
                    // start.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // If stopDetect() ran, the final completion message is not sent.
            if(!stopped){

                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * A Handler built with no arguments is tied to the looper of the thread that constructs the
     * pager, so handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    listAfter.add((Detect) msg.obj);
                    adapter.notifyDataSetChanged();

                    // Selects the row that was last visible, which moves the list forward as rows
                    // are appended.
                    mListView.setSelection(mListView.getLastVisiblePosition());
                    break;

                case 1:

                    // stopped is checked again because stopDetect may run between posting message
                    // 1 and its delivery.
                    if (listener != null && !stopped) {
                        listener.onComplete(true,null);
                    }

                    break;
            }
        }
    };


    public void stopDetect(){

        stopped = true;
    }


    public  interface OnCompleteListener{

        void onComplete(boolean isComplete,Detect detect);
    }


}
