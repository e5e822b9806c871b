// Stand-in for Android-PickerView's ISelectTimeCallback (not served by Maven Central).
package com.bigkoo.pickerview.listener;

public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
