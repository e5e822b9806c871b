// Stand-in for Android-PickerView's wheelview IPickerViewData (not served by Maven Central).
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
