/*
 * Gives empty bodies to the two other TextWatcher callbacks, so subclasses implement only
 * onTextChanged, which stays abstract.
 */
package com.welvato.peoplesafe.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher for input fields that only care about onTextChanged.
 */
public abstract class LoginWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
