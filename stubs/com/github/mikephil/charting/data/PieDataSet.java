// Stand-in for MPAndroidChart (chart library, not served): the slices of a pie chart: gaps, where values go and their leader lines.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    private float sliceSpace;
    private float selectionShift = 18f;
    private MPPointF iconsOffset = new MPPointF(0f, 0f);
    private float valueLinePart1OffsetPercentage = 75f;
    private float valueLinePart1Length = 0.3f;
    private float valueLinePart2Length = 0.4f;
    private ValuePosition yValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> values, String label) {
        super(values, label);
    }

    public float getSliceSpace() { return sliceSpace; }
    /**
     * Stored as given here; MPAndroidChart clamps the space to 0 through 20 and converts it to
     * pixels.
     */
    public void setSliceSpace(float spaceDp) { sliceSpace = spaceDp; }
    public float getSelectionShift() { return selectionShift; }
    public void setSelectionShift(float shiftDp) { selectionShift = shiftDp; }
    public void setIconsOffset(MPPointF offset) { iconsOffset = offset; }
    public float getValueLinePart1OffsetPercentage() { return valueLinePart1OffsetPercentage; }
    public void setValueLinePart1OffsetPercentage(float percent) { valueLinePart1OffsetPercentage = percent; }
    public float getValueLinePart1Length() { return valueLinePart1Length; }
    public void setValueLinePart1Length(float length) { valueLinePart1Length = length; }
    public float getValueLinePart2Length() { return valueLinePart2Length; }
    public void setValueLinePart2Length(float length) { valueLinePart2Length = length; }
    public ValuePosition getYValuePosition() { return yValuePosition; }
    public void setYValuePosition(ValuePosition position) { yValuePosition = position; }

    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }
}
