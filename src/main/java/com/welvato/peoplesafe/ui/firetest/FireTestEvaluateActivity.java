/*
 * Lets the user rate a fire test order on four scales and submit the ratings for a chosen
 * quotation. onCreate binds the views and passes the product guid and status from its intent to a
 * FireTestQuotationFragment shown in the quotation container. It then creates the presenter and
 * the score array. The fragment reports the quotation guid through onCallback, and submitEvaluate
 * sends the four scores with the last guid received.
 */
package com.welvato.peoplesafe.ui.firetest;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.xlhratingbar_lib.XLHRatingBar;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseCommonFragment;
import com.welvato.peoplesafe.present.impl.EvaluatePresentImpl;

public class FireTestEvaluateActivity extends BaseActivity implements FireTestQuotationFragment.QuotationCallback{

    @BindView(R.id.tv_title)
    TextView mTvTitle;

    @BindView(R.id.ib_menu)
    ImageButton mIbBack;

    @BindView(R.id.rb_evaluate_timeliness)
    XLHRatingBar mRbTimeliness;

    @BindView(R.id.rb_evaluate_profession)
    XLHRatingBar mRbProfession;

    @BindView(R.id.rb_evaluate_attitude)
    XLHRatingBar mRbAttitude;

    @BindView(R.id.rb_evaluate_quality)
    XLHRatingBar mRbQuality;

    private int[] evaluateArrays;

    private EvaluatePresentImpl evaluatePresent;

    private String fireTestQuotationGuid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_order_evaluate);

        ButterKnife.bind(this);

        mTvTitle.setText(R.string.fireTest_evaluate_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /*初始化报价列表*/
        String fireTestGuid = getIntent().getStringExtra("fireTestGuid"); //消防检测产品Guid
        // Defaults to -1 when the intent carries no status.
        int    fireTestStatus = getIntent().getIntExtra("fireTestStatus",-1); //消防检测产品状态

        FireTestQuotationFragment fragment = new FireTestQuotationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fireTestGuid",fireTestGuid);
        bundle.putInt("fireTestStatus",fireTestStatus);
        fragment.setArguments(bundle);

        initFragment(fragment);

        evaluatePresent = new EvaluatePresentImpl(mContext);
        evaluateArrays = new int[4];
    }

    /*初始化fragment*/
    private void initFragment(BaseCommonFragment fragment) {
        FragmentManager fm = this.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // replace swaps out any fragment already in the container, and commit schedules the change
        // instead of running it at once.
        ft.replace(R.id.fl_order_evaluate_quotation, fragment);
        ft.commit();
    }

    // 消防检测订单报价
    @Override
    public void onCallback(String fireTestQuotationGuid) {
        // Only the latest guid is kept; until this is called the field stays null.
        this.fireTestQuotationGuid = fireTestQuotationGuid;
    }

    /*提交评价*/
    @OnClick(R.id.bt_evaluate_submit)
    public void submitEvaluate(View view) {
        // The array order is fixed: timeliness, profession, attitude and quality at indices 0 to
        // 3. The same array is overwritten on each submit, so the presenter gets the current count
        // from each bar every time.
        evaluateArrays[0] = mRbTimeliness.getCountSelected();
        evaluateArrays[1] = mRbProfession.getCountSelected();
        evaluateArrays[2] = mRbAttitude.getCountSelected();
        evaluateArrays[3] = mRbQuality.getCountSelected();
        evaluatePresent.putFireTestQuotationEvaluate(fireTestQuotationGuid,evaluateArrays);
    }
}
