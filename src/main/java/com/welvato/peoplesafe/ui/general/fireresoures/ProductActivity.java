/*
 * Shows one product from a fire-mall tab: the title, price, description and cover come from two
 * Parcelable extras that intoProductActivity places in the Intent. A horizontal photo strip is
 * then filled from a server request keyed by the product's guid. onCreate binds the views, reads
 * the extras, and then runs initListeners and initFireMall in that order. The title bar's
 * background fades from transparent to opaque green over a scroll distance equal to the bar's own
 * height, which is measured after the first layout, and past that distance it switches to a
 * drawable. Tapping a photo opens CheckImageActivity with every photo URL and the tapped index.
 */
package com.welvato.peoplesafe.ui.general.fireresoures;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.fire.ProductPhotoAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.firemall.FireMallDetail;
import com.welvato.peoplesafe.bean.general.firemall.ProductPhotos;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.ui.view.ScrollViewExtend;
import com.welvato.peoplesafe.ui.view.dialog.CheckImageActivity;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.utils.UIUtils;
import com.welvato.peoplesafe.view.FireMallDetailView;

import java.util.ArrayList;

import okhttp3.Call;

public class ProductActivity extends BaseActivity implements FireMallDetailView, ScrollViewExtend.OnScrollChangedListener {

    private final String tag = "ProductActivity";
    @BindView(R.id.rl_title_bar_contain_share)
    RelativeLayout mRlTitleBar;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.sve_scroll)
    ScrollViewExtend mScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_product_price)
    TextView mTvProductPrice;
    @BindView(R.id.tv_product_detail)
    TextView mTvProductDetail;
    /**
     * Both this and fireMallDetail are read from the Intent in onCreate; initFireMall dereferences
     * them straight away, so callers must supply both extras.
     */
    private FireMallDetail.Product product;
    private FireMallDetail.TabDetail fireMallDetail;
    /**
     * Stays 0 until the first global layout; the scroll listener is attached only after it is set,
     * so onScrollChanged never runs before the measurement.
     */
    private int imageHeight;
    private OkHttpImpl okHttpImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fire_mall_product_detail);
        ButterKnife.bind(this);
        // This screen offers no sharing, so the share icon from the shared title bar layout is
        // hidden.
        mIvShare.setVisibility(View.GONE);

        okHttpImpl = OkHttpImpl.getInstance();

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent intent = getIntent();
        // These keys must match the ones written by intoProductActivity.
        fireMallDetail = intent.getParcelableExtra("fireMallDetail");
        product = intent.getParcelableExtra("product");

        // The listeners are set up before the data loads, so the fade is ready whenever the scroll
        // view first reports movement.
        initListeners();
        initFireMall();
    }

    /**
     * This is the entry point that writes both extras under the keys onCreate reads back.
     */
    public static void intoProductActivity(BaseActivity mContext, FireMallDetail.TabDetail fireMallDetail,
                                           FireMallDetail.Product product) {
        Intent intent = new Intent(mContext, ProductActivity.class);
        intent.putExtra("fireMallDetail", fireMallDetail);
        intent.putExtra("product", product);
        mContext.startActivity(intent);
    }

    private void initListeners() {
        // 测量view的高度
        ViewTreeObserver vto = mRlTitleBar.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so the height is captured once
                // and later layout passes do not reset the scroll listener.
                mRlTitleBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                imageHeight = mRlTitleBar.getHeight();
                // 监听scrollView位置改变
                mScrollView.setOnScrollChangedListener(ProductActivity.this);
            }
        });
    }

    @Override
    public void onScrollChanged(int y, int oldy) {
        // Also covers negative offsets, keeping the bar fully transparent at or above the top.
        if (y <= 0) {
            mRlTitleBar.setBackgroundColor(Color.argb(0, 65, 203, 86));
        } else if (y > 0 && y <= imageHeight) {
            //按滑动距离占标题栏高度的比例计算透明度
            float scale = (float) y / imageHeight;
            // The fraction is scaled to the 0–255 alpha range, and the cast below truncates it.
            float alpha = (255 * scale);
            mRlTitleBar.setBackgroundColor(Color.argb((int) alpha, 65, 203, 86));
        } else {
            //滑动到banner下面设置普通颜色
            mRlTitleBar.setBackgroundResource(R.drawable.all_background);
        }
    }

    private void initFireMall() {
        mTvTitle.setText(fireMallDetail.Title);
        mTvProductPrice.setText(product.formatDisplayPrice(product.DisplayPrice));
        mTvProductDetail.setText(product.Description);
        // Glide is given the application context from UIUtils rather than the activity; the same
        // placeholder image shows while the cover loads and if the load fails.
        Glide.with(UIUtils.getContext())
                .load(product.CoverUrl)
                .placeholder(R.drawable.loading_small_picture)
                .error(R.drawable.loading_small_picture)
                .into(mIvCover);

        // 获取产品展示图片
        getDataFromServer();
    }

    @Override
    public void getDataFromServer() {
        // Photos are requested by ProductionGuid; a failed request only logs and toasts, which
        // leaves the photo strip empty.
        okHttpImpl.getFireMallProductPhotos(mContext, product.ProductionGuid, new StringCallbackImpl(mContext) {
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
        // A response counts as usable only when IsSuccess is true and ReturnObject is non-null;
        // otherwise the server's Message is shown as a toast.
        ProductPhotos photo = new Gson().fromJson(response, ProductPhotos.class);
        if (photo.IsSuccess && photo.ReturnObject != null) {
            final ArrayList<ProductPhotos.Photo> list = photo.ReturnObject;

            // A new layout manager and adapter are created on every successful parse, so a repeat
            // call replaces the strip instead of appending to it.
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(manager);
            ProductPhotoAdapter adapter = new ProductPhotoAdapter(mContext, list);
            recyclerView.setAdapter(adapter);
            // The URL list is built in the same order as the adapter's list, so an adapter
            // position is also a valid index into photoUrlList.
            final ArrayList<String> photoUrlList = new ArrayList<>();
            for (ProductPhotos.Photo p : list) {
                photoUrlList.add(p.Url);
            }
            adapter.setOnItemClickListener(new ProductPhotoAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, final int position) {
                    // Passes the whole URL list with the tapped position, so the viewer can open
                    // on that image and page through the rest.
                    CheckImageActivity.intoCheckImage(mContext, photoUrlList, position);
                }
            });
        } else {
            ToastUtils.showToast(mContext, photo.Message);
        }
    }
}
