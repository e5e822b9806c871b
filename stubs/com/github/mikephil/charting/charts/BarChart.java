// Stand-in for MPAndroidChart (chart library, not served): a bar chart drawing each bar in its data set's colour (or gradient) with its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) { drawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { drawValueAboveBar = enabled; }

    /** Bars always fit inside the chart here: the x range keeps half a bar's width beyond the first and last bar. */
    public void setFitBars(boolean enabled) {
    }

    @Override
    protected float xSpace() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfWidth = mData.getBarWidth() / 2f;
        float base = Math.max(yMin, Math.min(yMax, 0f));
        for (IBarDataSet set : mData.getDataSets()) {
            List<BarEntry> values = set.getValues();
            int[] gradient = set.getGradientColors();
            for (int i = 0; i < values.size(); i++) {
                BarEntry e = values.get(i);
                float left = px(e.getX() - halfWidth), right = px(e.getX() + halfWidth);
                float value = e.getY() * phaseY;
                float top = py(Math.max(value, base)), bottom = py(Math.min(value, base));
                if (drawBarShadow) {
                    // Shadows are always this grey here, while the library paints them in the data
                    // set's bar shadow colour, which defaults to this grey.
                    shapePaint(Color.rgb(215, 215, 215), 0f);
                    canvas.drawRect(left, content.top, right, content.bottom, paint);
                }
                shapePaint(set.getColor(i), 0f);
                if (gradient != null) paint.setShader(new LinearGradient(0, bottom, 0, top, gradient[0], gradient[1], Shader.TileMode.CLAMP));
                // Selected bars look like the others here, while the library covers a highlighted
                // bar with its set's highlight colour.
                canvas.drawRect(left, top, right, bottom, paint);
                if (drawValuesOf(set)) {
                    valuePaint();
                    float y = drawValueAboveBar ? top - 4f * density : top + paint.getTextSize() + 2f * density;
                    canvas.drawText(formatValue(e.getY()), (left + right) / 2, y, paint);
                }
            }
        }
    }
}
