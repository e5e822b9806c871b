/*
 * Gives the older screens a reference to themselves as mContext, set in onCreate, and a helper
 * that keeps null text away from views.
 */
package com.welvato.peoplesafe.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the older screens that host support fragments (getSupportFragmentManager).
 */
public abstract class BaseFragmentActivity extends AppCompatActivity {

    protected BaseFragmentActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * null or "" becomes "", so setText never gets null.
     */
    public String assignText(String text) {
        // Only null and "" are replaced; whitespace-only text is returned unchanged.
        return TextUtils.isEmpty(text) ? "" : text;
    }
}
