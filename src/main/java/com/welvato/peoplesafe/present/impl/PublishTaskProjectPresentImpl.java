package com.welvato.peoplesafe.present.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.welvato.peoplesafe.present.PublishTaskProjectPresent;
import com.welvato.peoplesafe.ui.fragment.polling.helper.DateUtils;
import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;

/**
 * 发布任务、隐患提报用的时间选择器。建好选择器的同时给 TextView 填上默认时间，可选范围到十年之后。
 */
public class PublishTaskProjectPresentImpl implements PublishTaskProjectPresent {

    private final Context mContext;

    public PublishTaskProjectPresentImpl(Context context) {
        mContext = context;
    }

    private static String today() {
        return DateUtils.getCurrentTime().split(" ")[0];
    }

    private CustomDatePicker create(String startDate, CustomDatePicker.ResultHandler resultHandler) {
        CustomDatePicker picker = new CustomDatePicker(mContext, resultHandler, startDate,
                DateUtils.getAssignMonth(today(), 120) + " 23:59");
        picker.setIsLoop(false);
        return picker;
    }

    /**
     * isStart 为 true 时只选时分，默认为 selectRule 分钟之后（selectRule 为负时为 23:59）；否则只选日期，默认今天
     */
    @Override
    public CustomDatePicker initDatePicker(TextView tvTaskTo, boolean isStart, int selectRule, CustomDatePicker.ResultHandler resultHandler) {
        CustomDatePicker picker = create(today() + " 00:00", resultHandler);
        picker.showSpecificDate(!isStart);
        picker.showSpecificTime(isStart);
        if (isStart) {
            tvTaskTo.setText(selectRule < 0 ? "23:59" : DateUtils.getFutureTime(selectRule).split(" ")[1]);
        } else {
            tvTaskTo.setText(today());
        }
        return picker;
    }

    /** 任意日期时间，默认现在 */
    @Override
    public CustomDatePicker initDatePickerAll(TextView tvTaskTo, CustomDatePicker.ResultHandler resultHandler) {
        CustomDatePicker picker = new CustomDatePicker(mContext, resultHandler, "2000-01-01 00:00",
                DateUtils.getAssignMonth(today(), 120) + " 23:59");
        picker.showSpecificTime(true);
        picker.setIsLoop(false);
        tvTaskTo.setText(DateUtils.getCurrentTime());
        return picker;
    }

    /**
     * 今天起的日期和时分，默认今天的 startDate 时刻（startDate 为空时为现在）
     */
    @Override
    public CustomDatePicker initDatePickerSelect(TextView tvTaskTo, boolean isStart, String startDate, CustomDatePicker.ResultHandler resultHandler) {
        CustomDatePicker picker = create(today() + " 00:00", resultHandler);
        picker.showSpecificTime(true);
        tvTaskTo.setText(TextUtils.isEmpty(startDate) ? DateUtils.getCurrentTime() : today() + " " + startDate);
        return picker;
    }
}
