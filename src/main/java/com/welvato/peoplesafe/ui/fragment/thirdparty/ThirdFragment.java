/*
 * Shows a nearby enterprise list that can be filtered by a service type picked from a drop-down
 * popup. Once initData registers with EventBus, the first sticky MainLocationMSG supplies a
 * location rounded to two decimals, and getDataFromServer sends it with the fixed value 20000 to
 * fetch the type list. parseData puts a catch-all entry first, builds the popup, and creates a
 * FireMallPresentImpl that fills the list and search views, then starts an unfiltered query.
 * Tapping mTvType opens the popup, and picking an entry reruns the query with that type's Guid and
 * the stored coordinates.
 */
package com.welvato.peoplesafe.ui.fragment.thirdparty;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.BaseExamPopupAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseMainFragment;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.general.firemall.FireMallType;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.impl.FireMallPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.DeviceUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThirdFragment extends BaseMainFragment {


    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_supervisor_enterprise_type)
    TextView mTvType;
    @BindView(R.id.et_general_search)
    EditText mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView mIvSearch;
    @BindView(R.id.lv_safe_01)
    PullTorRefreshListView mListView;
    private final String tag = "ThirdFragment";
    private OkHttpImpl okHttpImpl;
    private ListView mLvPopupTitle;
    private PopupWindow mPopupWindow;
    private double latitude;
    private double longitude;
    /**
     * The first location message clears this flag, and nothing in this class sets it back, so
     * later messages are ignored.
     */
    private boolean isFirstEnter = true;
    /**
     * Stays null until the server answers, and onClick checks it, so the popup never opens before
     * it is built.
     */
    private ArrayList<FireMallType.Type> typeList;
    private FireMallPresentImpl fireMallPresent;

    @Override
    public View initView(int layoutId) {
        return super.initView(R.layout.fragment_supervisor_enterprise);
    }

    @Override
    public void initData() {
        mTvTitle.setText(R.string.third_enterprise_List);
        mTvType.setText("全部");
        mIbBack.setVisibility(View.GONE);
        okHttpImpl = OkHttpImpl.getInstance();
        // Registering delivers any sticky MainLocationMSG already posted, so receive may run right
        // away.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the base class tears down the view, so receive stops firing once the
        // views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg) {
        if (isFirstEnter) {
            isFirstEnter = false;
            // Locale.US gives a '.' decimal separator, which Double.valueOf can parse; for
            // example, a longitude of 116.397 formats as "116.40" and is stored as 116.4.
            DecimalFormat df = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));
            String longitudeString = df.format(msg.Longitude);
            String latitudeStr = df.format(msg.Latitude);
            longitude = Double.valueOf(longitudeString);
            latitude = Double.valueOf(latitudeStr);
            getDataFromServer();
        }
    }

    private void getDataFromServer() {
        okHttpImpl.getFireMall(mContext, longitude, latitude, 20000L, new StringCallbackImpl(mContext) {


            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    private void parseData(String response) {
        Gson gson = new Gson();
        FireMallType fireMallType = gson.fromJson(response, FireMallType.class);
        typeList = fireMallType.ReturnObject;
        // If ReturnObject is empty or missing, no popup or presenter is created, so the list stays
        // empty and tapping the label only shows a toast.
        if (typeList == null || typeList.size() == 0) return;
        // The inserted first entry has an empty Guid, the same type argument as the initial query,
        // so choosing it brings back the unfiltered list.
        FireMallType.Type mallType = fireMallType.new Type();
        mallType.ServiceName = "全部";
        mallType.Guid = "";
        typeList.add(0, mallType);
        initPopup(mContext);
        fireMallPresent = new FireMallPresentImpl(mContext, mListView, mEtSearch, mIvSearch);
        fireMallPresent.init(false, "", "", longitude, latitude, 20000L);
    }

    @OnClick({R.id.tv_supervisor_enterprise_type})
    public void onClick(View view) {
        if (typeList == null || typeList.size() == 0) {
            ToastUtils.showImageToast(mContext, "暂无类型");
            return;
        }

        showTypePopup(mTvType, typeList, new OnPopupListener() {
            @Override
            public void onClickPopupItem(int position) {
                // position indexes typeList directly because the popup adapter was built on that
                // same list, with the first entry included.
                fireMallPresent.init(false, typeList.get(position).Guid, "", longitude, latitude, 20000L);
            }
        });
    }

    private void initPopup(BaseActivity mContext) {
        View mPopUp = UIUtils.inflate(mContext, R.layout.popupwindow_trouble);
        // A width of 100dp and a height of 220dp are turned into pixels with the screen density.
        // showTypePopup replaces the height, and true makes the window focusable.
        mPopupWindow = new PopupWindow(mPopUp, (int) (100 * DeviceUtils.getDensity(mContext)),
                (int) (220 * DeviceUtils.getDensity(mContext)), true);
        mLvPopupTitle = (ListView) mPopUp.findViewById(R.id.lv_pop_title);
        FrameLayout mLinearLayout = (FrameLayout) mPopUp.findViewById(R.id.pop_layout);
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Adds a 7dp margin on each side, converted to pixels.
        p.setMargins((int) (7 * DeviceUtils.getDensity(mContext)), 0, (int) (7 * DeviceUtils.getDensity(mContext)), 0);
        mLinearLayout.setLayoutParams(p);
        mPopupWindow.setOutsideTouchable(true);
    }

    private void showTypePopup(final TextView textView, final ArrayList<FireMallType.Type> list, final OnPopupListener listener) {
        // A new adapter and click listener are set on every show, so the popup always reflects the
        // list passed in.
        mLvPopupTitle.setAdapter(new BaseExamPopupAdapter<FireMallType.Type>(mContext, list, true) {
            @Override
            public String getContent(int position) {
                return list.get(position).ServiceName;
            }
        });
        WindowManager wm = (WindowManager) mPopupWindow.getContentView().getContext().getSystemService(Context.WINDOW_SERVICE);
        int windowHeight = wm.getDefaultDisplay().getHeight();
        int[] location = new int[2];
        textView.getLocationOnScreen(location);
        // The height fills the space below the label minus 200dp. For example, a 1920px window
        // with the label's top at 200px, a label 100px tall and density 2 gives 1920 - 200 - 100 -
        // 400 = 1220px.
        mPopupWindow.setHeight(windowHeight - location[1] - textView.getHeight() - (int) (200 * DeviceUtils.getDensity(mContext)));
        // Anchored at the label's screen x and its bottom edge, so the popup opens directly below
        // it.
        mPopupWindow.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], location[1] + textView.getHeight());
        mPopupWindow.update();
        mLvPopupTitle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The label shows the chosen name and the popup closes before the listener reruns
                // the query.
                textView.setText(list.get(position).ServiceName);
                mPopupWindow.dismiss();
                if (listener != null) {
                    listener.onClickPopupItem(position);
                }
            }
        });
    }

    private interface OnPopupListener {
        void onClickPopupItem(int position);
    }
}
