/*
 * Fetches evacuation paths and building floors and shows a floor picker in a popup. Path and
 * best-path replies are parsed with Gson and passed straight to the caller's callback. The floor
 * request instead sets a click listener on the given TextView, so the popup can open only after
 * that reply has arrived. The popup and its list view are built once in the constructor and
 * refilled on each show. Picking a floor updates the TextView, closes the popup and reports to the
 * listener set by setOnPopListener.
 */
package com.welvato.peoplesafe.present.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.equipment.BuildingPart;
import com.welvato.peoplesafe.bean.general.sos.BestPath;
import com.welvato.peoplesafe.bean.general.sos.Path;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.EvacuationMapPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class EvacuationMapPresentImpl implements EvacuationMapPresent {
    private final String tag = EvacuationMapPresentImpl.class.getSimpleName();
    private BaseActivity mContext;
    private OkHttpImpl okHttpImpl;
    /**
     * List inside the popup; its adapter and item click listener are replaced every time the popup
     * is shown.
     */
    private ListView mLvPopupTitle;

    private PopupWindow mPopupWindow;
    private OnPopupListener listener;

    public EvacuationMapPresentImpl(BaseActivity mContext) {
        this.mContext = mContext;
        okHttpImpl = OkHttpImpl.getInstance();
        // The popup is built here so it exists before any floor click can show it.
        initPopup(mContext);
    }

    /**
     * 通过楼层id获取疏散路径图
     *
     * @param storeyGuid
     * @param callback
     */
    @Override
    public void getMapPathByStoreyGuid(String storeyGuid, final Callback callback) {
        // The parsed Path goes to the callback without checking IsSuccess or ReturnObject, so the
        // callback also receives failed replies; network errors only show a toast.
        okHttpImpl.getStoreyPathByStoreyGuid(mContext, storeyGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);

                Gson gson = new Gson();
                Path path = gson.fromJson(response, Path.class);

                if(callback != null){
                    callback.callback(path);
                }
            }
        });
    }

    /**
     * 获得疏散的最佳路径
     *
     * @param storeyGuid
     * @param pathNodeGuid
     * @param callback2
     */
    @Override
    public void getBestStoreyPath(String storeyGuid, String pathNodeGuid, final Callback2 callback2) {
        // Same pattern as the path request: the parsed BestPath is passed on without a success
        // check.
        okHttpImpl.getBestStoreyPath(mContext, storeyGuid, pathNodeGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);

                Gson gson = new Gson();
                BestPath bestPath = gson.fromJson(response, BestPath.class);

                if(callback2 != null){
                    callback2.callBack2(bestPath);
                }
            }
        });
    }

    /**
     * 获取当前建筑下的楼层信息,显示在右上角，当点击调用popupWindows可以显示出来
     *
     * @param buildingGuid
     */
    @Override
    public void getPartyByBuildingGuid(String buildingGuid, final TextView mTvRightTop) {
        okHttpImpl.getBuildingStorey(mContext, buildingGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);

                Gson gson = new Gson();
                BuildingPart buildingPart = gson.fromJson(response, BuildingPart.class);
                // The TextView gets a click listener only on success. Each successful call
                // replaces the earlier listener along with its floor list.
                if(buildingPart.IsSuccess && buildingPart.ReturnObject != null){
                    ArrayList<BuildingPart.StoreyBean> list = buildingPart.ReturnObject;
                    mTvRightTop.setOnClickListener(new MyClickListener(mTvRightTop, list));
                }else{
                    ToastUtils.showImageToast(mContext, buildingPart.Message);
                    // 是否进入登录或退出MainActivity
                    AccessCodeError.enterLoginExitMainActivity(mContext,
                            buildingPart.Code);
                }
            }
        });
    }

    /**
     * Can be set after the floors are loaded, because the click listener reads this field at click
     * time, not when it is created.
     */
    public void setOnPopListener(OnPopupListener listener){
        this.listener = listener;
    }

    /**
     * 初始化popupwindow
     *
     * @param mContext
     */
    private void initPopup(BaseActivity mContext) {
        // Density is cut to an int, e.g. 2.75 becomes 2, so every size here scales in whole steps.
        int density = (int) DeviceUtils.getDensity(mContext);
        View view = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        // 120 by 200 density units and focusable; the height set here is replaced before each
        // show.
        mPopupWindow = new PopupWindow(view, 60 * 2 * density, 100 * 2 * density, true);
        mLvPopupTitle = (ListView) view.findViewById(R.id.lv_pop_title);

        FrameLayout mLinearLayout = (FrameLayout) view.findViewById(R.id.pop_layout);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(7 * density, 0, 7 * density, 0);//4个参数按顺序分别是左上右下
        mLinearLayout.setLayoutParams(params);

        // Lets a touch outside the window dismiss it.
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * 根据建筑内楼层显示PopupWindows布局
     * @param textView
     * @param list
     */
    private void showStoreyByBuilding(final TextView textView,
                                      final ArrayList<BuildingPart.StoreyBean> list,
                                      final OnPopupListener listener) {
        int density = (int) DeviceUtils.getDensity(mContext);

        //1.填充数据
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<BuildingPart.StoreyBean>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position).StoreyName;
            }
        });
        //2.适配popupwindow的高度
        WindowManager wm = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        int screenHeight = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // Fills the space from the text view's bottom edge down to 200 density units above the
        // screen bottom. For example, a 1920 screen, view top 100, view height 80 and density 3
        // give 1920 - 100 - 80 - 600 = 1140.
        mPopupWindow.setHeight(screenHeight - location[1] - textView.getHeight() - 200 * density);
        //3.设置显示的位置
        //显示在textView的正下方
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
        //更新一下界面
        mPopupWindow.update();
        //4.给条目设置点击事件
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen floor's name replaces the text view's text before the popup closes.
                // The listener is then told the item and its position.
                BuildingPart.StoreyBean item = list.get(position);
                //改变文本值
                textView.setText(item.StoreyName);
                mPopupWindow.dismiss();//关闭
                /**
                 * 接口回调
                 */
                if(listener != null){
                    listener.onClickPopupItem(item, position);
                }
            }
        });

    }

    public interface OnPopupListener{
        void onClickPopupItem(BuildingPart.StoreyBean item, int position);
    }

    /**
     * Keeps the floor list from one reply and, on each click, shows the popup with whatever
     * listener the field holds at that moment.
     */
    private class MyClickListener implements View.OnClickListener {
        private TextView mTvRightTop;
        private ArrayList<BuildingPart.StoreyBean> list;

        public MyClickListener(TextView mTvRightTop, ArrayList<BuildingPart.StoreyBean> list) {
            this.mTvRightTop = mTvRightTop;
            this.list = list;
        }

        @Override
        public void onClick(View v) {
            showStoreyByBuilding(mTvRightTop, list, listener);
        }
    }

}
