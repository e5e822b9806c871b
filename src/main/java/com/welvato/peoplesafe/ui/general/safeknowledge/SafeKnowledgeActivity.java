/*
 * Lists safety lessons grouped by type, with one pager page per type and a tab indicator above it.
 * onCreate requests the type list, and parseData turns each type into a SafePage, sets up the
 * pager and indicator, and loads page 0. Each newly selected page loads its own data and becomes
 * the page that receives any view count returned from the detail screen.
 */
package com.welvato.peoplesafe.ui.general.safeknowledge;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.safeknowledge.SafeKnowledge;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.SafetyKnowledgePresent;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.utils.LogUtil;
import com.viewpagerindicator.TabPageIndicator;

import java.util.ArrayList;

import okhttp3.Call;

/**
 * 
 * 安全课堂列表界面
 *
 */

public class SafeKnowledgeActivity extends BaseActivity implements SafetyKnowledgePresent {

	private final String tag = SafeKnowledgeActivity.class.getSimpleName();
	
	@BindView(R.id.tv_title)
	TextView mTvTitle;

	@BindView(R.id.ib_menu)
	ImageButton mIbBack;

	@BindView(R.id.vp_general_safeknowledge)
	ViewPager mViewPager;

	@BindView(R.id.indicator_safe_knowledge)
	TabPageIndicator mIndicator;

	/**
	 * Indexed in step with typeList: page i is built from type i, which is also where getPageTitle
	 * reads that page's title.
	 */
	private ArrayList<BasePage> mPagers = new ArrayList<BasePage>();


	public ArrayList<SafeKnowledge.SafetyType> typeList;
	/**
	 * The last selected tab, which is 0 until the user switches. onActivityResult routes the
	 * returned view count to this page.
	 */
	private int tapPosition;

	private OkHttpImpl okHttpImpl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_safeknowledge);
		ButterKnife.bind(this);
		mTvTitle.setText(R.string.安全课堂);
		mIbBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		okHttpImpl = OkHttpImpl.getInstance();
		getDataFromServer();
	}

	/**
	 * Asks for the type list with the fixed arguments 1 and 0. Errors are only logged, which
	 * leaves the pager without an adapter.
	 */
	@Override
	public void getDataFromServer() {
		//获取安全课堂
		okHttpImpl.getSafetyKnowledge(mContext,1, 0, new StringCallback() {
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
	public void parseData(String json) {
			SafeKnowledge safeKnowledge = new Gson().fromJson(json, SafeKnowledge.class);
			boolean isSuccess = safeKnowledge.IsSuccess;
			if (isSuccess) {
				// An empty type list returns before any page or adapter is created, so the
				// indicator is never made visible.
				if (safeKnowledge.ReturnObject.SafetyKnowledgeTypeList.size() == 0)
					return;
				typeList = safeKnowledge.ReturnObject.SafetyKnowledgeTypeList;

				// For example, three types give three SafePages, each given its type's Guid and
				// Name.
				for (int i = 0; i < typeList.size(); i++) {
					mPagers.add(new SafePage(mContext, typeList.get(i).Guid,typeList.get(i).Name));
				}
				mViewPager.setAdapter(new SafeKnowledgeAdapter(mPagers));
                mIndicator.setVisibility(View.VISIBLE);
                mIndicator.setViewPager(mViewPager);
				// The listener is set on the indicator, which drives the pager. Each selection
				// calls initData with the selected page's index.
				mIndicator.setOnPageChangeListener(new OnPagerSelected() {
					@Override
					public void onPageSelect(int position) {
						//只在第一页启用左边缘侧滑返回
						mSwipeBackLayout.setEdgeTrackingEnabled(position == 0 ? 1 : -1);
						SafePage safePage = (SafePage) mPagers.get(position);
						safePage.initData(position);
						tapPosition = position;
					}
				});
				// Page 0 is shown without any page change, so the listener never fires for it, and
				// its data is loaded here instead.
				SafePage safePage = (SafePage) mPagers.get(0);
				safePage.initData(0);
			}
	}

	private class SafeKnowledgeAdapter extends CommonPagerAdapter  {

		SafeKnowledgeAdapter(ArrayList<BasePage> pagers) {
			super(pagers);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return typeList.get(position).Name;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results carrying data under the detail screen's request code are handled. The
		// result code is not checked, so the canceled result that screen sends is still used.
		if(data != null && requestCode == 1807101058){
			int viewCount = data.getIntExtra("ViewCount", -1);
			// The count goes to the page at tapPosition, the tab selected when the detail screen
			// returned.
			SafePage safePage = (SafePage) mPagers.get(tapPosition);
			safePage.updateViewCount(viewCount);
		}
	}
}
