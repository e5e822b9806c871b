// Stand-in for MPAndroidChart (chart library, not served): a radar chart drawing its web, each data set's outline (filled as set), values and the x labels around it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getYAxis() { return yAxis; }
    public float getWebLineWidth() { return webLineWidth; }
    public void setWebLineWidth(float widthDp) { webLineWidth = widthDp; }
    public float getWebLineWidthInner() { return webLineWidthInner; }
    public void setWebLineWidthInner(float widthDp) { webLineWidthInner = widthDp; }
    public int getWebColor() { return webColor; }
    public void setWebColor(int color) { webColor = color; }
    public int getWebColorInner() { return webColorInner; }
    public void setWebColorInner(int color) { webColorInner = color; }
    public int getWebAlpha() { return webAlpha; }
    public void setWebAlpha(int alpha) { webAlpha = alpha; }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        int corners = 0;
        float dataMin = Float.MAX_VALUE, dataMax = -Float.MAX_VALUE;
        for (IRadarDataSet set : mData.getDataSets()) {
            corners = Math.max(corners, set.getValues().size());
            for (RadarEntry e : set.getValues()) {
                dataMin = Math.min(dataMin, e.getY());
                dataMax = Math.max(dataMax, e.getY());
            }
        }
        if (corners == 0) return;
        float min = yAxis.isAxisMinCustom() ? yAxis.getAxisMinimum() : Math.min(0f, dataMin);
        float max = dataMax > min ? dataMax : min + 1f;
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float labelSpace = xLabels ? mXAxis.getTextSize() * density * 1.5f : 0f;
        float radius = Math.min(area.width(), area.height()) / 2f - labelSpace;
        if (radius <= 0) return;
        float cx = area.centerX(), cy = area.centerY();
        int rings = yAxis.getLabelCount() - 1;

        shapePaint(webColor, webLineWidth);
        paint.setAlpha(webAlpha);
        for (int i = 0; i < corners; i++) canvas.drawLine(cx, cy, cornerX(cx, radius, i, corners), cornerY(cy, radius, i, corners), paint);
        shapePaint(webColorInner, webLineWidthInner);
        paint.setAlpha(webAlpha);
        for (int ring = 1; ring <= rings; ring++) {
            float r = radius * ring / rings;
            Path web = new Path();
            for (int i = 0; i <= corners; i++) {
                if (i == 0) web.moveTo(cornerX(cx, r, 0, corners), cornerY(cy, r, 0, corners));
                else web.lineTo(cornerX(cx, r, i % corners, corners), cornerY(cy, r, i % corners, corners));
            }
            canvas.drawPath(web, paint);
        }

        for (IRadarDataSet set : mData.getDataSets()) {
            List<RadarEntry> values = set.getValues();
            if (values.isEmpty()) continue;
            Path outline = new Path();
            for (int i = 0; i < values.size(); i++) {
                float r = (values.get(i).getY() - min) / (max - min) * radius * phaseY;
                if (i == 0) outline.moveTo(cornerX(cx, r, i, corners), cornerY(cy, r, i, corners));
                else outline.lineTo(cornerX(cx, r, i, corners), cornerY(cy, r, i, corners));
            }
            outline.close();
            if (set.isDrawFilledEnabled()) {
                shapePaint(set.getFillColor(), 0f);
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(outline, paint);
            }
            shapePaint(set.getColor(0), set.getLineWidth());
            canvas.drawPath(outline, paint);
            if (!set.isDrawValuesEnabled()) continue;
            valuePaint();
            for (int i = 0; i < values.size(); i++) {
                float r = (values.get(i).getY() - min) / (max - min) * radius * phaseY;
                canvas.drawText(formatValue(values.get(i).getY()), cornerX(cx, r, i, corners), cornerY(cy, r, i, corners) - 4f * density, paint);
            }
        }

        if (xLabels) {
            textPaint(mXAxis.getTextSize(), mXAxis.getTextColor());
            paint.setTextAlign(Paint.Align.CENTER);
            float r = radius + labelSpace / 2 + mXAxis.getXOffset() * density;
            for (int i = 0; i < corners; i++) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(i, mXAxis),
                        cornerX(cx, r, i, corners), cornerY(cy, r, i, corners) + paint.getTextSize() / 3, paint);
            }
        }
        if (yAxis.isEnabled() && yAxis.isDrawLabelsEnabled()) {
            textPaint(yAxis.getTextSize(), yAxis.getTextColor());
            for (int ring = 0; ring <= rings; ring++) {
                // Ring labels split the range from min to max into equal steps here, whereas
                // MPAndroidChart rounds the axis steps to readable intervals.
                canvas.drawText(yAxis.getValueFormatter().getFormattedValue(min + (max - min) * ring / rings, yAxis),
                        cx + 2f * density, cy - radius * ring / rings, paint);
            }
        }
    }

    /** Corner i of n starts at the top and goes clockwise. */
    private static float cornerX(float cx, float r, int i, int n) {
        // The start angle is fixed here, unlike MPAndroidChart, whose radar chart can be turned
        // with setRotationAngle or by touch.
        return cx + r * (float) Math.cos(Math.toRadians(-90 + 360.0 * i / n));
    }

    private static float cornerY(float cy, float r, int i, int n) {
        return cy + r * (float) Math.sin(Math.toRadians(-90 + 360.0 * i / n));
    }
}
