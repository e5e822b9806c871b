package com.welvato.peoplesafe.present;

import android.widget.TextView;

import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;

/**
 * Each builder returns the CustomDatePicker it creates and reports the chosen date to the given
 * ResultHandler. The allowed range differs per method.
 */
public interface PublishTaskProjectPresent {

    /**
     * 本日及本日之后
     *
     * @param tvTaskTo
     * @param isStart
     * @param selectRule
     * @param resultHandler
     */
    CustomDatePicker initDatePicker(TextView tvTaskTo, boolean isStart, int selectRule, CustomDatePicker.ResultHandler resultHandler);

    /**
     * 全部
     *
     * @param tvTaskTo
     * @param resultHandler
     */
    CustomDatePicker initDatePickerAll(TextView tvTaskTo, CustomDatePicker.ResultHandler resultHandler);

    /**
     * 非本日之后 非本日以前
     *
     * @param tvTaskTo
     * @param isStart
     * @param startDate
     * @param resultHandler
     */
    CustomDatePicker initDatePickerSelect(TextView tvTaskTo, boolean isStart, String startDate, CustomDatePicker.ResultHandler resultHandler);

}
