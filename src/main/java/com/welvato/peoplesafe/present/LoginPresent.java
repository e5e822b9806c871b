/*
 * Declares login setup and submission on the given text fields, plus progress bar showing and
 * hiding.
 */
package com.welvato.peoplesafe.present;

import android.widget.EditText;
import android.widget.TextView;

public interface LoginPresent {

    void init(TextView tv_appName, EditText etPhone, EditText etPassword);

    void loginBusiness(EditText etPhone, EditText etPassword);

    void showProgressBar();

    void hideProgressBar();

}
