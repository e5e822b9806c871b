/*
 * One tab of the safety-lesson list. It builds its layout, hands the bound list and search views
 * to a presenter tied to its type Guid, and opens the detail screen for a tapped row. The tapped
 * row's index is remembered so that a view count returned later is applied to the same entry.
 */
package com.welvato.peoplesafe.ui.general.safeknowledge;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.safeknowledge.SafeKnowledge01_02_03;
import com.welvato.peoplesafe.present.SafePagerPresent;
import com.welvato.peoplesafe.present.impl.SafePagerPresentImpl;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.utils.UIUtils;

class SafePage extends BasePage implements AdapterView.OnItemClickListener {

	@BindView(R.id.lv_safe_01)
	PullTorRefreshListView mLvSafe01;

	@BindView(R.id.et_general_search)
	EditText mEtSafeSearch01;

	@BindView(R.id.iv_general_search)
	ImageView mIvSafeSearch01;

	private String typeName;

	private final SafePagerPresent safePagerPresent;

	private int currentItemPosition;

	SafePage(BaseActivity activity, String typeGuid, String typeName) {
		super(activity);
		this.typeName = typeName;
		// The presenter receives the views and the type Guid once. Later calls pass it only
		// positions and counts.
		safePagerPresent = new SafePagerPresentImpl(mContext,typeGuid,mLvSafe01,mEtSafeSearch01,mIvSafeSearch01);
		mLvSafe01.setOnItemClickListener(this);
	}

	@Override
	public View initView() {
		return UIUtils.inflate(mContext, R.layout.fragment_safe_01);
	}


	void initData(int position) {
		// The second argument is always an empty string, on every selection.
		safePagerPresent.init(position,"");
	}

	void updateViewCount(int viewCount){
		safePagerPresent.updateViewCount(viewCount,currentItemPosition);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		SafeKnowledge01_02_03.ListBody safeItem = (SafeKnowledge01_02_03.ListBody) parent.getItemAtPosition(position);
		// The list position includes header rows, so they are subtracted. With one header, tapping
		// position 3 stores item index 2.
		currentItemPosition = position - mLvSafe01.getHeaderViewsCount();
		SafeDetailActivity.intoSafeDetailActivity(mContext,safeItem,typeName);
	}
}
