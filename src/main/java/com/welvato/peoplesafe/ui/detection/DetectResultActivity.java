/*
 * Displays the outcome of a detection as a score and a popup list of issues, and lets the user act
 * on each issue. onCreate reads the score, scan mode and exception map from the launching intent.
 * It hides most of the layout, shows the score, tints the background by score band and slides a
 * panel away. When that animation ends, a PopPubHelper popup is built and its expandable list is
 * wired for clicks. A child click records groupPosition and childPosition, then either opens
 * another screen or shows a dialog. Declining a dialog, or receiving an EBDetect event, removes
 * the recorded row through updateUiByRemoveItem. The popup is dismissed on finish and on destroy,
 * and the EventBus registration made in onCreate is undone in onDestroy.
 */
package com.welvato.peoplesafe.ui.detection;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.RoleListUtils;
import com.welvato.peoplesafe.bean.detect.DetectFireDevice;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.bean.detect.Finish;
import com.welvato.peoplesafe.bean.eventbus.EBDetect;
import com.welvato.peoplesafe.present.DetectPresent;
import com.welvato.peoplesafe.present.impl.DetectPresentImpl;
import com.welvato.peoplesafe.ui.fragment.ExceptionActivity;
import com.welvato.peoplesafe.ui.fragment.equipment.AddEquipmentActivity;
import com.welvato.peoplesafe.ui.fragment.polling.PublishTaskProjectActivity;
import com.welvato.peoplesafe.ui.general.troublereport.TroubleIWantActivity;
import com.welvato.peoplesafe.ui.reform.ReformActivity;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.ui.view.listener.OnAnimatorEndListener;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DetectResultActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    @BindView(R.id.tv_right_top_title)
    TextView mTvRightTop;

    @BindView(R.id.rl_wheel)
    RelativeLayout mRlWheel;

    @BindView(R.id.rl_complete)
    RelativeLayout mRlComplete;

    @BindView(R.id.rl_background)
    RelativeLayout mRlBackground;

    @BindView(R.id.ll_bottom_rg_and_vp)
    LinearLayout mLlRgAndVp;

    @BindView(R.id.tv_faker_point)
    TextView mTvFakerPoint;
    private PopPubHelper popPubHelper;
    private ExpandableListView mListView;
    private int point;
    private boolean detect_scan;
    private HashMap<Integer, ArrayList<Detects.DetectBean.DetectItem>> exceptionMap;
    private int role_list;
    private static final String tag = "DetectResultActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detect_scan);

        // Must follow setContentView, because the bound views are looked up in the layout it
        // inflates. Every @BindView field is used after this line.
        ButterKnife.bind(this);

        mIbBack.setVisibility(View.INVISIBLE);

        // role_list chooses between role-specific screens and dialogs in the click handler: the
        // value 1 takes one branch and any other value the other.
        role_list = RoleListUtils.role(mContext);

        Intent intent = getIntent();
        detect_scan = intent.getBooleanExtra("detect_scan", false);

        exceptionMap = (HashMap<Integer, ArrayList<Detects.DetectBean.DetectItem>>) intent.getSerializableExtra("exceptionMap");
        // A missing point extra leaves -1, which adjustBackgroundByPoint treats as the lowest
        // band.
        point = intent.getIntExtra("point", -1);

        mTvTitle.setText(detect_scan ? R.string.detect_scan_activity : R.string.detect_result_activity);


        // startOptimize2 reads point, detect_scan and exceptionMap, so it must run after the
        // extras are read.
        startOptimize2();
        adjustBackgroundByPoint(point);

        // Registration makes receive get EBDetect events.
        EventBus.getDefault().register(this);
    }


    private void startOptimize2() {

        mLlRgAndVp.setVisibility(View.GONE);
        mRlComplete.setVisibility(View.GONE);
        mRlWheel.setVisibility(View.GONE);
        mTvRightTop.setVisibility(View.GONE);

        mTvFakerPoint.setVisibility(View.VISIBLE);
        // Shows the score followed by a fixed suffix, so a score of 85 becomes "85分".
        mTvFakerPoint.setText(point + "分");

        float translationX = mLlRgAndVp.getTranslationX();
        LogUtil.v(tag,"translationX:"+translationX+"\nmLlRgAndVp.getWidth():"+mLlRgAndVp.getWidth());

        // Slides the panel left from 0 by its own width over 500 ms. The width is whatever the
        // view reports at this moment.
        ObjectAnimator oa = ObjectAnimator.ofFloat(mLlRgAndVp, "translationX", 0.0f, -mLlRgAndVp.getWidth());
        oa.setDuration(500);
        oa.start();

        // Adding the listener after start() still works, because the end callback fires only after
        // the 500 ms run.
        oa.addListener(new OnAnimatorEndListener() {
            @Override
            protected void onAnimEnd(Animator animation) {

                // The popup gets the score, the inverse of detect_scan and the exception map. Its
                // list exists only from here on, so mListView and the click wiring wait for the
                // animation's end.
                popPubHelper = new PopPubHelper(mContext, point, !detect_scan,exceptionMap, new PopPubHelper.OnPopupListener() {
                    @Override
                    public void onItemClick(int position) {
                    }

                    @Override
                    public void onButtonClick(PopupWindow pop, int position) {
                        // Button 0 closes the popup and this activity. Button 1 opens
                        // DetectHomeActivity and leaves this one running.
                        if (position == 0) {
                            pop.dismiss();
                            finish();
                        } else if (position == 1) {
                            startActivity(new Intent(mContext, DetectHomeActivity.class));
                        }
                    }
                });
                mListView = popPubHelper.getListView();

                expandableListViewChildClickEvent();

            }
        });
    }

    /**
     * Picks a gradient by score band: 60 through 89 use the first set of colors, below 60 the
     * second, and 90 or more keep the layout background. For example, 75 takes the first branch,
     * 45 and -1 take the second, and 95 takes neither.
     */
    private void adjustBackgroundByPoint(int point) {


        if (point < 90 && point >= 60) {



            GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{0XffECCE28,0XffF9BD0D,0XffFDB300});
            mRlBackground.setBackground(bg);

        } else if (point < 60) {



            GradientDrawable bg = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                    new int[]{0XffD66767, 0XffD13131, 0XffD00303});



            mRlBackground.setBackground(bg);

        }
    }

    private void expandableListViewChildClickEvent() {
        // Child clicks are wired only in scan mode; otherwise rows do nothing on click.
        if (detect_scan) {

            mListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                    Finish finish = popPubHelper.getListFinish().get(groupPosition);

                    Detects.DetectBean.DetectItem item = finish.Child.get(childPosition);

                    // The positions are stored so that updateUiByRemoveItem, called later from a
                    // dialog or an event, knows which row to remove.
                    DetectResultActivity.this.groupPosition = groupPosition;
                    DetectResultActivity.this.childPosition = childPosition;
                    // Cases that break go on to startActivity with the intent field. Cases that
                    // return have already shown a dialog or started an async request.
                    switch (finish.Tab) {

                        case 0:
                            if (role_list == 1) {
                                intent = new Intent(mContext, AddEquipmentActivity.class);
                                intent.putExtra("fromPopToAddEquipment", true);
                            } else {
                                intent = new Intent(mContext, PublishTaskProjectActivity.class);
                                intent.putExtra("fromOtherToIndependence", 0);
                            }

                            break;
                        case 1:


                            // This one item name shows a dialog instead of a screen, whatever the
                            // role.
                            if (item.DetectionName.equals("查岗有脱岗记录")) {
                                popupDialog();
                                return false;
                            } else {
                                if (role_list == 1) {
                                    intent = new Intent(mContext, TroubleIWantActivity.class);
                                    intent.putExtra("fromPopToTrouble", true);
                                } else {
                                    // enterIndependenceTask starts its screen only once the device
                                    // list arrives, so this path returns without startActivity.
                                    enterIndependenceTask(item);
                                    return false;
                                }

                            }
                            break;
                        case 2:
                            intent = new Intent(mContext, ExceptionActivity.class);

                            break;
                        case 3:
                            if (role_list == 1) {
                                popDialog2(item);
                                return false;
                            } else {
                                popupDilaog3(item);
                                return false;
                            }

                        case 4:
                            intent = new Intent(mContext, ReformActivity.class);
                            intent.putExtra("fromPopToReform", true);
                            // For this item name the reform screen also receives reformPopToTab2.
                            if(item.DetectionName.equals("整改通知未处理")){
                                intent.putExtra("reformPopToTab2",true);
                            }
                            break;
                    }

                    startActivity(intent);

                    // Returning false reports the click to the ExpandableListView as not consumed.
                    return false;
                }
            });
        }
    }



    private void popupDilaog3(Detects.DetectBean.DetectItem item) {

        String hintText1 = "安全无小事，请加强监督任务执行情况!";
        boolean b = item.DetectionName.equals("未发布巡检任务");

        // For the matched item name the task publishing screen opens at once with -1. Every other
        // name gets a dialog instead.
        if (b) {
            intent = new Intent(mContext, PublishTaskProjectActivity.class);
            intent.putExtra("fromOtherToIndependence", -1);
            startActivity(intent);
        } else {
            new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {

                    // When the dialog reports confirm as false, the recorded row is removed.
                    // Either way the dialog closes.
                    if (!confirm) {

                        updateUiByRemoveItem(null);
                    }

                    dialog.dismiss();
                }
            }).setDialogTitle("温馨提示").setDes(hintText1)
                    .setLeftText("确认").setRightText("返回").show();
        }

    }

    private void popDialog2(Detects.DetectBean.DetectItem item) {
        String hintText1 = "安全无小事，请认真进行设备巡检！";
        // b only selects the dialog text: hintText2 for the matched name, hintText1 otherwise.
        boolean b = item.DetectionName.equals("未发布巡检任务");
        String hintText2 = "管理员暂未发布任务，请自行加强设备巡查！";
        new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                if (!confirm) {

                    updateUiByRemoveItem(null);
                }
                dialog.dismiss();
            }
        }).setDialogTitle("温馨提示").setDes(!b ? hintText1 : hintText2)
                .setLeftText("确认").setRightText("返回").show();
    }


    private void enterIndependenceTask(final Detects.DetectBean.DetectItem item) {
        DetectPresentImpl detectPresent = new DetectPresentImpl(mContext);
        // Fetches the devices for the item's DetectionGuid. The callback builds the intent and
        // starts the task screen with that list attached, so nothing opens until the callback
        // runs.
        detectPresent.getExceptionDevice(item.DetectionGuid, new DetectPresent.Callback() {
            @Override
            public void callBack(ArrayList<DetectFireDevice.Device> list) {

                DetectResultActivity.this.intent = new Intent(mContext, PublishTaskProjectActivity.class);
                DetectResultActivity.this.intent.putExtra("fromOtherToIndependence", 0);
                DetectResultActivity.this.intent.putParcelableArrayListExtra("detectFireDeviceList", list);
                DetectResultActivity.this.startActivity(DetectResultActivity.this.intent);

            }
        });
    }

    private void popupDialog() {

        new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {

                if (!confirm) {

                    updateUiByRemoveItem(null);
                }

                dialog.dismiss();
            }
        }).setDialogTitle("温馨提示").setDes("请管理者加强值班人员管理")
                .setLeftText("确认").setRightText("返回").show();
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receive(EBDetect msg) {

        LogUtil.v(tag, "msg:" + msg);
        updateUiByRemoveItem(msg);

    }

    /**
     * Removes the row recorded by the last child click. With msg null the child is always removed;
     * with State 3 it is removed only when ExceptionDeviceTotal is 1. For example, State 3 with a
     * total of 2 leaves the list unchanged. msg null on a group with one child removes the child
     * and then the emptied group.
     */
    private void updateUiByRemoveItem(EBDetect msg) {

        ArrayList<Finish> listFinish = popPubHelper.getListFinish();

        ArrayList<Detects.DetectBean.DetectItem> childList = listFinish.get(groupPosition).Child;

        if (msg != null && msg.State == 3) {

            if (msg.ExceptionDeviceTotal == 1) {
                childList.remove(childPosition);
            }
        } else {
            childList.remove(childPosition);
        }


        if (childList.size() == 0) {

            // Under State 3 an empty group is removed only when ExceptionDeviceTotal is 1;
            // otherwise the empty group stays.
            if (msg != null && msg.State == 3) {

                if (msg.ExceptionDeviceTotal == 1) {
                    listFinish.remove(groupPosition);

                }
                // If a State 3 event empties a group, the method notifies the adapter
                // and returns early.
                popPubHelper.getExpandAdapter().notifyDataSetChanged();
                return;
            } else {
                // With any other message, or none, an emptied group is always removed.
                listFinish.remove(groupPosition);

            }

        }


        popPubHelper.getExpandAdapter().notifyDataSetChanged();
    }





    @Override
    public void finish() {

        LogUtil.e("DetectResultActivity", "DetectResultActivity finish()");
        // popPubHelper stays null until the slide animation ends, so finishing earlier skips the
        // dismissal.
        if (popPubHelper != null) {

            popPubHelper.dismissDetectPop();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (popPubHelper != null) {

            popPubHelper.dismissDetectPop();
        }
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * These fields are shared by the click handler and the helpers it calls, and intent keeps its
     * last value between clicks.
     */
    Intent intent = null;
    int groupPosition;
    int childPosition;

}
