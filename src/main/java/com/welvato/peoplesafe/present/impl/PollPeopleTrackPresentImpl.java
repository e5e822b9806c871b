/*
 * Looks up, for a given date, an enterprise's employees and one employee's track points, each
 * through the shared OkHttpImpl client. Both methods parse the reply with Gson. When IsSuccess
 * holds and ReturnObject is non-null, they hand the ReturnObject list straight to the caller's
 * callback, and a null callback just discards it. On an unsuccessful reply they toast the server
 * Message and then pass its Code to AccessCodeError; network errors are only logged and toasted.
 */
package com.welvato.peoplesafe.present.impl;

import com.google.gson.Gson;
import com.welvato.peoplesafe.base.BaseActivity;
import com.welvato.peoplesafe.bean.employeesign.EnterpriseEmployee;
import com.welvato.peoplesafe.bean.polling.PollPeopleTrack;
import com.welvato.peoplesafe.okhttpimpl.impl.OkHttpImpl;
import com.welvato.peoplesafe.okhttpimpl.impl.StringCallbackImpl;
import com.welvato.peoplesafe.present.PollPeopleTrackPresent;
import com.welvato.peoplesafe.present.base.AccessCodeError;
import com.welvato.peoplesafe.utils.LogUtil;
import com.welvato.peoplesafe.utils.ToastUtils;

import java.util.ArrayList;

import okhttp3.Call;

public class PollPeopleTrackPresentImpl implements PollPeopleTrackPresent {
    private BaseActivity mContext;
    private final String tag = PollPeopleTrackPresentImpl.class.getSimpleName();
    private OkHttpImpl okHttpImpl;

    public PollPeopleTrackPresentImpl(BaseActivity context) {
        this.mContext = context;
        okHttpImpl = OkHttpImpl.getInstance();
    }

    /**
     * Requests the enterprise's employees for pollDate; the parsed list reaches Callback.callBack.
     */
    @Override
    public void getPollEnterpriseSign(String pollDate, String enterpriseGuid, final Callback callback) {
        okHttpImpl.getEnterpriseEmployeeByDate(mContext, pollDate, enterpriseGuid, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                ToastUtils.showImageToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                EnterpriseEmployee ee = gson.fromJson(response, EnterpriseEmployee.class);
                // A successful reply with a null ReturnObject falls into the failure branch, so
                // AccessCodeError also sees that reply's Code.
                if (ee.IsSuccess && ee.ReturnObject != null) {
                    ArrayList<EnterpriseEmployee.Employee> mList = ee.ReturnObject;
                    if (callback != null) {
                        callback.callBack(mList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, ee.Message);
                    AccessCodeError.enterLoginExitMainActivity(mContext, ee.Code);
                }
            }
        });
    }

    /**
     * Requests the track points for employeeGuid on date; the parsed points reach
     * PointCallback.callBack.
     */
    @Override
    public void getPollPeopleTrackByEmployeeGuid(String employeeGuid, String date, final PointCallback callback) {
        okHttpImpl.getPollPeopleTrackByEmployeeGuid(mContext, employeeGuid, date, new StringCallbackImpl(mContext) {
            @Override
            public void onErrorImpl(Call call, Exception e, int id) {
                LogUtil.e(tag, e.getMessage());
                // Network errors here use a plain toast, where getPollEnterpriseSign uses the
                // image toast.
                ToastUtils.showToast(mContext, e.getMessage());
            }

            @Override
            public void onResponseImpl(String response, int id) {
                LogUtil.i(tag, response);
                Gson gson = new Gson();
                PollPeopleTrack pp = gson.fromJson(response, PollPeopleTrack.class);
                if (pp.IsSuccess && pp.ReturnObject != null) {
                    ArrayList<PollPeopleTrack.Point> mList = pp.ReturnObject;
                    if (callback != null) {
                        callback.callBack(mList);
                    }
                } else {
                    ToastUtils.showImageToast(mContext, pp.Message);
                    // As in the employee lookup, the toast is shown before the Code is handed to
                    // AccessCodeError.
                    AccessCodeError.enterLoginExitMainActivity(mContext, pp.Code);
                }
            }
        });
    }
}
