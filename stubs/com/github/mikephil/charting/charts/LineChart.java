// Stand-in for MPAndroidChart (chart library, not served): a line chart drawing each line (filled, with circles and values as set) and the selected entry's highlight lines.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

public class LineChart extends BarLineChartBase<LineData> {
    private static final float CIRCLE_RADIUS_DP = 4f;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float xSpace() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float base = py(Math.max(yMin, Math.min(yMax, 0f)));
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            int shown = (int) Math.ceil(values.size() * phaseX);
            if (shown == 0) continue;
            Path line = new Path();
            for (int i = 0; i < shown; i++) {
                Entry e = values.get(i);
                if (i == 0) line.moveTo(px(e.getX()), py(e.getY() * phaseY));
                else line.lineTo(px(e.getX()), py(e.getY() * phaseY));
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                fill.lineTo(px(values.get(shown - 1).getX()), base);
                fill.lineTo(px(values.get(0).getX()), base);
                fill.close();
                shapePaint(set.getFillColor(), 0f);
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            shapePaint(set.getColor(), set.getLineWidth());
            canvas.drawPath(line, paint);
            for (int i = 0; i < shown; i++) {
                Entry e = values.get(i);
                float x = px(e.getX()), y = py(e.getY() * phaseY);
                if (set.isDrawCirclesEnabled()) {
                    // Circles are filled in the line's colour at a fixed radius with no hole here,
                    // while the library uses the set's circle colours and radius and leaves a hole
                    // by default.
                    shapePaint(set.getColor(i), 0f);
                    canvas.drawCircle(x, y, CIRCLE_RADIUS_DP * density, paint);
                }
                if (drawValuesOf(set)) {
                    valuePaint();
                    canvas.drawText(formatValue(e.getY()), x, y - CIRCLE_RADIUS_DP * density - 2f * density, paint);
                }
            }
        }
        if (highlighted == null) return;
        for (Highlight h : highlighted) {
            LineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null) continue;
            shapePaint(set.getHighLightColor(), set.getHighlightLineWidth());
            if (set.isVerticalHighlightIndicatorEnabled()) canvas.drawLine(px(h.getX()), content.top, px(h.getX()), content.bottom, paint);
            if (set.isHorizontalHighlightIndicatorEnabled()) canvas.drawLine(content.left, py(h.getY()), content.right, py(h.getY()), paint);
        }
    }
}
