/*
 * Contract for publishing a fire test: fetch an enterprise's fire systems, post the test with a
 * list of system strings, and build a date picker for a TextView.
 */
package com.welvato.peoplesafe.present;

import android.widget.TextView;

import com.welvato.peoplesafe.ui.view.datepicker.CustomDatePicker;

import java.util.ArrayList;

public interface PublishTestPresent {

    void getFireSystemByEnterpriseGuid(String enterpriseGuid);

    void postFireTest(String fireTestName, String fireTestDate,ArrayList<String> fireSysList, String fireTestDes);

    CustomDatePicker initDatePicker(TextView tv, boolean getTime, CustomDatePicker.ResultHandler handler);

}
