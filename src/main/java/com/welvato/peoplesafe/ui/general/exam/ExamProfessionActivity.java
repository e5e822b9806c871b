/*
 * Lists exam professions and routes the user onward. Tapping a row opens ExamExplainActivity for
 * that profession, while the presenter's enter callback opens ExamSubjectActivity with the chosen
 * profession and the whole list. onCreate inflates the shared dictionary layout, hides the explain
 * header and hands the list view to a ZKBDPresentImpl, whose init runs before its listener is set.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamProfession;
import com.welvato.peoplesafe.present.impl.ZKBDPresentImpl;
import com.welvato.peoplesafe.ui.view.PullTorRefreshListView;

import java.util.ArrayList;

public class ExamProfessionActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.lv_exam_subject)
    PullTorRefreshListView mListView;
    @BindView(R.id.sc_explain_title)
    ScrollView mScTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_dictionary);
        ButterKnife.bind(this);

        // The layout is shared with ExamExplainActivity, which shows this header; here it is
        // hidden.
        mScTitle.setVisibility(View.GONE);
        mTvTitle.setText(R.string.助考宝典);
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Row clicks are handled by this activity's own onItemClick below.
        mListView.setOnItemClickListener(this);

        ZKBDPresentImpl zkbdPresent = new ZKBDPresentImpl(this, mListView);
        zkbdPresent.init();
        zkbdPresent.setOnEnterClickListener(new ZKBDPresentImpl.OnEnterClickListener() {
            @Override
            public void onEnterClick(int position, ExamProfession.Profession profession, ArrayList<ExamProfession.Profession> list) {
                ExamSubjectActivity.intoExamSubjectActivity(mContext, profession, list);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row item comes from the list's adapter through getItemAtPosition and is cast to
        // Profession, so the adapter must hold Profession objects.
        ExamProfession.Profession profession = (ExamProfession.Profession) parent.getItemAtPosition(position);
        ExamExplainActivity.intoExamExplainActivity(mContext, profession);
    }

}
