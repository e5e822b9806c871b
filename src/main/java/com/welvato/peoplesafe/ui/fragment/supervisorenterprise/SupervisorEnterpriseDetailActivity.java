/*
 * Shows one supervised enterprise's details, fetched by the enterprise id passed in the launching
 * intent, and offers map navigation, dialing, opening the enterprise website and, for third-party
 * service entries, a detection check. onCreate binds views, reads the intent extras and requests
 * the detail. The response flows through parseData, which fills the views and stores the
 * coordinates and website address that the click handlers later read. The detect handler fetches
 * detection results, handleData turns them into a score and a map of abnormal items, and both are
 * handed to the results screen.
 */
package com.welvato.peoplesafe.ui.fragment.supervisorenterprise;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedHashTreeMap;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.detect.Detect;
import com.welvato.peoplesafe.bean.detect.Detects;
import com.welvato.peoplesafe.bean.supervision.SupervisorEnterpriseDetail;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.DetectPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.present.impl.DetectPresentImpl;
import com.welvato.peoplesafe.ui.detection.DetectResultActivity;
import com.welvato.peoplesafe.ui.view.popub.Popub;
import com.welvato.peoplesafe.utils.DialogUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.FireMallDetailView;

import java.util.ArrayList;

import okhttp3.Call;

public class SupervisorEnterpriseDetailActivity extends BaseActivity implements FireMallDetailView {

