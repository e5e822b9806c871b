/*
 * Runs the exam paper screen: a pager of three pages kept in step with a three-button radio group,
 * a title taken from the "subject" intent extra, and four footer buttons that each open
 * FooterActivity with an index. When the pager changes page, the matching radio is checked, the
 * swipe-back edge is switched and that page's initData runs. When a radio is checked, the pager
 * jumps to its page without animation. ButterKnife.bind must run before any field is used.
 */
package com.welvato.peoplesafe.ui.general.exam;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.adapter.base.CommonPagerAdapter;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.general.exam.ExamSubject;
import com.welvato.peoplesafe.ui.general.BasePage;
import com.welvato.peoplesafe.ui.general.exam.chapter.ZJLXPage;
import com.welvato.peoplesafe.ui.general.exam.fragments.FooterActivity;
import com.welvato.peoplesafe.ui.view.listener.OnPagerSelected;
import com.welvato.peoplesafe.ui.view.viewpager.NoScrollViewPager;

import java.util.ArrayList;

/**
 * Extends BaseActivity, which provides mContext and mSwipeBackLayout as used below.
 */
public class TestPapperActivity extends BaseActivity {

    private String tag = TestPapperActivity.class.getSimpleName();
    @BindView(R.id.vp_exam_test_paper)
    NoScrollViewPager mVpTestPaper;
    @BindView(R.id.rg_exam)
    RadioGroup mRgExam;
    @BindView(R.id.radio01)
    RadioButton mRbRadio1;
    @BindView(R.id.radio02)
    RadioButton mRbRadio2;
    @BindView(R.id.radio03)
    RadioButton mRbRadio3;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.rb_my_mistakes)
    RadioButton mRbMyMistakes;
    @BindView(R.id.rb_my_practice)
    RadioButton mRbRecentPractice;
    @BindView(R.id.rb_my_test)
    RadioButton mRbRecentKs;
    @BindView(R.id.rb_my_history_test)
    RadioButton mRbHistoryCj;


    /**
     * Comes from the launching intent and is passed to each page.
     */
    private ExamSubject.Subject subject;
    /**
     * The list index is the pager position. Both switch statements below depend on this order.
     */
    private ArrayList<BasePage> mPagers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_testpaper);
        ButterKnife.bind(this);
        // The extra must be present; if it is missing, subject is null and the next line throws.
        subject = (ExamSubject.Subject) getIntent().getSerializableExtra("subject");
        // String concatenation turns a null SubjectName into the text "null" instead of failing.
        mTvTitle.setText(subject.SubjectName + "");
        mVpTestPaper.setNoScroll(false);
        mPagers = new ArrayList<>();

        // The order of these adds fixes the positions: ZJLXPage is at 0, LNZTPage with 1 is at 1,
        // and LNZTPage with 0 is at 2.
        mPagers.add(new ZJLXPage(mContext, subject));
        mPagers.add(new LNZTPage(mContext, subject, 1));
        mPagers.add(new LNZTPage(mContext, subject, 0));


        mVpTestPaper.setAdapter(new CommonPagerAdapter(mPagers));
        //页面切换时同步选中对应的单选按钮，并加载该页数据
        mVpTestPaper.setOnPageChangeListener(new OnPagerSelected() {
            @Override
            public void onPageSelect(int position) {
                //如果是“章节练习”，则支持左滑,让activity平移，而不是viewpager切换页面
                if (position == 0) {
                    mSwipeBackLayout.setEdgeTrackingEnabled(1);
                } else {
                    mSwipeBackLayout.setEdgeTrackingEnabled(-1);
                }
                // Maps position to radio. For example, position 0 checks radio03 and position 2
                // checks radio02. Any other position checks nothing.
                switch (position) {
                    case 0:
                        mRbRadio3.setChecked(true);
                        break;
                    case 1:
                        mRbRadio1.setChecked(true);
                        break;
                    case 2:
                        mRbRadio2.setChecked(true);
                        break;

                }
                // initData runs on every selection, so returning to a page loads its data again.
                BasePage page = mPagers.get(position);
                page.initData();
            }
        });
        // This is the inverse of the mapping above: radio01 goes to page 1, radio02 to page 2 and
        // radio03 to page 0. Passing false jumps without the scroll animation.
        mRgExam.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio01:
                        mVpTestPaper.setCurrentItem(1, false);
                        break;
                    case R.id.radio02:
                        mVpTestPaper.setCurrentItem(2, false);
                        break;
                    case R.id.radio03:
                        mVpTestPaper.setCurrentItem(0, false);
                        break;
                }
            }
        });
        // The ib_menu button acts as back and simply closes the activity.
        mIbBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //默认加载第一页面
        mPagers.get(0).initData();


    }

    /**
     * Bound by ButterKnife to the four footer buttons. Each branch greys that button's text and
     * opens FooterActivity with footer_num 0 to 3. For example, rb_my_test sends 2.
     */
    @OnClick({R.id.rb_my_mistakes, R.id.rb_my_practice, R.id.rb_my_test, R.id.rb_my_history_test})
    public void onRadioButtonClick(View view) {
        // The intent is built before the switch, but only a matching id launches it. Any other
        // view id does nothing.
        Intent intent = new Intent(mContext, FooterActivity.class);
        switch (view.getId()) {
            case R.id.rb_my_mistakes:
                // The grey text colour is not restored by this class after returning.
                mRbMyMistakes.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 0);
                startActivity(intent);

                break;
            case R.id.rb_my_practice:
                mRbRecentPractice.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 1);
                startActivity(intent);
                break;
            case R.id.rb_my_test:
                mRbRecentKs.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 2);
                startActivity(intent);
                break;
            case R.id.rb_my_history_test:
                mRbHistoryCj.setTextColor(Color.parseColor("#666666"));
                intent.putExtra("footer_num", 3);
                startActivity(intent);
                break;
        }
    }


}
