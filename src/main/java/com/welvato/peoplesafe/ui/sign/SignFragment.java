/*
 * Runs the sign-in screen hosted by SignActivity. It takes the current location from a sticky
 * MainLocationMSG event and lets the user pick another place, or add a remark with photos and
 * video, through two activities that return results. Tapping the sign-in view posts the collected
 * data as JSON. An alpha-and-scale animation plays on mAnim while the view exists. On a successful
 * response the form is hidden and the success panel shows the sign time; getType reports that
 * state, and reset returns to the form.
 */
package com.welvato.peoplesafe.ui.sign;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvato.peoplesafe.R;
import com.welvato.peoplesafe.bean.aloneDevice.Result;
import com.welvato.peoplesafe.bean.general.MainLocationMSG;
import com.welvato.peoplesafe.bean.sign.SignIn;
import com.welvato.peoplesafe.okhttp.utils.HttpUtils;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.rl_sign_content)
    RelativeLayout signContent;
    @BindView(R.id.rl_sign_success)
    RelativeLayout signSuccess;
    @BindView(R.id.date_time)
    TextView mDate;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.location)
    TextView mLocation;
    @BindView(R.id.iv_anim)
    ImageView mAnim;
    @BindView(R.id.remark)
    TextView mRemark;
    @BindView(R.id.ll_sign_in)
    LinearLayout mSignIn;
    private SignActivity mContext;
    /**
     * These request codes tell onActivityResult which screen returned: 785 is RemarkActivity and
     * 786 is SignLocationActivity.
     */
    private int REQUEST_CODE = 785;
    private int REQUEST_CODE2 = 786;
    private OkHttpImpl okHttpImpl;
    private ArrayList<String> images = new ArrayList<>();
    //备注
    private String remark = "";
    //视频路径
    private String videoUrl;
    //纬度
    private double latitude = 0.0;
    //经度
    private double longitude = 0.0;
    //建筑物名称
    private String poiName = "";
    //详细地址
    private String address = "";
    /**
     * Set by the first MainLocationMSG received and never cleared, so later location events do not
     * overwrite a place the user chose.
     */
    private boolean isExecuted;
    private ValueAnimator animator;

    public static SignFragment newInstance() {
        return new SignFragment();
    }

    /**
     * Both attach overloads store the host activity cast to SignActivity, so the fragment must be
     * hosted by one. This overload covers API 23 and later, and the Activity overload assigns only
     * below M.
     */
    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (SignActivity) getActivity();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            mContext = (SignActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        okHttpImpl = OkHttpImpl.getInstance();
        mLocation.setOnClickListener(this);
        mRemark.setOnClickListener(this);
        mSignIn.setOnClickListener(this);

        // The animator interpolates between these two ValueObj values using ValueEvaluator over
        // 500 ms. A repeat count of -1 makes it restart without end.
        final ValueObj firstValue = new ValueObj(1.0f, 1.0f);
        final ValueObj endValue = new ValueObj(0.0f, 2);
        ValueEvaluator evaluator = new ValueEvaluator();
        animator = ValueAnimator.ofObject(evaluator, firstValue, endValue);
        animator.setDuration(500);
        animator.setRepeatCount(-1);
        animator.start();
        // Each frame reads alphaValue and scaleValue from the current animated value and applies
        // them to mAnim, scaling X and Y equally.
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mAnim.setAlpha(((ValueObj) animation.getAnimatedValue()).alphaValue);
                mAnim.setScaleType(ImageView.ScaleType.CENTER);
                mAnim.setScaleX(((ValueObj) animation.getAnimatedValue()).scaleValue);
                mAnim.setScaleY(((ValueObj) animation.getAnimatedValue()).scaleValue);
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The animator repeats forever, so it must be cancelled here; otherwise updates would keep
        // arriving for the destroyed view.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while the fragment is resumed. Because the subscription is
        // sticky, the last posted MainLocationMSG is delivered right after registering, on the
        // main thread, since receive updates views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void receive(MainLocationMSG msg) {
        if (!isExecuted) {
            isExecuted = true;
            latitude = msg.Latitude;
            longitude = msg.Longitude;
            poiName = msg.PoiName;
            address = msg.Address;
            mLocation.setText(poiName);
            mAddress.setText(address);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.remark:
                intent.setClass(mContext, RemarkActivity.class);
                // The current photos, video path and remark are sent to the remark screen and
                // replaced by what it returns on RESULT_OK.
                intent.putStringArrayListExtra("photo", images);
                intent.putExtra("videoUrl", videoUrl);
                intent.putExtra("remark", remark);
                startActivityForResult(intent, REQUEST_CODE);
                break;
            case R.id.ll_sign_in:
                signIn();
                break;
            case R.id.location:
                intent.setClass(mContext, SignLocationActivity.class);
                intent.putExtra("build", poiName);
                startActivityForResult(intent, REQUEST_CODE2);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK leave all stored values as they were.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            images.clear();
            images.addAll(data.getStringArrayListExtra("photo"));
            remark = data.getStringExtra("remark");
            videoUrl = data.getStringExtra("videoUrl");
            LogUtil.e("onActivityResult", remark);
        } else if (requestCode == REQUEST_CODE2 && resultCode == Activity.RESULT_OK) {
            // Missing coordinates default to 0.0, which signIn treats as no location.
            latitude = data.getDoubleExtra("latitude", 0.0);
            longitude = data.getDoubleExtra("longitude", 0.0);
            poiName = data.getStringExtra("name");
            address = data.getStringExtra("address");
            mLocation.setText(data.getStringExtra("name"));
            mAddress.setText(data.getStringExtra("address"));
        }
    }

    /**
     * Checks building name, address, latitude and longitude in that order. The first one that is
     * empty or 0.0 shows the same no-location toast and stops before any request, while the remark
     * and media are optional. For example, with a name and address set but latitude still 0.0, the
     * latitude check returns and nothing is sent.
     */
    private void signIn() {
        SignIn signIn = new SignIn();
        if (!TextUtils.isEmpty(poiName)) {
            signIn.setBuildingName(poiName);
        } else {
            ToastUtils.showToast(getContext(), "定位信息为空");
            return;
        }

        if (!TextUtils.isEmpty(address)) {
            signIn.setAddress(address);
        } else {
            ToastUtils.showToast(getContext(), "定位信息为空");
            return;
        }

        if (latitude != 0.0) {
            signIn.setLatitude(latitude);
        } else {
            ToastUtils.showToast(getContext(), "定位信息为空");
            return;
        }

        if (longitude != 0.0) {
            signIn.setLongitude(longitude);
        } else {
            ToastUtils.showToast(getContext(), "定位信息为空");
            return;
        }

        LogUtil.e(remark);
        signIn.setNoteText(remark);
        signIn.setPhotoUrls(images);
        // With no video chosen, the field is sent as an empty string instead of being left out of
        // the Gson output.
        signIn.setVideoUrl(videoUrl == null ? "" : videoUrl);
        String json = new Gson().toJson(signIn);
        // The request goes through the shared OkHttpImpl with the host activity as context. An
        // error only shows a toast and leaves the form as it is.
        okHttpImpl.signIn(mContext, json, new HttpUtils.HttpCallback() {
            @Override
            public void onError(String msg) {
                LogUtil.e("sign", msg);
                ToastUtils.showToast(mContext, msg);
            }

            @Override
            public void onSuccess(String response) {
                LogUtil.i("sign", response);
                // The body is read as Result<String>, and only its success flag and message are
                // used.
                Result<String> result = new Gson().fromJson(response,
                        new TypeToken<Result<String>>() {
                        }.getType());
                if (result.isSuccess()) {
                    // The device's current time is shown, with the date on one line and HH:mm on
                    // the next.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd\nHH:mm", Locale.CHINA);
                    String dateString = formatter.format(new Date());
                    mDate.setText(dateString);
                    // Hiding signContent is the state getType checks, so this marks the sign-in as
                    // done.
                    signContent.setVisibility(View.GONE);
                    signSuccess.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.showToast(mContext, result.getMessage());
                }
            }
        });
    }

    /**
     * 获取签到状态 true 签到成功 false 进行中
     *
     * @return boolean
     */
    public boolean getType() {
        return signContent.getVisibility() == View.GONE;
    }

    /**
     * 重新开始签到
     */
    public void reset() {
        // Only visibility is restored. The location, remark, photos and video from the last
        // sign-in stay set and are sent again by the next signIn.
        signContent.setVisibility(View.VISIBLE);
        signSuccess.setVisibility(View.GONE);
    }
}
