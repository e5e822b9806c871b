/*
 * Shows the detail page for one exam profession: its name, description and cover image.
 * ExamProfessionActivity calls intoExamExplainActivity, which puts the Profession into the intent,
 * and onCreate reads it back and fills the views. onCreate also records the cover URL in
 * photoUrlList, which the image click hands to CheckImageActivity starting at index 0. The layout
 * is the shared dictionary layout, here with the explain header made visible and the back button
 * finishing the activity.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamProfession;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;
import com.welvato.peoplesafe.ui.view.dialog.CheckImageActivity;
import com.welvato.peoplesafe.utils.StrUtils;
import com.welvato.peoplesafe.utils.UIUtils;

import java.util.ArrayList;

public class ExamExplainActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_exam_subject)
    public PullTorRefreshListView mLvExamSubject;
    @BindView(R.id.sc_explain_title)
    ScrollView mScTitle;
    @BindView(R.id.iv_description)
    ImageView mIvDescription;
    @BindView(R.id.tv_explain_description)
    TextView mTvExplainDescription;
    @BindView(R.id.tv_explain_title)
    TextView mTvExplainTitle;

    /**
     * Read from the "profession" extra in onCreate and dereferenced directly, so callers must
     * supply it, as intoExamExplainActivity does.
     */
    private ExamProfession.Profession profession;
    /**
     * Holds at most one entry, the cover URL, added only when that URL is not empty.
     */
    private ArrayList<String> photoUrlList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_dictionary);
        ButterKnife.bind(this);

        mScTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText("助考宝典");

        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        profession = (ExamProfession.Profession) getIntent().getSerializableExtra("profession");
        mTvExplainTitle.setText(profession.ProfessionName);
        mTvExplainDescription.setText(profession.Description);

        if (!StrUtils.isEmpty(profession.CoverUrl))
            photoUrlList.add(profession.CoverUrl);
        // Glide is given the context from UIUtils.getContext rather than this activity.
        Glide.with(UIUtils.getContext()).load(profession.CoverUrl).into(mIvDescription);
    }

    public static void intoExamExplainActivity(BaseActivity mContext, ExamProfession.Profession profession) {
        Intent intent = new Intent(mContext, ExamExplainActivity.class);
        intent.putExtra("profession", profession);
        mContext.startActivity(intent);
    }

    @OnClick(R.id.iv_description)
    public void onImageViewClick(View view) {
        CheckImageActivity.intoCheckImage(mContext, photoUrlList, 0);
    }
}
