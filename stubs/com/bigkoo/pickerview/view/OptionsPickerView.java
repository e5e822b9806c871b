// Stand-in for Android-PickerView's OptionsPickerView (not served by Maven Central): one or two NumberPicker wheels in a dialog.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final NumberPicker wheel1, wheel2;
    private final AlertDialog dialog;
    private List<T> options1Items = Collections.emptyList();
    private List<List<T>> options2Items;

    public OptionsPickerView(PickerOptions options) {
        LinearLayout content = new LinearLayout(options.context);
        wheel1 = new NumberPicker(options.context);
        wheel2 = new NumberPicker(options.context);
        content.addView(wheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(wheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        // The second wheel follows the first: it lists the children of the picked first-level item.
        wheel1.setOnValueChangedListener((picker, oldValue, newValue) -> fillSecond());
        // The third index is always 0 in this stub, which has only two wheels; the library's
        // OptionsPickerView has a third wheel and reports its position in this argument.
        dialog = options.createDialog(content, v -> options.optionsSelectListener.onOptionsSelect(
                wheel1.getValue(), wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, v));
        fillSecond();
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        fill(wheel1, options1Items);
        fillSecond();
    }

    public void show() {
        dialog.show();
    }

    private void fillSecond() {
        List<T> items = options2Items == null || options1Items.isEmpty() ? null : options2Items.get(wheel1.getValue());
        wheel2.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
        fill(wheel2, items);
    }

    private static void fill(NumberPicker wheel, List<?> items) {
        int count = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setValue(0);
        wheel.setWrapSelectorWheel(false);
    }
}
