/*
 * Lists hazard types fetched from the server in a grid and lets the user pick descriptions of one
 * type before moving on to the map screen. onCreate binds the views and requests the types, and
 * parseData fills the grid adapter once. onItemClick splits the chosen type's Description into
 * checkable rows in a dialog and collects the checked rows in desSelectList; the dialog's confirm
 * button hands that list and the type to TroubleAmapActivity. A separate flow shows a shaded
 * overlay when the explain text is tapped, opens TroubleArchitectureActivity from the overlay, and
 * hides the overlay again in onActivityResult.
 */
package com.welvato.peoplesafe.ui.general.troublereport;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.impl.trouble.GridViewAdapter;
import com.welvato.peoplesafe.adapter.impl.trouble.TroubleDesAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.trouble.TroubleDes;
import com.welvato.peoplesafe.bean.general.trouble.TroubleType;
import com.welvato.peoplesafe.okhttp.callback.StringCallback;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.dialog.CommonDialog;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.peoplesafe.view.TroubleIWantView;

import java.util.ArrayList;

import okhttp3.Call;

public class TroubleIWantActivity extends BaseActivity implements TroubleIWantView, AdapterView.OnItemClickListener {

    private final String tag = "TroubleIWantActivity";

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.gv_trouble_type)
    GridView mGridView;
    @BindView(R.id.tvExplain)
    TextView mTvExplain;
    @BindView(R.id.rl_trouble_i_want_background)
    FrameLayout mRlBackground;

    private GridViewAdapter myGridAdapter;
    /**
     * Every dialog opened from the grid shares this list. onItemClick empties it first, so it
     * holds choices from the most recent dialog only.
     */
    private ArrayList<TroubleDes> desSelectList = new ArrayList<>(); //选择的描述的集合
    /**
     * Read from the launching intent, with false when the extra is absent. It is passed unchanged
     * to TroubleAmapActivity on each confirm.
     */
    private boolean fromPopToTrouble;
    /**
     * Request code for TroubleArchitectureActivity; onActivityResult matches on it to remove the
     * overlay.
     */
    private static final int EXPLAIN_T0_ARCHITECTURE = 1709251037;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trouble_i_want);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.trouble_i_want);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The grid gets its adapter only when a successful response reaches parseData. Until then
        // the grid has no items, so onItemClick cannot fire.
        getDataFromServer();
        mGridView.setOnItemClickListener(this);
        fromPopToTrouble = getIntent().getBooleanExtra("fromPopToTrouble",false);
    }

    @Override
    public void getDataFromServer() {
        OkHttpImpl mOkhttpImpl = OkHttpImpl.getInstance();
        mOkhttpImpl.getTroubleType(mContext, new StringCallback() {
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
        Gson mGson = new Gson();
        TroubleType tt = mGson.fromJson(response,TroubleType.class);
        if (tt.IsSuccess){
            ArrayList<TroubleType.TypeBean> typeList = tt.ReturnObject;
            // Only the first successful response creates and sets an adapter; later responses
            // leave the grid as it is.
            if (myGridAdapter == null){
                myGridAdapter = new GridViewAdapter(typeList,mContext);
                mGridView.setAdapter(myGridAdapter);
            }
        }else {
            // On failure the server's Message is shown and its Code is passed to AccessCodeError.
            ToastUtils.showImageToast(mContext,tt.Message);
            AccessCodeError.enterLoginExitMainActivity(mContext,tt.Code);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view,final int position, long id) {
        if (desSelectList.size()!=0){
            desSelectList.clear();
        }

        final TroubleType.TypeBean item = myGridAdapter.getItem(position);

        // split drops trailing empty strings. For example, "A<br>B<br>" gives two rows, A and B,
        // while "A<br><br>B" gives three rows with an empty one in the middle.
        String[] split = item.Description.split("<br>");//描述内容分割
        ArrayList<TroubleDes> desList = new ArrayList<>();//描述的集合
        for (String aSplit : split) {
            desList.add(new TroubleDes(aSplit));
        }
        final CommonDialog commonDialog = new CommonDialog(mContext, R.style.dialog, new CommonDialog.OnCloserListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                // Both buttons dismiss the dialog, but only confirm opens the map screen with the
                // type and the current desSelectList.
                if (confirm){
                    dialog.dismiss();
                    TroubleAmapActivity.fromTroubleIWant(mContext,fromPopToTrouble,item,desSelectList);//携带数据进入下一个页面
                }else {
                    dialog.dismiss();
                }
            }
        });
        final TroubleDesAdapter desAdapter = new TroubleDesAdapter(desList,mContext);
        commonDialog.setAdapter(desAdapter); //适配器
        commonDialog.setDialogTitle("隐患说明详情").setListViewModel(true).setLeftText("返回").setRightText("下一步").show();

        commonDialog.setOnDialogItemClickListener(new CommonDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position) {
                CheckBox mCbCheck = (CheckBox) view.findViewById(R.id.cb_firetest_check);//先找到选择框
                TroubleDes item = (TroubleDes)parent.getItemAtPosition(position);
                // The row's new state is the opposite of what its checkbox shows now. A checked
                // row becomes unselected and is removed from desSelectList, an unchecked row
                // becomes selected and is added, and notifyDataSetChanged redraws the checkbox to
                // match.
                item.IsSelected = !mCbCheck.isChecked();
                desAdapter.notifyDataSetChanged();
                if (item.IsSelected){
                    desSelectList.add(item);
                }else {
                    desSelectList.remove(item);
                }
            }
        });
    }


    @OnClick({R.id.tvExplain, R.id.rl_trouble_i_want_background})
    public void clickEvent(View view){
        switch (view.getId()){
            case R.id.tvExplain:
                // Tapping the explain text covers the screen with the shaded overlay and hides the
                // text; a tap on the overlay then opens the architecture screen.
                mRlBackground.setBackground(getResources().getDrawable(R.drawable.shade_1));
                mRlBackground.setVisibility(View.VISIBLE);
                mTvExplain.setVisibility(View.INVISIBLE);
                break;

            case R.id.rl_trouble_i_want_background:
                TroubleArchitectureActivity.fromTroubleIWant(mContext,true,EXPLAIN_T0_ARCHITECTURE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code restores the view, so leaving the architecture screen with back also
        // removes the overlay.
        switch (requestCode){
            case EXPLAIN_T0_ARCHITECTURE:
                mRlBackground.setBackground(null);
                mRlBackground.setVisibility(View.GONE);
                mTvExplain.setVisibility(View.VISIBLE);

                break;
        }
    }

}
