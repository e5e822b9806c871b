/*
 * Sends the user to the login screen when a response code is one of four listed codes, clearing
 * the stored phone and finishing the current activity.
 */
package com.welvato.peoplesafe.present.base;

import android.app.Activity;
import android.content.Intent;

import com.welvato.peoplesafe.ui.activity.LoginActivity;
import com.welvato.peoplesafe.utils.PrefUtils;

public class AccessCodeError {
    public static void enterLoginExitMainActivity(Activity mContext, String code) {
        // Any other code, including null, leaves the activity untouched.
        if ("118004".equals(code) || "118001".equals(code) || "118002".equals(code) || "118003".equals(code)) {
            PrefUtils.setString(mContext, "user_phone", "");
            Intent intent = new Intent(mContext, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
            mContext.finish();
        }
    }
}