    private static final String tag = "SupervisorEnterpriseDetailActivity";
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rl_line_background)
    RelativeLayout mRlLineBackground;
    @BindView(R.id.tv_detail_num)
    TextView mTvDeviceNum;
    @BindView(R.id.tv_detail_type)
    TextView mTvType;
    @BindView(R.id.tv_detail_location)
    TextView mTvLocation;
    @BindView(R.id.tv_detail_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_detail_net)
    TextView mTvWeb;
    @BindView(R.id.tv_fire_detail_text)
    TextView mTvDescription;
    @BindView(R.id.tv_detail_service_scope)
    TextView mTvServiceScope;//服务范围
    @BindView(R.id.tv_detail_service_detect)
    TextView mTvDetect;//检测按钮
    /**
     * Identifies the enterprise for both the detail request and the detection request; taken from
     * the launching intent.
     */
    private String enterpriseGuid;
    private OkHttpImpl okHttpImpl;
    /**
     * Filled only from a successful detail response; until then both stay 0.0, and those are the
     * coordinates a map popup opened earlier would receive.
     */
    private double longitude;
    private double latitude;
    private String webUrl;
    private Popub popub;

    /**
     * Keyed by the position of a detection category in the server's list, each entry holds that
     * category's abnormal child items. Created only when the screen opens for a third-party
     * service, the only case in which the detect view is made visible.
     */
    private LinkedHashTreeMap<Integer, ArrayList<Detects.DetectBean.DetectItem>> exceptionMap;
    private boolean isThirdService;
    /**
     * Score sent to the results screen; handleData resets it to 100 and subtracts each category's
     * points.
     */
    private int point = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_super_enterprise_detail);
        // Binding must precede the listener below and every other access to the annotated fields,
        // or those fields are still null.
        ButterKnife.bind(this);
        // The back button is handled here directly, since bind attaches no listener to it.
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        okHttpImpl = OkHttpImpl.getInstance();
        Intent intent = getIntent();
        enterpriseGuid = intent.getStringExtra("enterpriseGuid");
        // A missing extra counts as false, which skips the block that reveals the service-scope
        // and detect views.
        isThirdService = intent.getBooleanExtra("isThirdService",false);
        if (isThirdService){
            String serverRank = intent.getStringExtra("serverRank");
            mTvServiceScope.setVisibility(View.VISIBLE);
            mTvServiceScope.setText("服务范围："+serverRank);
            mTvDetect.setVisibility(View.VISIBLE);
            exceptionMap = new LinkedHashTreeMap<>();
        }
        popub = new Popub(mContext);
        // The two labels are the choices in the map popup; onPopClick later reports which one was
        // picked as a boolean.
        popub.initPopupWindow("高德地图", "百度地图");
        getDataFromServer();
    }

    @Override
    public void getDataFromServer() {
        // On failure the exception message is both logged and shown; on success the raw JSON is
        // logged and handed to parseData.
        okHttpImpl.getEnterpriseDetailByEnterpriseGuid(mContext, enterpriseGuid, new StringCallbackImpl(mContext) {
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

    @Override
    public void parseData(String response) {
        // When IsSuccess is true but ReturnObject is null, neither branch below runs and the views
        // keep their layout contents.
        SupervisorEnterpriseDetail se = new Gson().fromJson(response, SupervisorEnterpriseDetail.class);
        if (se.IsSuccess && se.ReturnObject != null) {
            SupervisorEnterpriseDetail.Enterprise item = se.ReturnObject;
            mTvTitle.setText(item.EnterpriseTitle);
            Glide.with(UIUtils.getContext()).load(item.CoverUrl)
                    .placeholder(R.drawable.loading_big_picture).error(R.drawable.loading_big_picture).into(mIvCover);
            mTvDeviceNum.setText("消防设施数量："+item.FireDeviceCount + "个");
            // For a third-party service the type text is blank and Background receives -1 in place
            // of the safety rank.
            mTvType.setText(isThirdService ? "" : item.rank(item.SafeRank));
            mRlLineBackground.setBackgroundColor(item.Background(isThirdService ? -1 : item.SafeRank));
            mTvLocation.setText(item.Address);
            mTvPhone.setText(item.Telephone);
            mTvDescription.setText(StrUtils.isEmpty(item.Description) ? "" : item.Description);

            webUrl = se.ReturnObject.WebUrl;
            // Only URLs beginning with "http:" or "https:" keep the link visible; any other
            // address is hidden.
            if (StrUtils.isEmpty(webUrl) || (!webUrl.startsWith("http:") && !webUrl.startsWith("https:"))) {
                mTvWeb.setVisibility(View.GONE);
            } else {
                mTvWeb.setText("进入官网");
            }
            longitude = item.Longitude;
            latitude = item.Latitude;
        } else if (!se.IsSuccess) {
            ToastUtils.showImageToast(mContext, se.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext, se.Code);
        }
    }

    /**
     * The detect view is not in this list; it has its own handler below.
     */
    @OnClick({R.id.tv_detail_location, R.id.tv_detail_phone, R.id.tv_detail_net})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_detail_location:
                // The marker combines the address as displayed with the coordinates stored by
                // parseData.
                final String location = ((TextView) view).getText().toString();
                final Popub.PopupMarker popupMarker = popub.new PopupMarker(location, latitude, longitude);
                popub.showPopupWindow(mContext);
                // A new listener is set on every tap and routes the popup's boolean choice to one
                // of the two map launchers.
                popub.setOnPupListener(new Popub.OnPupListener() {
                    @Override
                    public void onPopClick(boolean isGaode) {
                        if (isGaode) {
                            popub.goToGaoDeMap(popupMarker);
                        } else {
                            popub.goToBaiDuMap(popupMarker);
                        }
                    }
                });
                break;
            case R.id.tv_detail_phone:
                String phoneNumber = mTvPhone.getText().toString();
                // An empty number, as before the detail loads, opens no dialog.
                if(!StrUtils.isEmpty(phoneNumber)) {
                    DialogUtils.getInstance(mContext).popupContactsDialog(phoneNumber,"");
                }
                break;
            case R.id.tv_detail_net:
                // Only reachable once parseData has left the link visible, which requires webUrl
                // to start with "http:" or "https:".
                Intent intent = new Intent();
                // This action string is the one behind Intent.ACTION_VIEW, so the system picks an
                // app able to show the http or https address.
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(webUrl);
                intent.setData(content_url);
                startActivity(intent);
                break;
        }
    }

    @OnClick(R.id.tv_detail_service_detect)
    public void detect(View v) {
        // A new presenter is made per tap; the result arrives through the listener.
        DetectPresentImpl detectPresent = new DetectPresentImpl(mContext);
        detectPresent.getDetectFromServer(enterpriseGuid, new DetectPresent.OnCallBackListener() {
            @Override
            public void callBack(ArrayList<Detects.DetectBean> detect) {
                // A null list means no detection data. An empty list still goes through handleData
                // and opens the results with a score of 100 and an empty map.
                if(detect == null){
                    ToastUtils.showToast(mContext, "没有检测数据");
                }else{
                    //处理数据
                    handleData(detect);
                    // handleData has just refilled point and exceptionMap, so the extras carry
                    // this response's results, not a previous tap's.
                    Intent intent = new Intent(mContext, DetectResultActivity.class);
                    intent.putExtra("point",point);
                    intent.putExtra("exceptionMap",exceptionMap);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(Detects detects) {
                // Any failure shows the expired-login message and passes the response Code on.
                ToastUtils.showImageToast(mContext,"登录已过期");
                AccessCodeError.enterLoginExitMainActivity(mContext, detects.Code);
            }
        });
    }

    /**
     * Rebuilds point and exceptionMap from scratch on each call, so repeated detections do not
     * accumulate. Example: categories with Point 5 and 10 give point 85. If category 0 has
     * children with points 0, 3 and 2, key 0 maps to a list holding the 3 and 2 items, and a
     * category with no abnormal child gets no key.
     */
    private void handleData(ArrayList<Detects.DetectBean> detectsList) {
        if(exceptionMap.size() !=0){
            exceptionMap.clear();
        }
        point = 100;
        for (int i = 0; i < detectsList.size(); i++) {
            Detects.DetectBean bean = detectsList.get(i);
            point -= bean.Point;   //总分100分
            ArrayList<Detects.DetectBean.DetectItem> itemList = bean.DetectionChildItemList;
            // One list per category; it enters the map when its first abnormal child is found, and
            // later puts for the same index store that same list again.
            ArrayList<Detects.DetectBean.DetectItem> listException = new ArrayList<Detects.DetectBean.DetectItem>();
            // Each category's DetectionChildItemList must be non-null, since its size is read
            // directly.
            for (int j = 0; j < itemList.size(); j++) {
                Detects.DetectBean.DetectItem item = itemList.get(j);
                Detect detect = new Detect();
                detect.DetectText = item.DetectionName;
                detect.State = 0;
                detect.Point = item.Point;
                // A nonzero child point marks the item abnormal; a zero-point child counts only
                // when its name equals the fixed label in the else branch.
                if(item.Point != 0){
                    //如果存在异常，则把当前项加入到列表中
                    listException.add(item);
                    exceptionMap.put(i,listException);
                }else if(item.Point ==0 && item.DetectionName.equals("完好率")){
                    //有些企业的完好率为0，则也当异常处理
                    listException.add(item);
                    exceptionMap.put(i,listException);
                }
            }
        }
    }
}
