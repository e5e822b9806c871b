/*
 * Shows a screen for rating a quotation on four criteria and sending the scores. onCreate places
 * Fragment0 in the container and passes it the order's guid and status taken from the launching
 * intent. The fragment reports a quotation guid back through onCallback. submitEvaluate then reads
 * the four rating bars into evaluateArrays and passes them, with that guid, to
 * EvaluatePresentImpl. quotationGuid stays null until onCallback runs, and Fragment0 calls it only
 * after a non-empty quotation reply.
 */
package com.welvato.peoplesafe.ui.order;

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

public class EvaluateActivity extends BaseActivity implements Fragment0.QuotationCallback {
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
    private EvaluatePresentImpl evaluatePresent;
    private String quotationGuid;
    private int[] evaluateArrays;
    private final String tag= EvaluateActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_evaluate);
        ButterKnife.bind(this);
        mTvTitle.setText(R.string.evaluate_activity);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //绑定fragment
        String orderGuid = getIntent().getStringExtra("orderGuid");
        // A missing extra gives -1, which Fragment0 passes on and which matches no status the
        // fragment checks.
        int orderStatus = getIntent().getIntExtra("orderStatus", -1);
        Fragment0 fragment0 = new Fragment0();
        Bundle bundle = new Bundle();
        bundle.putString("orderGuid",orderGuid);
        bundle.putInt("orderStatus",orderStatus);
        fragment0.setArguments(bundle);
        initFragment(fragment0);

        evaluatePresent=new EvaluatePresentImpl(mContext);
        // Created once here, so the same four-slot array is refilled and sent again on every tap.
        evaluateArrays=new int[4];
    }

    private void initFragment(BaseCommonFragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // replace swaps whatever fragment sits in the container for this one, instead of stacking
        // a second fragment on top.
        beginTransaction.replace(R.id.fl_order_evaluate_quotation, fragment);
        beginTransaction.commit();
    }

    /**
     * 接受fragment0中quotationGuid
     *
     * @param quotationGuid
     */
    @Override
    public void onCallback(String quotationGuid) {
        this.quotationGuid = quotationGuid;
    }

    /**
     * 提交评分
     *
     */
    @OnClick(R.id.bt_evaluate_submit)
    public void submitEvaluate(View view) {
        // The slot order is fixed as timeliness, profession, attitude, quality, matching the four
        // bars.
        evaluateArrays[0] = mRbTimeliness.getCountSelected();
        evaluateArrays[1] = mRbProfession.getCountSelected();
        evaluateArrays[2] = mRbAttitude.getCountSelected();
        evaluateArrays[3] = mRbQuality.getCountSelected();

        // If the fragment has not reported a quotation yet, quotationGuid is still null when it is
        // sent.
        evaluatePresent.putQuotationEvaluate(quotationGuid,evaluateArrays);
    }
}
