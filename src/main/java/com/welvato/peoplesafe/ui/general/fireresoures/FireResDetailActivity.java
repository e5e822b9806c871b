/*
 * Shows a detail page for one of two sources, chosen by the fromWho extra. With 0 it shows a fire
 * resource passed in as a parcelable; with 1 it fetches a fire-mall entry by guid, parses the
 * JSON, and fills the page, including a product list. Both paths build a Popub and a PopupMarker,
 * which the go-there tap needs to offer a choice of map for navigation. Once the title bar is
 * first laid out, its height sets how far the scroll view moves while the bar's background fades
 * in. Tapping the phone text opens a contacts dialog, and tapping a product opens ProductActivity.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.fire.ProductAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.firemall.FireMallDetail;
import com.welvato.peoplesafe.bean.general.fireresource.FireResource;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.ui.activity.UserAgreementActivity;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.popub.Popub;
import com.welvato.peoplesafe.utils.DialogUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.FireMallDetailView;

import java.util.ArrayList;

import okhttp3.Call;

public class FireResDetailActivity extends BaseActivity implements FireMallDetailView, AdapterView.OnItemClickListener, ScrollViewExtend.OnScrollChangedListener {

    private final String tag = "FireResDetailActivity";
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_fire_detail_user)
    TextView mTvUser;
    @BindView(R.id.tv_fire_detail_location)
    TextView mTvLocation;
    @BindView(R.id.tv_fire_detail_phone)
    TextView mTvPhone;
    @BindView(R.id.tv_fire_detail_text)
    TextView mTvContent;
    @BindView(R.id.tv_left_introduce)
    TextView mTvIntroduce;
    @BindView(R.id.tv_fire_mall_service)
    TextView mTvFireMallService;
    @BindView(R.id.lv_fire_mall_detail)
    ListView mLvFireMallProduct;

    @BindView(R.id.tv_enter_official)
    TextView mTvFireMallEnterOfficial;
    @BindView(R.id.rl_title_bar_contain_share)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.sve_scroll)
    ScrollViewExtend mScrollView;
    @BindView(R.id.tv_fire_res_go_to)
    TextView mTvGoThere;
    private OkHttpImpl okHttpImpl;
    /**
     * 0 selects the fire-resource case and 1 the fire-mall case; any other value fills nothing
     * beyond the listeners.
     */
    private int fromWho;
    private String tabDetailGuid;
    private ArrayList<FireMallDetail.Product> productionList;
    /**
     * Kept from parseData so onItemClick can pass the whole entry along with the chosen product.
     */
    private FireMallDetail fd;
    /**
     * Title bar height in pixels, used as the scroll distance over which the bar fades in; it
     * stays 0 until the first layout pass.
     */
    private int imageHeight;
    /**
     * Both popub and currentMarker are created in initFireRes or parseData, and the go-there
     * branch of clickEvent uses both.
     */
    private Popub popub;
    private Popub.PopupMarker currentMarker;
    private FireResource.FireContent fireContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_res_detail);
        ButterKnife.bind(this);

        okHttpImpl = OkHttpImpl.getInstance();

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default of 0 means an intent without fromWho is treated as the fire-resource case
        // and reads the fireContent extra.
        fromWho = getIntent().getIntExtra("fromWho", 0);

        if (fromWho == 0) {
            fireContent = getIntent().getParcelableExtra("fireContent");
            initFireRes();
        } else if (fromWho == 1) {
            tabDetailGuid = getIntent().getStringExtra("tabDetailGuid");
            initFireMall();
        }
        initListeners();
    }

    /**
     * Starts the page for the fire-mall case; onCreate reads tabDetailGuid only when fromWho is 1.
     */
    public static void intoFireResDetailActivity(BaseActivity mContext, int fromWho, String tabDetailGuid) {
        Intent intent = new Intent(mContext, FireResDetailActivity.class);
        intent.putExtra("fromWho", fromWho);
        intent.putExtra("tabDetailGuid", tabDetailGuid);
        mContext.startActivity(intent);
    }

    /**
     * Starts the page for the fire-resource case; onCreate reads fireContent only when fromWho is
     * 0.
     */
    public static void intoFireResDetailActivity(BaseActivity mContext, int fromWho, FireResource.FireContent fireContent) {
        Intent intent = new Intent(mContext, FireResDetailActivity.class);
        intent.putExtra("fromWho", fromWho);
        intent.putExtra("fireContent", fireContent);
        mContext.startActivity(intent);

    }

    private void initListeners() {
        ViewTreeObserver vto2 = mRlTitleBar.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout, so the height is read once. The
                // scroll listener is attached only after that, so onScrollChanged never runs with
                // imageHeight still unread.
                mRlTitleBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                // 获取标题栏的高度
                imageHeight = mRlTitleBar.getHeight();
                mScrollView.setOnScrollChangedListener(FireResDetailActivity.this);
            }
        });
    }

    /**
     * Fades the title bar from transparent to opaque green over the first imageHeight pixels of
     * scroll, then switches to the all_background drawable. For example, with imageHeight 100 and
     * y 50, scale is 0.5 and alpha is 127.5, cast to 127. If imageHeight is 0, any y above 0 goes
     * to the else branch, so the division never sees a zero divisor.
     */
    @Override
    public void onScrollChanged(int y, int oldy) {
        if (y <= 0) { // 滑动到顶部
            mRlTitleBar.setBackgroundColor(Color.argb(0, 0x41, 0xcb, 0x56));
        } else if (y > 0 && y <= imageHeight) { // 渐变
            float scale = (float) y / imageHeight;
            float alpha = (255 * scale);
            mRlTitleBar.setBackgroundColor(Color.argb((int) alpha, 0x41, 0xcb, 0x56));
        } else {
            mRlTitleBar.setBackgroundResource(R.drawable.all_background);
        }
    }

    /**
     * Fills the page straight from fireContent with no network call; contact, address and phone
     * pass through assignText before display.
     */
    private void initFireRes() {
        //初始化消防资源页面数据
        Glide.with(UIUtils.getContext()).load(fireContent.CoverUrl)
                .placeholder(R.drawable.loading_big_picture)
                .error(R.drawable.loading_big_picture).into(mIvCover);
        mTvIntroduce.setText("简介");
        mTvTitle.setText(fireContent.FireResourceName);
        mTvGoThere.setVisibility(View.VISIBLE);
        mIvShare.setVisibility(View.GONE);
        mTvUser.setText(assignText(fireContent.ContactMan));
        mTvLocation.setText(assignText(fireContent.Address));
        mTvPhone.setText(assignText(fireContent.Phone));
        mTvContent.setText(fireContent.getDescription());
        popub = new Popub(mContext);
        popub.initPopupWindow("高德地图", "百度地图");
        // The marker carries the resource name and coordinates that either map app receives when
        // Go There is chosen.
        currentMarker = popub.new PopupMarker(fireContent.FireResourceName,
                fireContent.Latitude, fireContent.Longitude);
    }

    /**
     * Only prepares the fire-mall widgets and starts the request; cover, texts, popup and marker
     * are filled in parseData once the response arrives.
     */
    private void initFireMall() {
        mIvShare.setVisibility(View.GONE);
        mLvFireMallProduct.setVisibility(View.VISIBLE);
        mTvFireMallService.setVisibility(View.VISIBLE);
        // 绑定监听器
        mLvFireMallProduct.setOnItemClickListener(this);
        // 加载数据
        getDataFromServer();
    }


    @OnClick({R.id.tv_fire_detail_phone, R.id.tv_fire_res_go_to})
    public void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_fire_res_go_to:
                // The popup listener is set again on every tap. A true flag opens goToGaoDeMap
                // with the current marker, and false opens goToBaiDuMap.
                popub.showPopupWindow(mContext);
                popub.setOnPupListener(new Popub.OnPupListener() {
                    @Override
                    public void onPopClick(boolean flag) {
                        if (flag) {
                            popub.goToGaoDeMap(currentMarker);
                        } else {
                            popub.goToBaiDuMap(currentMarker);
                        }
                    }
                });
                break;
            case R.id.tv_fire_detail_phone:
                // Reads the displayed text rather than the model, so the same code serves both
                // sources; an empty phone text shows no dialog.
                String number = mTvPhone.getText().toString();
                String name = mTvUser.getText().toString();
                if (!TextUtils.isEmpty(number)) {
                    DialogUtils.getInstance(mContext).popupContactsDialog(number, name);
                }
                break;
        }
    }

    @Override
    public void getDataFromServer() {
        // A failure is only logged and leaves the page without the entry's data; a response body
        // goes on to parseData.
        okHttpImpl.getFireMallTabDetail(mContext, tabDetailGuid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtil.i(tag, response);
                parseData(response);
            }
        });
    }

    @Override
    public void parseData(String response) {
        // The whole response maps onto FireMallDetail. When IsSuccess is false, nothing on the
        // page changes and fd still holds that result.
        fd = new Gson().fromJson(response, FireMallDetail.class);
        if (fd.IsSuccess) {
            final FireMallDetail.TabDetail td = fd.ReturnObject;
            Glide.with(UIUtils.getContext()).load(td.CoverUrl)
                    .placeholder(R.drawable.loading_big_picture)
                    .error(R.drawable.loading_big_picture).into(mIvCover);
            // Prefixing "" turns each value into a String before setText.
            mTvTitle.setText("" + td.Title);
            mTvUser.setText("" + td.ContactMan);
            mTvLocation.setText("" + td.Address);
            mTvPhone.setText("" + td.Telephone);
            mTvIntroduce.setText("公司介绍");
            mTvContent.setText(td.Description == null ? "" : td.Description);

            // Joins the third-party services, each followed by two spaces, so ["A", "B"] gives "A
            // B  ". A null or empty list leaves text empty, and the label then shows only its
            // prefix.
            ArrayList<String> texts = td.ThirdPartyServiceList;
            String text = "";
            if (texts != null && texts.size() != 0) {
                for (int i = 0; i < texts.size(); i++) {
                    String s = texts.get(i);
                    text += (s + "  ");
                }
            }

            // Built only on success, so in the fire-mall case the go-there view is made visible
            // here, after the marker it relies on exists.
            popub = new Popub(mContext);
            popub.initPopupWindow("高德地图", "百度地图");
            currentMarker = popub.new PopupMarker(td.Address, td.Latitude, td.Longitude);
            mTvGoThere.setVisibility(View.VISIBLE);

            mTvFireMallService.setText("服务范围：" + text);

            // td is final so this listener can open the official-site page with the entry's web
            // URL and title.
            mTvFireMallEnterOfficial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 进入官网
                    UserAgreementActivity.fromFireResDetail(mContext, 1,td.WebUrl,td.Title);
                }
            });

            productionList = td.ProductionList;
            // With no products, no adapter is set and the list has no rows, so onItemClick cannot
            // fire.
            if (productionList != null && productionList.size() != 0) {
                mLvFireMallProduct.setAdapter(new ProductAdapter(productionList, mContext));
            }

        }
    }

    /**
     * Rows come from the ProductAdapter set in parseData, so fd is already filled with a
     * successful result when this runs.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        FireMallDetail.Product product = (FireMallDetail.Product) parent.getItemAtPosition(position);
        ProductActivity.intoProductActivity(mContext, fd.ReturnObject, product);
    }
}
