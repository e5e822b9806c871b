// Stand-in for MPAndroidChart (chart library, not served): a pie chart drawing its slices in their colours, the hole, the centre text, values and entry labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

public class PieChart extends Chart<PieData> {
    private static final float CENTER_TEXT_SIZE_DP = 12f;
    private static final float ENTRY_LABEL_SIZE_DP = 13f;

    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean drawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) { usePercentValues = enabled; }
    public void setDrawHoleEnabled(boolean enabled) { drawHole = enabled; }
    public void setHoleColor(int color) { holeColor = color; }
    public void setTransparentCircleColor(int color) { transparentCircleColor = color; }
    public void setTransparentCircleAlpha(int alpha) { transparentCircleAlpha = alpha; }
    /** In percent of the pie's radius. */
    public float getHoleRadius() { return holeRadius; }
    public void setHoleRadius(float percent) { holeRadius = percent; }
    public float getTransparentCircleRadius() { return transparentCircleRadius; }
    public void setTransparentCircleRadius(float percent) { transparentCircleRadius = percent; }
    public void setDrawCenterText(boolean enabled) { drawCenterText = enabled; }
    public CharSequence getCenterText() { return centerText; }
    public void setCenterText(CharSequence text) { centerText = text == null ? "" : text; }
    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() { return rotationAngle; }
    public void setRotationAngle(float degrees) { rotationAngle = degrees; }
    public boolean isRotationEnabled() { return rotationEnabled; }
    /**
     * Stored only. With no touch handling here the pie neither turns by drag nor selects a slice
     * on tap, while the library does both when touch is enabled.
     */
    public void setRotationEnabled(boolean enabled) { rotationEnabled = enabled; }
    public boolean isDrawEntryLabelsEnabled() { return drawEntryLabels; }
    public void setDrawEntryLabels(boolean enabled) { drawEntryLabels = enabled; }

    @Override
    protected void collectLegend(List<Integer> colors, List<String> labels) {
        PieDataSet set = mData.getDataSetByIndex(0);
        if (set == null) return;
        for (int i = 0; i < set.getValues().size(); i++) {
            String label = set.getValues().get(i).getLabel();
            if (label == null || label.isEmpty()) continue;
            colors.add(set.getColor(i));
            labels.add(label);
        }
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        PieDataSet set = mData.getDataSetByIndex(0);
        if (set == null) return;
        List<PieEntry> entries = set.getValues();
        boolean valuesOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
        float radius = Math.min(area.width(), area.height()) / 2f;
        if (valuesOutside) radius /= 1f + set.getValueLinePart1Length();
        float cx = area.centerX(), cy = area.centerY();
        RectF circle = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = 0f;
        for (PieEntry e : entries) total += Math.abs(e.getY());
        float holeFraction = drawHole ? holeRadius / 100f : 0f;

        float angle = rotationAngle;
        float gap = (float) Math.toDegrees(set.getSliceSpace() * density / radius);
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getY()) / total * 360f * phaseY;
            shapePaint(set.getColor(i), 0f);
            if (sweep > gap) canvas.drawArc(circle, angle + gap / 2, sweep - gap, true, paint);
            angle += sweep;
        }
        if (drawHole) {
            shapePaint(transparentCircleColor, 0f);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            shapePaint(holeColor, 0f);
            canvas.drawCircle(cx, cy, radius * holeFraction, paint);
        }
        if (drawCenterText && centerText.length() > 0) drawCenterText(canvas, cx, cy, radius * Math.max(holeFraction, 0.5f) * 1.6f);

        angle = rotationAngle;
        for (int i = 0; total > 0 && i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float sweep = Math.abs(e.getY()) / total * 360f * phaseY;
            double middle = Math.toRadians(angle + sweep / 2);
            float cos = (float) Math.cos(middle), sin = (float) Math.sin(middle);
            angle += sweep;
            float inside = drawHole ? radius * (1f + holeFraction) / 2f : radius * 0.7f;
            boolean label = drawEntryLabels && e.getLabel() != null && !e.getLabel().isEmpty();
            if (label) {
                textPaint(ENTRY_LABEL_SIZE_DP, Color.WHITE);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(e.getLabel(), cx + inside * cos, cy + inside * sin + (valuesOutside ? paint.getTextSize() / 3 : paint.getTextSize()), paint);
            }
            if (!set.isDrawValuesEnabled()) continue;
            String value = formatValue(usePercentValues ? Math.abs(e.getY()) / total * 100f : e.getY());
            if (!valuesOutside) {
                valuePaint();
                canvas.drawText(value, cx + inside * cos, cy + inside * sin - (label ? 2f * density : -paint.getTextSize() / 3), paint);
                continue;
            }
            float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
            float bend = radius * (1f + set.getValueLinePart1Length());
            float endX = cx + bend * cos + Math.signum(cos == 0 ? 1 : cos) * radius * set.getValueLinePart2Length();
            shapePaint(Color.BLACK, 1f);
            canvas.drawLine(cx + start * cos, cy + start * sin, cx + bend * cos, cy + bend * sin, paint);
            canvas.drawLine(cx + bend * cos, cy + bend * sin, endX, cy + bend * sin, paint);
            valuePaint();
            paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            canvas.drawText(value, endX + (cos >= 0 ? 2f : -2f) * density, cy + bend * sin + paint.getTextSize() / 3, paint);
        }
    }

    private void drawCenterText(Canvas canvas, float cx, float cy, float width) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(CENTER_TEXT_SIZE_DP * density);
        textPaint.setColor(Color.BLACK);
        StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), textPaint, Math.max(1, (int) width))
                .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
        canvas.save();
        canvas.translate(cx - width / 2, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
