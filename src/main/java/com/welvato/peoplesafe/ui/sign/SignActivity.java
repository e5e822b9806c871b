/*
 * Hosts a sign-in fragment and a statistics fragment as two tabs in one container and switches by
 * hiding one and showing the other. isSign selects the tab and currentFragment tracks the visible
 * one. switchTab sets the title and tab selection, and switchFragment builds a transaction that
 * adds a fragment on first use and otherwise hides and shows. On recreation, onCreate finds the
 * fragments again by their class-name tags and reads the visible fragment and tab back from the
 * saved state. The bottom tab bar is shown only for certain roles.
 */
package com.welvato.peoplesafe.ui.sign;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.base.BaseFragmentActivity;
import com.welvato.peoplesafe.base.RoleListUtils;

public class SignActivity extends BaseFragmentActivity implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.ib_menu)
    ImageButton mIbBack;
    @BindView(R.id.tv_right_top_title)
    TextView mRightTitle;
    @BindView(R.id.ll_sign)
    LinearLayout mSignContent;
    @BindView(R.id.ll_statistics)
    LinearLayout mStatisticsContent;
    @BindView(R.id.tv_sign)
    TextView mSign;
    @BindView(R.id.tv_statistics)
    TextView mStatistics;
    @BindView(R.id.bottom)
    LinearLayout mBottom;

    /**
     * Created eagerly; onCreate replaces these with the restored instances when the fragment
     * manager already holds fragments under their class-name tags.
     */
    private SignFragment signFragment = SignFragment.newInstance();
    private StatisticsFragment statisticsFragment = StatisticsFragment.newInstance();

    private FragmentManager fm = getSupportFragmentManager();
    private Fragment currentFragment;
    private boolean isSign = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is only written by onSaveInstanceState, so it marks a real recreation. The
        // restored fragments are then picked up instead of new instances being added beside them.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isMainActivityDestroy", false)) {
            if (fm.findFragmentByTag(SignFragment.class.getName()) != null) {
                signFragment = (SignFragment) fm.findFragmentByTag(SignFragment.class.getName());
            }
            if (fm.findFragmentByTag(StatisticsFragment.class.getName()) != null) {
                statisticsFragment = (StatisticsFragment) fm.findFragmentByTag(StatisticsFragment.class.getName());
            }
            currentFragment = fm.getFragment(savedInstanceState, "f");
            isSign = savedInstanceState.getBoolean("isSign");
        }
        setContentView(R.layout.activity_sign);

        ButterKnife.bind(this);

        mTvTitle.setText(R.string.title_sign_in);
        mIbBack.setVisibility(View.VISIBLE);
        mRightTitle.setText(R.string.title_sign_record);
        mRightTitle.setVisibility(View.VISIBLE);

        int role = RoleListUtils.role(this);
        // Only roles 0, 2, 4, 7 and 9 get the bottom bar with the tab switches; it is hidden for
        // every other role.
        if (role == 0 || role == 2 || role == 4 || role == 7 || role == 9) {
            mBottom.setVisibility(View.VISIBLE);
        } else {
            mBottom.setVisibility(View.GONE);
        }

        mIbBack.setOnClickListener(this);
        mSignContent.setOnClickListener(this);
        mStatisticsContent.setOnClickListener(this);
        mRightTitle.setOnClickListener(this);

        switchTab();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ib_menu:
                // While the sign fragment is visible and its getType returns true, back calls
                // reset and keeps the activity open; in every other case back finishes the
                // activity.
                if (signFragment.isHidden()) {
                    finish();
                } else {
                    if (signFragment.getType()) {
                        signFragment.reset();
                        return;
                    }
                    finish();
                }
                break;
            case R.id.tv_right_top_title:
                startActivity(new Intent(this, SignRecordActivity.class));
                break;
            case R.id.ll_sign:
                isSign = true;
                switchTab();
                break;
            case R.id.ll_statistics:
                isSign = false;
                switchTab();
                break;
            default:
                break;
        }
    }

    /**
     * Also called from onCreate, so after recreation the saved tab is selected again; both
     * branches commit the transaction here.
     */
    private void switchTab() {
        if (isSign) {
            mTvTitle.setText(R.string.title_sign_in);
            mSign.setSelected(true);
            mStatistics.setSelected(false);
            switchFragment(signFragment).commit();
        } else {
            mTvTitle.setText(R.string.title_statistics);
            mSign.setSelected(false);
            mStatistics.setSelected(true);
            switchFragment(statisticsFragment).commit();
        }
    }

    /**
     * The first time, targetFragment is added under its class name as tag, which is the tag
     * onCreate looks up after recreation; after that it is only shown and the previous fragment
     * hidden. Example: the first switch to statistics hides the sign fragment and adds statistics,
     * and switching back hides statistics and shows sign.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.content, targetFragment, targetFragment.getClass().getName());
        } else {
            transaction.hide(currentFragment).show(targetFragment);
        }
        // Updated while the transaction is built, before the caller commits it.
        currentFragment = targetFragment;
        return transaction;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The flag tells onCreate the state came from a save. The visible fragment is stored
        // through the fragment manager so that it resolves to the restored instance.
        outState.putBoolean("isMainActivityDestroy", true);
        outState.putBoolean("isSign", isSign);
        if (currentFragment != null) {
            fm.putFragment(outState, "f", currentFragment);
        }
    }
}
