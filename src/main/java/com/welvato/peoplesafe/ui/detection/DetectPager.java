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

/**
 * Shows the given detection results one at a time on a worker thread, passing each one to the
 * listener, then reports completion.
 */
public class DetectPager extends BasePage {

    @BindView(R.id.lv_result_group)
    ListView mListView;

    @BindView(R.id.title_bar_mine)
    RelativeLayout mRlTtitleBar;


    private DetectPageAdapter adapter;
    private ArrayList<Detect> list;

    public DetectPager(BaseActivity mContext, ArrayList<Detect> list,OnCompleteListener listener) {


        // The bound views are used right after this call, so they must already be set when it
        // returns.
        super(mContext);

        mRlTtitleBar.setVisibility(View.GONE);

        this.list = list;
        this.listener = listener;
        listAfter = new ArrayList<>();
        // The adapter holds listAfter, which starts empty and grows as the worker thread copies
        // items from list.
        adapter = new DetectPageAdapter(listAfter, mContext);
        mListView.setAdapter(adapter);
    }

    int count = 0;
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

            // count is shared with stopDetect(). Once it is set to 100, the loop ends for any list
            // of 100 items or fewer.
            while (count < list.size()) {

                Detect detect = list.get(count);
                listAfter.add(detect);
                // What 0 refreshes the list on the handler's thread.
                handler.sendEmptyMessage(0);
                count++;

                if(listener!=null){

                    // This call runs on the worker thread, not the UI thread.
                    listener.onComplete(false,detect);

                }

                try {
                    // Items are spaced 800 ms apart, so 10 items take about 8 s.
                    Thread.sleep(800);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

            // A count of 100 means stopDetect() ran, or exactly 100 items were shown. In both
            // cases the final completion message is not sent.
            if(count!=100){

                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * A no-argument Handler uses the looper of the thread that builds this pager. What 0 means
     * refresh and what 1 means all done.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    adapter.notifyDataSetChanged();

                    mListView.setSelection(mListView.getLastVisiblePosition());
                    break;

                case 1:

                    if (listener != null) {
                        // Completion is reported with a null detect.
                        listener.onComplete(true,null);
                    }

                    break;
            }
        }
    };


    public void stopDetect(){

        count = 100;
    }


    public  interface OnCompleteListener{

        void onComplete(boolean isComplete,Detect detect);
    }


}
