// Stand-in for MPAndroidChart (chart library, not served): base of the bar and line charts; lays out the axes, grid and labels and maps values to the view.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private int maxVisibleValueCount = 100;
    private boolean dragEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    /** The area the values are drawn in and the value ranges it shows, from the last draw. */
    protected final RectF content = new RectF();
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;
    protected int entryCount;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public int getMaxVisibleValueCount() { return maxVisibleValueCount; }
    public void setMaxVisibleValueCount(int count) { maxVisibleValueCount = count; }
    public boolean isDragEnabled() { return dragEnabled; }
    /**
     * Drag, y scaling, pinch zoom and the friction coefficient are only stored here, since this
     * stub handles taps alone, while the library pans and zooms by touch.
     */
    public void setDragEnabled(boolean enabled) { dragEnabled = enabled; }
    public void setScaleYEnabled(boolean enabled) { scaleYEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }

    /** Space (in x units) kept on both sides of the first and last entry. */
    protected abstract float xSpace();

    protected abstract void drawData(Canvas canvas);

    protected float px(float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float py(float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** Values are written only while there are fewer entries than the visible-value limit. */
    protected boolean drawValuesOf(IDataSet<? extends Entry> set) {
        return set.isDrawValuesEnabled() && entryCount < maxVisibleValueCount;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        float dataXMin = Float.MAX_VALUE, dataXMax = -Float.MAX_VALUE, dataYMin = Float.MAX_VALUE, dataYMax = -Float.MAX_VALUE;
        entryCount = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMin = Math.min(dataYMin, e.getY());
                dataYMax = Math.max(dataYMax, e.getY());
                entryCount++;
            }
        }
        if (entryCount == 0) return;
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : dataXMin - xSpace();
        xMax = Math.max(dataXMax + xSpace(), xMin + 1f);
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : Math.min(0f, dataYMin);
        yMax = dataYMax + (dataYMax - yMin) * 0.1f;
        if (yMax <= yMin) yMax = yMin + 1f;

        content.set(area);
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float xInterval = interval(mXAxis, xMax - xMin);
        float yInterval = interval(axisLeft, yMax - yMin);
        if (xLabels) {
            float height = xLabelHeight(xInterval) + mXAxis.getYOffset() * density;
            if (xBottom) content.bottom -= height;
            else content.top += height;
        }
        content.left += yLabelWidth(axisLeft, yInterval);
        content.right -= yLabelWidth(axisRight, yInterval);
        if (content.width() <= 0 || content.height() <= 0) return;

        if (drawGridBackground) {
            shapePaint(Color.rgb(240, 240, 240), 0f);
            canvas.drawRect(content, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            gridPaint(axisLeft);
            for (float y : steps(yMin, yMax, yInterval)) canvas.drawLine(content.left, py(y), content.right, py(y), paint);
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            gridPaint(mXAxis);
            for (float x : steps(xMin, xMax, xInterval)) canvas.drawLine(px(x), content.top, px(x), content.bottom, paint);
        }
        drawData(canvas);
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            shapePaint(mXAxis.getAxisLineColor(), mXAxis.getAxisLineWidth());
            float y = xBottom ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            shapePaint(axisLeft.getAxisLineColor(), axisLeft.getAxisLineWidth());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, paint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            shapePaint(axisRight.getAxisLineColor(), axisRight.getAxisLineWidth());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, paint);
        }
        if (xLabels) drawXLabels(canvas, xInterval, xBottom);
        drawYLabels(canvas, axisLeft, yInterval, true);
        // Both axes share the left axis' range and steps here, and only the left axis' minimum is
        // honoured. The library works out each axis' range from the data sets that depend on it.
        drawYLabels(canvas, axisRight, yInterval, false);
    }

    /** The step between an axis' labels: about range / label count, rounded to 1, 2 or 5 times a power of ten, and not below the granularity. */
    private static float interval(AxisBase axis, float range) {
        double raw = range / axis.getLabelCount();
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double leading = raw / magnitude;
        double step = (leading <= 1 ? 1 : leading <= 2 ? 2 : leading <= 5 ? 5 : 10) * magnitude;
        if (axis.isGranularityEnabled()) step = Math.max(step, axis.getGranularity());
        return (float) step;
    }

    /** The multiples of the interval from min to max (at most 100 of them). */
    private static float[] steps(float min, float max, float interval) {
        double first = Math.ceil(min / interval) * interval;
        int count = (int) Math.max(0, Math.min(100, Math.floor((max - first) / interval) + 1));
        float[] steps = new float[count];
        for (int i = 0; i < count; i++) steps[i] = (float) (first + i * interval);
        return steps;
    }

    private void gridPaint(AxisBase axis) {
        shapePaint(axis.getGridColor(), axis.getGridLineWidth());
        paint.setPathEffect(axis.getGridDashPathEffect());
    }

    private float xLabelHeight(float interval) {
        textPaint(mXAxis.getTextSize(), mXAxis.getTextColor());
        float widest = 0f;
        for (float x : steps(xMin, xMax, interval)) {
            widest = Math.max(widest, paint.measureText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis)));
        }
        double angle = Math.toRadians(mXAxis.getLabelRotationAngle());
        return (float) (Math.abs(widest * Math.sin(angle)) + Math.abs(paint.getTextSize() * Math.cos(angle))) + paint.getFontMetrics().descent;
    }

    private void drawXLabels(Canvas canvas, float interval, boolean bottom) {
        textPaint(mXAxis.getTextSize(), mXAxis.getTextColor());
        float angle = mXAxis.getLabelRotationAngle();
        paint.setTextAlign(angle < 0 ? Paint.Align.RIGHT : angle > 0 ? Paint.Align.LEFT : Paint.Align.CENTER);
        float offset = mXAxis.getYOffset() * density;
        float anchorY = bottom ? content.bottom + offset : content.top - offset;
        float baseline = bottom ? anchorY + paint.getTextSize() : anchorY - paint.getFontMetrics().descent;
        for (float x : steps(xMin, xMax, interval)) {
            String label = mXAxis.getValueFormatter().getFormattedValue(x, mXAxis);
            if (label == null || label.isEmpty()) continue;
            float anchorX = px(x);
            if (angle == 0f && mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = paint.measureText(label) / 2;
                anchorX = Math.max(half, Math.min(getWidth() - half, anchorX));
            }
            canvas.save();
            canvas.rotate(angle, anchorX, anchorY);
            canvas.drawText(label, anchorX, baseline, paint);
            canvas.restore();
        }
    }

    private float yLabelWidth(YAxis axis, float interval) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return 0f;
        textPaint(axis.getTextSize(), axis.getTextColor());
        float widest = 0f;
        for (float y : steps(yMin, yMax, interval)) {
            widest = Math.max(widest, paint.measureText(axis.getValueFormatter().getFormattedValue(y, axis)));
        }
        return widest + axis.getXOffset() * density;
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float interval, boolean left) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        textPaint(axis.getTextSize(), axis.getTextColor());
        paint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? content.left - axis.getXOffset() * density : content.right + axis.getXOffset() * density;
        for (float y : steps(yMin, yMax, interval)) {
            canvas.drawText(axis.getValueFormatter().getFormattedValue(y, axis), x, py(y) + paint.getTextSize() / 3, paint);
        }
    }

    /** A tap selects the entry nearest to it along x and tells the listener. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || mData == null || content.isEmpty()) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_UP && highlightPerTapEnabled) {
            Entry nearest = null;
            int nearestSet = -1;
            float nearestDistance = Float.MAX_VALUE;
            int setIndex = 0;
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                for (Entry e : set.getValues()) {
                    float distance = Math.abs(px(e.getX()) - event.getX());
                    if (distance < nearestDistance) {
                        nearestDistance = distance;
                        nearest = e;
                        nearestSet = setIndex;
                    }
                }
                setIndex++;
            }
            // Tapping the entry that is already selected selects it again here, while the library
            // clears the selection on such a tap.
            highlighted = nearest == null ? null : new Highlight[]{new Highlight(nearest.getX(), nearest.getY(), nearestSet)};
            if (selectionListener != null) {
                if (nearest == null) selectionListener.onNothingSelected();
                else selectionListener.onValueSelected(nearest, highlighted[0]);
            }
            invalidate();
            performClick();
        }
        return true;
    }
}
