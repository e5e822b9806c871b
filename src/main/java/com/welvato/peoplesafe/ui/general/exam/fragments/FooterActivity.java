/*
 * Hosts four exam record screens (mistakes, recent practice, recent tests and score history) in
 * one content area that a bottom radio group switches between. onCreate binds the views, creates
 * one instance of each fragment, and uses the footer_num extra to pick the first screen and check
 * its button. After that, the radio group's listener swaps in the fragment matching the checked
 * button.
 */
package com.welvato.peoplesafe.ui.general.exam.fragments;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.base.BaseCommonFragment;

public class FooterActivity extends BaseActivity {
    /**
     * The four fragments are created once per activity instance and reused, so switching back
     * shows the same object rather than a new one.
     */
    private MyMistakesFragment myMistakesFragment;
    private RecentKsFragment recentKsFragment;
    private RecentLxFragment recentLxFragment;
    private HistoryCjFragment historyCjFragment;

    @BindView(R.id.rg_footer_exam)
    RadioGroup mRgFooter;
    @BindView(R.id.rb_my_mistakes)
    RadioButton mRbMistakes;
    @BindView(R.id.rb_my_practice)
    RadioButton mRbPractice;
    @BindView(R.id.rb_my_test)
    RadioButton mRbTest;
    @BindView(R.id.rb_my_history_test)
    RadioButton mRbHistoryTest;
    private int footer_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_footer);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is absent; values outside 0 to 3 match no case, so nothing
        // is shown and no button is checked until the user taps one.
        footer_num = getIntent().getIntExtra("footer_num", -1);

        myMistakesFragment = new MyMistakesFragment();
        recentLxFragment = new RecentLxFragment();
        recentKsFragment = new RecentKsFragment();
        historyCjFragment = new HistoryCjFragment();
        switch (footer_num) {
            case 0:
                initFragment(myMistakesFragment);
                mRbMistakes.setChecked(true);
                break;
            case 1:
                initFragment(recentLxFragment);
                mRbPractice.setChecked(true);
                break;
            case 2:
                initFragment(recentKsFragment);
                mRbTest.setChecked(true);
                break;
            case 3:
                initFragment(historyCjFragment);
                mRbHistoryTest.setChecked(true);
                break;
        }

        // The listener is attached after the initial setChecked, so the first selection doesn't
        // trigger a second replace of the same fragment.
        initFooter();
    }

    //初始化底部栏
    private void initFooter() {
        mRgFooter.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_my_mistakes:
                        initFragment(myMistakesFragment);
                        break;
                    case R.id.rb_my_practice:
                        initFragment(recentLxFragment);
                        break;
                    case R.id.rb_my_test:
                        initFragment(recentKsFragment);
                        break;
                    case R.id.rb_my_history_test:
                        initFragment(historyCjFragment);
                        break;
                }
            }
        });
    }

    private void initFragment(BaseCommonFragment fragment) {
        FragmentManager fm = getFragmentManager();
        FragmentTransaction beginTransaction = fm.beginTransaction();
        // replace removes whatever fragment is in the container, so only one screen shows at a
        // time.
        beginTransaction.replace(R.id.fl_footer_content, fragment);
        beginTransaction.commit();
    }
}
