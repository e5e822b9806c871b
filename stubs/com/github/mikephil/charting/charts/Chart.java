// Stand-in for MPAndroidChart (chart library, not served): base of the chart views; keeps data, legend and settings and draws them plainly on a Canvas.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    private static final float MIN_OFFSET_DP = 10f;

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected final XAxis mXAxis = new XAxis();
    protected T mData;
    protected Highlight[] highlighted;
    protected OnChartValueSelectedListener selectionListener;
    protected boolean touchEnabled = true;
    protected boolean highlightPerTapEnabled = true;
    /** Animation progress (0 to 1) along x and y; 1 when not animating. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    /**
     * Holds settings only: no description text is drawn here, while the library draws it in the
     * bottom right corner when it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ValueFormatter plainFormatter = new ValueFormatter();
    private float extraLeftOffset;
    private float extraTopOffset;
    private float extraRightOffset;
    private float extraBottomOffset;
    private float dragDecelerationFrictionCoef = 0.9f;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public T getData() { return mData; }

    public void setData(T data) {
        mData = data;
        highlighted = null;
        invalidate();
    }

    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return mXAxis; }
    public float getExtraLeftOffset() { return extraLeftOffset; }
    public void setExtraLeftOffset(float offsetDp) { extraLeftOffset = offsetDp; }
    public float getExtraTopOffset() { return extraTopOffset; }
    public void setExtraTopOffset(float offsetDp) { extraTopOffset = offsetDp; }
    public float getExtraRightOffset() { return extraRightOffset; }
    public void setExtraRightOffset(float offsetDp) { extraRightOffset = offsetDp; }
    public float getExtraBottomOffset() { return extraBottomOffset; }
    public void setExtraBottomOffset(float offsetDp) { extraBottomOffset = offsetDp; }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraLeftOffset = left;
        extraTopOffset = top;
        extraRightOffset = right;
        extraBottomOffset = bottom;
    }

    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isHighlightPerTapEnabled() { return highlightPerTapEnabled; }
    public void setHighlightPerTapEnabled(boolean enabled) { highlightPerTapEnabled = enabled; }
    public float getDragDecelerationFrictionCoef() { return dragDecelerationFrictionCoef; }
    public void setDragDecelerationFrictionCoef(float coef) { dragDecelerationFrictionCoef = coef; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { selectionListener = listener; }

    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights;
        invalidate();
    }

    /** Ranges are worked out from the data at each draw, so only a redraw is needed. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void animateY(int durationMillis) { animatePhases(0, durationMillis, null); }
    public void animateY(int durationMillis, Easing.EasingFunction easing) { animatePhases(0, durationMillis, easing); }

    public void animateY(int durationMillis, Easing.EasingOption option) {
        animatePhases(0, durationMillis, option == Easing.EasingOption.EaseInOutQuad ? Easing.EaseInOutQuad : null);
    }

    public void animateXY(int durationMillisX, int durationMillisY) { animatePhases(durationMillisX, durationMillisY, null); }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easing) {
        animatePhases(durationMillisX, durationMillisY, easing);
    }

    private void animatePhases(int durationX, int durationY, TimeInterpolator easing) {
        if (durationX > 0) animatePhase(durationX, easing, true);
        if (durationY > 0) animatePhase(durationY, easing, false);
    }

    private void animatePhase(int duration, TimeInterpolator easing, final boolean alongX) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(easing != null ? easing : new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            float phase = (Float) animation.getAnimatedValue();
            if (alongX) phaseX = phase;
            else phaseY = phase;
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn here, while the library writes its no-data text in the
        // view.
        if (mData == null) return;
        float minOffset = MIN_OFFSET_DP * density;
        RectF area = new RectF(getPaddingLeft() + extraLeftOffset * density + minOffset,
                getPaddingTop() + extraTopOffset * density + minOffset,
                getWidth() - getPaddingRight() - extraRightOffset * density - minOffset,
                getHeight() - getPaddingBottom() - extraBottomOffset * density - minOffset);
        drawLegend(canvas, area);
        if (area.width() > 0 && area.height() > 0) drawChart(canvas, area);
    }

    /** Draws the data inside the given area, which has room left around it for the legend. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** The legend's colours and labels: one per data set that has a label. */
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            colors.add(set.getColor(0));
            labels.add(set.getLabel());
        }
    }

    private void drawLegend(Canvas canvas, RectF area) {
        if (!legend.isEnabled()) return;
        List<Integer> colors = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        collectLegend(colors, labels);
        if (labels.isEmpty()) return;
        textPaint(legend.getTextSize(), legend.getTextColor());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float box = legend.getTextSize() * density * 0.8f;
        float boxGap = 4f * density;
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float xSpace = legend.getXEntrySpace() * density;
        float ySpace = legend.getYEntrySpace() * density;
        float width = 0f;
        float height = 0f;
        for (int i = 0; i < labels.size(); i++) {
            float entryWidth = box + boxGap + paint.measureText(labels.get(i));
            if (vertical) {
                width = Math.max(width, entryWidth);
                height += lineHeight + (i > 0 ? ySpace : 0f);
            } else {
                width += entryWidth + (i > 0 ? xSpace : 0f);
                height = lineHeight;
            }
        }
        float xOffset = legend.getXOffset() * density;
        float yOffset = legend.getYOffset() * density;
        Legend.LegendHorizontalAlignment horizontal = legend.getHorizontalAlignment();
        Legend.LegendVerticalAlignment verticalAlignment = legend.getVerticalAlignment();
        float x = horizontal == Legend.LegendHorizontalAlignment.LEFT ? area.left + xOffset
                : horizontal == Legend.LegendHorizontalAlignment.RIGHT ? area.right - xOffset - width : area.centerX() - width / 2;
        float y = verticalAlignment == Legend.LegendVerticalAlignment.TOP ? area.top + yOffset
                : verticalAlignment == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - yOffset - height : area.centerY() - height / 2;
        for (int i = 0; i < labels.size(); i++) {
            paint.setColor(colors.get(i));
            // The legend mark is always a square sized from the text here, while the library draws
            // the legend's form, a square by default, at the form size.
            canvas.drawRect(x, y + (lineHeight - box) / 2, x + box, y + (lineHeight + box) / 2, paint);
            paint.setColor(legend.getTextColor());
            canvas.drawText(labels.get(i), x + box + boxGap, y - metrics.ascent, paint);
            if (vertical) y += lineHeight + ySpace;
            else x += box + boxGap + paint.measureText(labels.get(i)) + xSpace;
        }
        if (legend.isDrawInsideEnabled()) return;
        if (vertical && horizontal == Legend.LegendHorizontalAlignment.LEFT) area.left += width + xOffset;
        else if (vertical && horizontal == Legend.LegendHorizontalAlignment.RIGHT) area.right -= width + xOffset;
        else if (verticalAlignment == Legend.LegendVerticalAlignment.TOP) area.top += height + yOffset;
        else if (verticalAlignment == Legend.LegendVerticalAlignment.BOTTOM) area.bottom -= height + yOffset;
    }

    /** Sets the shared paint up for plain left-aligned text of the given size (dp) and colour. */
    protected void textPaint(float sizeDp, int color) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setTextSize(sizeDp * density);
        paint.setColor(color);
    }

    /** Sets the shared paint up for shapes of the given colour; a width (dp) above 0 strokes instead of fills. */
    protected void shapePaint(int color, float strokeWidthDp) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        if (strokeWidthDp > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidthDp * density);
        }
    }

    /** A value as its data's formatter writes it, or as a plain number. */
    protected String formatValue(float value) {
        ValueFormatter formatter = mData.getValueFormatter();
        return (formatter != null ? formatter : plainFormatter).getFormattedValue(value);
    }

    /** Sets the shared paint up for the data's value texts, centred. */
    protected void valuePaint() {
        textPaint(mData.getValueTextSize(), mData.getValueTextColor());
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
