/*
 * Smart-home screen with six device-category pages in a ViewPager linked to a TabLayout, each tab
 * showing a custom icon view. onCreate binds views, takes the title and starting page from the
 * Intent, creates the presenter and popup menu, then init builds the fragments, adapter and tabs.
 * Tab selection events keep the title text and the selected state of each tab's icon in step with
 * the current page. The top-right icon opens a PopupSmartMenu whose items only show a toast.
 */
package com.welvato.peoplesafe.ui.smarthome.activity;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.present.SmartPresent;
import com.welvato.peoplesafe.present.impl.SmartPresentImpl;
import com.welvato.peoplesafe.ui.smarthome.adapter.SmartPagerAdapter;
import com.welvato.peoplesafe.ui.smarthome.fragment.DoorAndWindowFragment00;
import com.welvato.peoplesafe.ui.smarthome.fragment.ElectricityFragment02;
import com.welvato.peoplesafe.ui.smarthome.fragment.GasFragment04;
import com.welvato.peoplesafe.ui.smarthome.fragment.LampFragment03;
import com.welvato.peoplesafe.ui.smarthome.fragment.SecurityFragment05;
import com.welvato.peoplesafe.ui.smarthome.fragment.WaterFragment01;
import com.welvato.peoplesafe.ui.view.popub.PopupSmartMenu;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

public class SmartDetailActivity extends BaseFragmentActivity implements TabLayout.OnTabSelectedListener {

    private final String tag="SmartDetailActivity";
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_top_title)
    ImageView mIvRightTop;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Order here is the page and tab order: index 0 is doors and windows, through index 5 for
     * security.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PopupSmartMenu popupSmartMenu;

    /**
     * Returns null until onCreate has created the presenter.
     */
    public SmartPresent getSmartPresent() {
        return smartPresent;
    }

    private SmartPresent smartPresent;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_home);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Starting page index from the Intent; with no "position" extra the first page, index 0,
        // is shown.
        position = intent.getIntExtra("position", 0);
        mTvTitle.setText(title);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mIvRightTop.setVisibility(View.VISIBLE);
        mIvRightTop.setImageResource(R.drawable.fire_resource_list);

        // Created before init, so the presenter already exists when the pager adapter creates its
        // fragments.
        smartPresent=new SmartPresentImpl(mContext);
        popupSmartMenu=new PopupSmartMenu(mContext);
        init();
     }



    /**
     * One entry per tab, indexed by tab position, so the tab listeners can toggle each icon's
     * selected state.
     */
    private ImageView[] imageViews;

    private void init() {
        fragments.add(new DoorAndWindowFragment00());
        fragments.add(new WaterFragment01());
        fragments.add(new ElectricityFragment02());
        fragments.add(new LampFragment03());
        fragments.add(new GasFragment04());
        fragments.add(new SecurityFragment05());

        SmartPagerAdapter pagerAdapter = new SmartPagerAdapter(this, getSupportFragmentManager(), fragments);

        // Keeps up to two pages on each side of the visible one alive, so moving between nearby
        // categories does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page using the adapter's page titles, so
        // the tab count follows the six fragments.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(this.position);

        // Sized from the tab count after setupWithViewPager, so the array matches the adapter's
        // pages.
        imageViews = new ImageView[tabLayout.getTabCount()];
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // A missing tab leaves its imageViews slot null, and the tab listeners would then fail
            // on that index.
            if (tab == null) continue;
            View tabView = pagerAdapter.getTabView(i);
            // The custom tab layout must contain a view with id imageView that is an ImageView, or
            // this cast fails.
            ImageView img = (ImageView) tabView.findViewById(R.id.imageView);
            imageViews[i] = img;
            tab.setCustomView(tabView);
        }

        // The first tab's custom view is marked selected by hand, since these custom views are
        // attached only after the tabs already exist.
        tabLayout.getTabAt(0).getCustomView().setSelected(true);
        // Registered last, so the setCurrentItem call above causes no title change or icon update
        // through these handlers.
        tabLayout.addOnTabSelectedListener(this);

    }


    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // The title bar shows the selected tab's text, replacing the title passed in the Intent.
        mTvTitle.setText(tab.getText());
        imageViews[position].setSelected(true);
        LogUtil.v(tag,tab.getText()+"");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Clearing the old icon here and setting the new one in onTabSelected leaves exactly one
        // highlighted icon.
        imageViews[position].setSelected(false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    @OnClick(R.id.iv_right_top_title)
    public void onMenu(View view){
        // The popup is anchored to the top-right icon; every item, whatever its position, only
        // shows a toast.
        popupSmartMenu.showPopup(mIvRightTop, new PopupSmartMenu.OnPopupListener() {
            @Override
            public void onItemClick(int position) {
                ToastUtils.showToast(mContext,"功能开发中");
            }
        });

    }



}
