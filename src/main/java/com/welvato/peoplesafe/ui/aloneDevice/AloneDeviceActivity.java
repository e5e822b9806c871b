/*
 * Lists standalone devices page by page, with a search box, a state filter popup and a QR scan
 * entry. Filter changes, searches, pull-to-refresh and each onResume reset currentPage to 1 and
 * call getData(true), which replaces the shared list. Load-more calls getData(false), which
 * appends to it. getData sends searchWord, state, currentPage and a page size of 10. It uses the
 * returned total to set hasMore and advances currentPage after each successful page. Tapping a row
 * opens the detail screen, and a scanned QR result carrying a 15-character device ID opens the add
 * screen.
 */
package com.welvato.peoplesafe.ui.aloneDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.bean.aloneDevice.AloneDevice;
import com.welvato.peoplesafe.bean.aloneDevice.QRInfo;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.popub.PopPubHelper;
import com.welvato.peoplesafe.utils.IntentUtils;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;
import com.welvato.zxing.activity.ScanActivity;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.Call;

public class AloneDeviceActivity extends BaseFragmentActivity {

    @BindView(R.id.tv_title)
    TextView     mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton  mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView     mRightTitle;
    @BindView(R.id.et_general_search)
    EditText     mEtSearch;
    @BindView(R.id.iv_general_search)
    ImageView    mIvSearch;
    @BindView(R.id.tv_alone_select)
    TextView     mTvSelect;
    @BindView(R.id.lv_alone_device)
    PullTorRefreshListView mListView;

    private PopPubHelper      popPubHelper;
    private OkHttpImpl        okHttpImpl;
    /**
     * Set from the server total after each successful page; onLoadMore only requests another page
     * while this is true.
     */
    private boolean           hasMore;
    private AloneDeviceAdapter adapter;
    //全部,正常,火警,故障,欠压,防拆处理,火警解除,离线
    private ArrayList<String> stateList = new ArrayList<>(
            Arrays.asList("全部", "正常", "火警", "故障", "欠压", "防拆处理", "火警解除", "离线"));

