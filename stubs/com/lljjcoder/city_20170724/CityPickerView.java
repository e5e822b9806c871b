// Stand-in for CityPickerView (liji citypickerview; not served by Maven Central): the code only declares a field of this type.
package com.lljjcoder.city_20170724;

public class CityPickerView {
}
