/*
 * Runs a five-stage scan screen in which each stage is a DetectPager over one Detect list passed
 * in the launching Intent. The stages run one after another because each pager's completion
 * callback starts the next pager and moves the ViewPager through updateUI. Per-item callbacks go
 * through the handler, which lowers a score that starts at 100, with a per-stage budget taken from
 * detectsList, and animates the background toward yellow or red. tabPosition is the shared
 * progress marker: 0 to 4 for the running stage and 5 once all stages are done. onClick, stopCheck
 * and finish branch on it, while onClick branches on the top-right label's text.
 */
package com.welvato.peoplesafe.ui.detection;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.detect.Detect;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.CompleteCircle;
import com.welvato.peoplesafe.ui.view.detect.RemindView;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.ui.view.listener.OnAnimatorEndListener;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DetectScanActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;
    /**
     * Bound by ButterKnife to the top-right label. The text that restartDetect, stopCheck or
     * updateUI last set on it picks the action, and any other text does nothing.
     */
    @OnClick(R.id.tv_right_top_title)
    @Override
    public void onClick(View v) {
        String text = (String)(((TextView)v).getText());
        switch (text) {
            case "停止检测":
               stopCheck();
                break;
            case "立即优化":
                // Hands the current score and the exception map to DetectResultActivity, with
                // detect_scan marking that it was opened from this screen.
                Intent intent = new Intent(mContext, DetectResultActivity.class);
                intent.putExtra("point", point);
                intent.putExtra("exceptionMap", exceptionMap);
                intent.putExtra("detect_scan", true);
                startActivity(intent);
                break;
            case "重新检测":
                restartDetect();
                break;
        }

    }

    /**
     * Returns the screen to its starting state and reruns every stage from the first. The label
     * goes back to the stop text, so a tap stops the new run.
     */
    private void restartDetect() {
        // adjustColor overwrites these three colors as the score falls. They are restored here so
        // that the next animation starts from green again.
        GREEN = 0xFF01B128;
        YELLOW = 0xFFFFB400;
        RED = 0xFFD00303;
        mRlBackground.setBackgroundColor(GREEN);

        // The rotation is cleared on stop and on completion, so it is attached again here.
        initAnimation(mIvWheel);
        point = 100;

        tabPosition = 0;
        mViewPager.setCurrentItem(0);

        mTvPoint.setText(point + "分");
        mRvRemind.setLogo(getResources().getDrawable(remindDrawableArrays[0]));

        rbArrays[0].setChecked(true);
        // initVpAndRg appends five fresh pagers and addresses them by index 0 to 4. The old pagers
        // must be removed first, or get(1) would still return an old one.
        mPagers.clear();
        initVpAndRg();
        mTvRightTop.setText("停止检测");
    }

    private void stopCheck() {
        // At 5 every stage has finished and nothing is running, so the screen closes without
        // asking.
        if (tabPosition == 5) {
            finish();
        } else {
            new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    // Only a false confirm stops the scan. A true one just closes the dialog, and
                    // scanning goes on.
                    if (!confirm) {
                        // Only the running pager is stopped, because the pagers run one after
                        // another.
                        int currentItem = tabPosition == 5 ? mViewPager.getCurrentItem() : tabPosition;
                        // The dialog can stay open while the last stage completes. tabPosition is
                        // then 5, which has no pager, so the page on screen is used instead.
                        DetectPager pager = (DetectPager) mPagers.get(currentItem);
                        pager.stopDetect();

                        dialog.dismiss();
                        // If the scan is still running, the label switches to the rerun text, the
                        // wheel stops, and updateUI reselects the stopped stage's page and
                        // refreshes the verdict.
                        if (tabPosition != 5) {
                            mTvRightTop.setText("重新检测");
                            mIvWheel.setAnimation(null);
                            updateUI(currentItem);
                        }
                    } else {
                        dialog.dismiss();
                    }
                }
            }).setDialogTitle("温馨提示").setDes("请确认是否停止检测，如果停止检测，可能不能及时提醒异常信息！")
                    .setLeftText("确认").setRightText("返回").show();
        }
    }

    @BindView(R.id.iv_wheel)
    ImageView mIvWheel;

    @BindView(R.id.tv_point)
    TextView mTvPoint;

    @BindView(R.id.remind_wheel)
    RemindView mRvRemind;
    @BindView(R.id.rl_wheel)
    RelativeLayout mRlWheel;
    @BindView(R.id.vp_detect_process)
    ViewPager mViewPager;

    @BindView(R.id.rg_group)
    RadioGroup mRadioGroup;

    @BindView(R.id.rl_complete)
    RelativeLayout mRlComplete;

    @BindView(R.id.complete_circle)
    CompleteCircle mCompleteCircle;

    @BindView(R.id.tv_complete)
    TextView mTvComplete;

    @BindView(R.id.rl_background)
    RelativeLayout mRlBackground;

    @BindView(R.id.ll_bottom_rg_and_vp)
    LinearLayout mLlRgAndVp;

    @BindView(R.id.tv_faker_point)
    TextView mTvFakerPoint;
    @BindViews({R.id.radio01, R.id.radio02, R.id.radio03, R.id.radio04, R.id.radio05})
    RadioButton[] rbArrays;

    private String[] tabArrayses;
    /**
     * The five stage pagers; index i is shown by page i and by radio button i.
     */
    private ArrayList<BasePage> mPagers;
    /**
     * Logos for stages 1 to 4, read at index stage minus 1; updateUI sets none for stage 0.
     */
    private int[] remindDrawableArrays;

    /**
     * These are not constants. adjustColor reassigns them so that later animations start from the
     * color already reached, and restartDetect resets them.
     */
    private int GREEN = 0xFF01B128;
    private int YELLOW = 0xFFFFB400;
    private int RED = 0xFFD00303;
    /**
     * The score shown on screen. It starts at 100, and only the handler lowers it.
     */
    private int point = 100;
    /**
     * What the running stage may still deduct. It is reset to the stage's Point when that stage's
     * item 0 arrives.
     */
    int remainingPoint;
    private int pFlag;

    private static final String tag = "DetectScanActivity";

    private ArrayList<Detects.DetectBean> detectsList;
    private ArrayList<Detect> safeList;
    private ArrayList<Detect> elementList;
    private ArrayList<Detect> fireDeviceList;
    private ArrayList<Detect> checkList;
    private ArrayList<Detect> riskList;
    /**
     * Passed through unchanged to DetectResultActivity.
     */
    private HashMap<Integer, ArrayList<Detects.DetectBean.DetectItem>> exceptionMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detect_scan);
        ButterKnife.bind(this);

        mTvTitle.setText(R.string.detect_scan_activity);
        mTvRightTop.setVisibility(View.VISIBLE);
        mTvRightTop.setText(R.string.detect_scan_activity_right_top);


        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        tabArrayses = intent.getStringArrayExtra("tabArrays");
        // tabArrays must be present with at most five labels, one per radio button, or this loop
        // throws.
        for (int i = 0; i < tabArrayses.length; i++) {
            rbArrays[i].setText(tabArrayses[i]);
        }
        // handleMessage reads detectsList by stage index 0 to 4, so the list needs at least five
        // entries in stage order.
        detectsList = intent.getParcelableArrayListExtra("detectsList");
        safeList = intent.getParcelableArrayListExtra("safeList");
        elementList = intent.getParcelableArrayListExtra("elementList");
        fireDeviceList = intent.getParcelableArrayListExtra("fireDeviceList");
        checkList = intent.getParcelableArrayListExtra("checkList");
        riskList = intent.getParcelableArrayListExtra("riskList");
        exceptionMap = (HashMap<Integer, ArrayList<Detects.DetectBean.DetectItem>>) intent
                .getSerializableExtra("exceptionMap");

        initAnimation(mIvWheel);
        
        remindDrawableArrays = new int[] {
                R.drawable.fire_element_remind, R.drawable.facilities_remind, R.drawable.patrol_inspection_remind,
                R.drawable.dangers_rectification_remind
        };

        mPagers = new ArrayList<>();

        initVpAndRg();
    }

    /**
     * One full turn per second about the view's centre, repeating without end at constant speed.
     * Clearing it with setAnimation(null) stops it.
     */
    private void initAnimation(ImageView ivWheel) {
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);// 设置动画持续周期
        rotate.setRepeatCount(Animation.INFINITE);// 设置重复次数
        rotate.setInterpolator(new LinearInterpolator());// 不停顿
        ivWheel.setAnimation(rotate);
    }

    /**
     * Builds the five stage pagers. On completion, each listener starts the next pager and calls
     * updateUI with that pager's index, and the last one calls updateUI(5). Each other callback is
     * queued as a message: what holds the stage index, arg1 holds the item's DetectItemNo, and obj
     * holds the Detect.
     */
    private void initVpAndRg() {
        mPagers.add(new DetectPager(mContext, safeList, new DetectPager.OnCompleteListener() {
            @Override
            public void onComplete(boolean isComplete, Detect detect) {
                if (isComplete) {
                    mPagers.get(1).initData();
                    updateUI(1);
                } else {
                    Message msg = Message.obtain();
                    msg.obj = detect;
                    msg.what = 0;
                    // handleMessage uses arg1 as the index into the stage's child list, and 0
                    // resets the stage budget.
                    msg.arg1 = detect.DetectItemNo;
                    handler.sendMessage(msg);
                }
            }
        }));
        mPagers.add(new DetectPager(mContext, elementList, new DetectPager.OnCompleteListener() {
            @Override
            public void onComplete(boolean isComplete, Detect detect) {
                if (isComplete) {
                    mPagers.get(2).initData();
                    updateUI(2);
                } else {
                    Message msg = Message.obtain();
                    msg.obj = detect;
                    msg.what = 1;
                    msg.arg1 = detect.DetectItemNo;
                    handler.sendMessage(msg);
                }
            }
        }));
        mPagers.add(new DetectPager(mContext, fireDeviceList, new DetectPager.OnCompleteListener() {
            @Override
            public void onComplete(boolean isComplete, Detect detect) {
                if (isComplete) {
                    mPagers.get(3).initData();
                    updateUI(3);
                } else {
                    Message msg = Message.obtain();
                    msg.obj = detect;
                    msg.what = 2;
                    msg.arg1 = detect.DetectItemNo;
                    handler.sendMessage(msg);
                }
            }
        }));
        mPagers.add(new DetectPager(mContext, checkList, new DetectPager.OnCompleteListener() {
            @Override
            public void onComplete(boolean isComplete, Detect detect) {
                if (isComplete) {
                    mPagers.get(4).initData();
                    updateUI(4);
                } else {
                    Message msg = Message.obtain();
                    msg.obj = detect;
                    msg.what = 3;
                    msg.arg1 = detect.DetectItemNo;
                    handler.sendMessage(msg);
                }
            }
        }));
        mPagers.add(new DetectPager(mContext, riskList, new DetectPager.OnCompleteListener() {
            @Override
            public void onComplete(boolean isComplete, Detect detect) {
                if (isComplete) {
                    updateUI(5);
                } else {
                    Message msg = Message.obtain();
                    msg.obj = detect;
                    msg.what = 4;
                    msg.arg1 = detect.DetectItemNo;
                    handler.sendMessage(msg);
                }
            }
        }));

        mViewPager.setAdapter(new CommonPagerAdapter(mPagers));

        // When a page is selected, the radio button at the same position is checked. The radio
        // group listener below maps a checked button back to its page, which keeps the two in
        // step.
        mViewPager.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                rbArrays[position].setChecked(true);
            }
        });

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        mViewPager.setCurrentItem(0);
                        break;
                    case R.id.radio02:
                        mViewPager.setCurrentItem(1);
                        break;
                    case R.id.radio03:
                        mViewPager.setCurrentItem(2);
                        break;
                    case R.id.radio04:
                        mViewPager.setCurrentItem(3);
                        break;
                    case R.id.radio05:
                        mViewPager.setCurrentItem(4);
                        break;
                }
            }
        });

        // Only the first stage is started here; the others start through the completion chain
        // above.
        mPagers.get(0).initData();
    }

    /**
     * 0 to 4 is the stage being run, and 5 means all stages have finished. It is written only in
     * updateUI.
     */
    private int tabPosition;

    /**
     * Moves the screen to the given stage, or, for 5, swaps the spinning wheel for the completion
     * circle. In both cases it then refreshes the verdict text from the score.
     */
    private void updateUI(int tabPosition) {
        this.tabPosition = tabPosition;

        if (tabPosition == 5) {
            // Cleared only briefly, because adjustBackgroundByPoint below writes the verdict text
            // again.
            mTvComplete.setText("");
            mIvWheel.setAnimation(null);
            mTvRightTop.setText("立即优化");

            mCompleteCircle.setTargetPercent(point);
            // 104 density-independent units are scaled by the device density, e.g. a density of 2
            // gives a radius of 208.
            mCompleteCircle.setRadius((int) (104 * DeviceUtils.getDensity(mContext)));

            mRlComplete.setVisibility(View.VISIBLE);
            mRlWheel.setVisibility(View.INVISIBLE);

        } else {
            mViewPager.setCurrentItem(tabPosition);
            if (tabPosition > 0) {
                // Stage n shows logo n minus 1, e.g. stage 2 shows remindDrawableArrays[1].
                mRvRemind.setLogo(getResources().getDrawable(remindDrawableArrays[tabPosition - 1]));
            }
        }

        adjustBackgroundByPoint(point);
    }

    private static final int ANIMATION_DURATION_TIME = 800;

    /**
     * Chooses the verdict text and its color by score: 90 and above is good, 60 to 89 is a
     * warning, and below 60 is danger. For example, 75 gives the warning text in yellow; the
     * background itself changes in adjustColor.
     */
    private void adjustBackgroundByPoint(int point) {
        if (point < 90 && point >= 60) {
            mTvComplete.setText("警告");
            mTvComplete.setTextColor(Color.parseColor("#ffb400"));
        } else if (point < 60) {
            mTvComplete.setText("危险");
            mTvComplete.setTextColor(Color.parseColor("#d00303"));
        } else {
            mTvComplete.setText("良好");
            mTvComplete.setTextColor(Color.parseColor("#01b128"));
        }
    }

    /**
     * Created with the activity and fed by the pager listeners, so score and text updates run in
     * handleMessage on that thread's looper rather than inside the pager callbacks.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            Detect detect = (Detect) msg.obj;
            LogUtil.i(tag, detect.toString());
            mRvRemind.setText(detect.DetectText +"检测中...");

            //得到tab当前的item
            Detects.DetectBean tab = detectsList.get(msg.what);

            //如果是当前tab的第一个item
            if (msg.arg1 == 0) {
                //得到tab分值的剩余积分
                remainingPoint = tab.Point;
            }

            //拿到tab的itemList
            ArrayList<Detects.DetectBean.DetectItem> tabItemList = tab.DetectionChildItemList;

            LogUtil.e(tag, "msg.arg1:" + msg.arg1);

            // An item number beyond the stage's child list is ignored and costs nothing.
            if(msg.arg1 < tabItemList.size()) {
                Detects.DetectBean.DetectItem tabItem = tabItemList.get(msg.arg1);
                // Each item costs its Point, but the stage budget limits the total. With a budget
                // of 10 and items costing 4, 4 and 4, the score drops by 4, then 4, then only the
                // remaining 2, which leaves the budget at 0.
                if(remainingPoint - tabItem.Point > 0) {
                    point -= tabItem.Point;
                    LogUtil.i(tag, "point:" + point);
                    adjustColor(point, msg.what, msg.arg1, tabItemList.size());
                    mTvPoint.setText(point + "分");
                    remainingPoint = remainingPoint - tabItem.Point > 0 ? remainingPoint - tabItem.Point : 0;
                } else {
                    // The item costs at least what is left, so only the remainder is taken, and
                    // the line below always sets the budget to 0.
                    point -= remainingPoint;
                    LogUtil.i(tag, "point:" + point);
                    adjustColor(point, msg.what, msg.arg1, tabItemList.size());
                    mTvPoint.setText(point + "分");
                    remainingPoint = remainingPoint - tabItem.Point > 0 ? remainingPoint - tabItem.Point : 0;
                }
            }
        }
    };

    /**
     * At 60 to 89 the background animates from GREEN to YELLOW, below 60 it goes through YELLOW to
     * RED, and at 90 or above nothing changes. ArgbEvaluator blends each channel, so the
     * in-between frames are real colors and not interpolated raw integers.
     */
    private void adjustColor(int point, int tabId, int tabItemId, int tabItemSize) {
        LogUtil.v(tag, "point:" + point);
        if (point >= 60 && point < 90) {
            ObjectAnimator oa = ObjectAnimator.ofInt(mRlBackground, "backgroundColor", GREEN, YELLOW);
            oa.setDuration(ANIMATION_DURATION_TIME);
            oa.setEvaluator(new ArgbEvaluator());
            oa.start();

            int[] colors = {0xFFECCE28, 0xFFF9BD0D, 0xFFFDB300};
            // Three gradient stops, top to bottom, applied only after the final item's animation.
            lastTabLastItem(tabId, tabItemId, tabItemSize, oa, colors);

            // The next animation starts from yellow, so repeated warning updates hold yellow
            // instead of flashing green again.
            GREEN = YELLOW;

        } else if (point < 60) {
            ObjectAnimator oa = ObjectAnimator.ofInt(mRlBackground, "backgroundColor", GREEN, YELLOW, RED);
            oa.setDuration(ANIMATION_DURATION_TIME);
            oa.setEvaluator(new ArgbEvaluator());
            oa.start();

            int[] colors = {0xFFD66767, 0xFFD13131, 0xFFD00303};
            lastTabLastItem(tabId, tabItemId, tabItemSize, oa, colors);
            // All three now hold red, so any later animation stays red.
            GREEN = YELLOW = RED;
        }
    }

    /**
     * Acts only for the last item of the last stage (tabId 4). Once the color animation ends, it
     * replaces the flat background with a top-to-bottom gradient of the given colors. A score
     * still at 90 or above never reaches here, so the background then stays flat.
     */
    private void lastTabLastItem(int tabId, int tabItemId, int tabItemSize, ObjectAnimator oa, final int[] colors) {
        if (tabId == 4 && tabItemId == tabItemSize - 1) {
            oa.addListener(new OnAnimatorEndListener() {
                @Override
                protected void onAnimEnd(Animator animation) {
                    GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                    mRlBackground.setBackground(bg);
                }
            });
        }
    }

    /**
     * Stops the running pager before closing; this covers the back button and the stop path. At 5
     * there is no pager with that index, so the page on screen is stopped instead.
     */
    @Override
    public void finish() {
        int currentItem = tabPosition == 5 ? mViewPager.getCurrentItem() : tabPosition;
        DetectPager pager = (DetectPager) mPagers.get(currentItem);
        pager.stopDetect();

        super.finish();
    }
}