    /**
     * Next page to request, starting at 1; getData increments it after each successful response.
     */
    private int                       currentPage = 1;
    private String                    searchWord  = "";
    /**
     * Stays empty until a state is picked from the popup, so early loads send "" rather than "0".
     */
    private String                    state       = "";
    /**
     * The same list instance the adapter reads from; only getData changes its contents.
     */
    private ArrayList<AloneDevice.ListBean> list        = new ArrayList<>();
    private final int REQUEST_CODE = 0x123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alone_device);
        ButterKnife.bind(this);

        popPubHelper = new PopPubHelper(mContext);
        popPubHelper.setStrPopWidthAndMargins(135, 5, 0, 5, 50);
        okHttpImpl = OkHttpImpl.getInstance();

        mTvTitle.setText(R.string.device);
        mIbBack.setVisibility(View.VISIBLE);
        mRightTitle.setText(R.string.scanner);
        mRightTitle.setVisibility(View.VISIBLE);

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mTvSelect.setText(stateList.get(0));

        adapter = new AloneDeviceAdapter(mContext, list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(listener);
        mListView.setOnRefreshListener(new PullTorRefreshListView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the text box is cleared; searchWord keeps its last value, so the refreshed
                // list still uses the previous search word.
                mEtSearch.setText("");
                currentPage = 1;
                getData(true);
            }

            @Override
            public void onLoadMore() {
                // With no further page, the pull is ended without sending a request.
                if (!hasMore) {
                    mListView.onRefreshCompleted(true);
                    mListView.onCompletedPull();
                } else {
                    getData(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Also runs on first start after onCreate and on returning from the detail, add or scan
        // screens, so the list reloads from page 1 each time.
        currentPage = 1;
        getData(true);
    }

    @OnClick(R.id.iv_general_search)
    public void search(View view) {
        // The text is trimmed, so a box holding only spaces searches with an empty word.
        searchWord = mEtSearch.getText().toString().trim();

        currentPage = 1;
        getData(true);
    }

    @OnClick(R.id.tv_right_top_title)
    public void scanner(View view) {
        IntentUtils.prepareCapture(mContext, new IntentUtils.CaptureListener() {
            @Override
            public void skipToCapture() {
                startActivityForResult(new Intent(mContext, ScanActivity.class), REQUEST_CODE);
            }
        });
    }

    @OnClick(R.id.tv_alone_select)
    public void select(View view) {
        popPubHelper.showPopup(mTvSelect, stateList, false, new PopPubHelper.OnPopupListener() {
            @Override
            public void onItemClick(int position) {
                searchWord = mEtSearch.getText().toString().trim();
                // the first entry sends "0", the others are sent as position + 1
                if (position != 0) {
                    // For example, picking the third label (position 2) sends "3", and the last
                    // label (position 7) sends "8".
                    state = position + 1 + "";
                } else {
                    state = "0";
                }

                currentPage = 1;
                getData(true);
            }

            @Override
            public void onButtonClick(PopupWindow popupWindow, int position) {
            }
        });
    }

    private void getData(final boolean isRefresh) {
        // The page size 10 here must match the 10.0 divisor below, or hasMore is worked out
        // against the wrong page count.
        okHttpImpl.getAloneDeviceList(mContext, searchWord, state, currentPage, 10,
                new StringCallbackImpl(mContext) {
                    @Override
                    public void onErrorImpl(Call call, Exception e, int id) {
                        LogUtil.e("alone", e.getMessage());
                        ToastUtils.showToast(mContext, e.getMessage());
                        // The list and currentPage are left unchanged, so the next load asks for
                        // the same page again.
                        mListView.onRefreshCompleted(true);
                    }

                    @Override
                    public void onResponseImpl(String response, int id) {
                        LogUtil.i("alone", response);
                        Result<AloneDevice> result = new Gson().fromJson(response,
                                new TypeToken<Result<AloneDevice>>() {
                                }.getType());

                        // A success flag with no returnObject also falls to the else branch, which
                        // shows the result message.
                        if (result.isSuccess() && result.getReturnObject() != null) {
                            int    total    = result.getReturnObject().getTotal();
                            LogUtil.e("total", total + "");
                            // For example, a total of 25 gives ceil(2.5) = 3 pages; just after
                            // page 2 loads, 2 < 3 keeps hasMore true, and after page 3 it becomes
                            // false.
                            int totalPage = (int) Math.ceil(total / 10.0);
                            hasMore = currentPage < totalPage;

                            if (isRefresh) {
                                // Resetting to 1 before the increment below leaves currentPage at
                                // 2 after any refresh.
                                currentPage = 1;
                                list.clear();
                                list.addAll(result.getReturnObject().getList());
                                adapter.notifyDataSetChanged();
                            } else {
                                list.addAll(result.getReturnObject().getList());
                                adapter.notifyDataSetChanged();
                            }

                            currentPage++;
                        } else {
                            ToastUtils.showToast(mContext, result.getMessage());
                            AccessCodeError.enterLoginExitMainActivity(mContext, result.getCode());
                        }

                        // Called on both branches so the pull indicator stops whatever the server
                        // answered.
                        mListView.onRefreshCompleted(true);
                    }
                });
    }

    private AdapterView.OnItemClickListener listener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            AloneDevice.ListBean bean = (AloneDevice.ListBean) adapterView.getAdapter()
                                                                  .getItem(position);
            Intent intent = new Intent();
            intent.setClass(AloneDeviceActivity.this, AloneDeviceInfoActivity.class);
            // Passing the bean as an extra requires ListBean to be Serializable or Parcelable.
            intent.putExtra("bean", bean);
            startActivity(intent);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // The scanner's "code" extra is expected to hold JSON that parses into QRInfo.
            String qrJson = data.getStringExtra("code");

            // Any exception in this block, such as malformed JSON or a missing device ID, ends in
            // the parse-failure toast instead of crashing.
            try {
                QRInfo info = new Gson().fromJson(qrJson, QRInfo.class);
                String code = info.getDeviceID();

                // Only an ID of exactly 15 characters opens the add screen; any other length shows
                // the length error toast.
                if (code.length() == 15){
                    Intent intent = new Intent();
                    intent.setClass(this,AddAloneDeviceActivity.class);
                    intent.putExtra("code", code);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast(mContext, "设备编号长度必须为15位");
                }

            } catch (Exception e) {
                ToastUtils.showToast(mContext, "设备编号解析失败");
            }
        }
    }

}
