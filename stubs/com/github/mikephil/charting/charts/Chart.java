// Stand-in for MPAndroidChart (not served): a chart view that keeps its data, axes and settings.
// It draws nothing: it only works out each axis range from the data and runs the axis value
// formatters over the labels it would show, as the library does when it draws.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<?>> extends ViewGroup {
    private T data;
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private MarkerView marker;
    private OnChartGestureListener onChartGestureListener;
    private OnChartValueSelectedListener onChartValueSelectedListener;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean dragDecelerationEnabled = true;
    private boolean autoScaleMinMaxEnabled;
    private float minOffset = 15f;
    private float extraTopOffset;
    private float extraBottomOffset;
    /** Whether custom view-port offsets are set, under the minified name the re-typed build uses. */
    public boolean w0;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges from the current data. */
    public void notifyDataSetChanged() {
        if (data == null || data.getEntryCount() == 0) return;
        xAxis.calculate(data.getXMin(), data.getXMax());
        axisLeft.calculate(data.getYMin(), data.getYMax());
        axisRight.calculate(data.getYMin(), data.getYMax());
    }

    /** notifyDataSetChanged */
    public void j() {
        notifyDataSetChanged();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) return;
        formatLabels(xAxis);
        formatLabels(axisLeft);
        formatLabels(axisRight);
    }

    private void formatLabels(AxisBase axis) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter == null || !axis.isEnabled() || !axis.isDrawLabelsEnabled()) return;
        // Labels are spaced evenly: a range of 0 to 100 with 6 labels gives a step of 20, so 0, 20
        // … 100. The library spaces them this way only when the label count is forced; otherwise
        // it rounds the step to a round interval.
        int count = Math.max(axis.getLabelCount(), 2);
        float step = (axis.mAxisMaximum - axis.mAxisMinimum) / (count - 1);
        for (int i = 0; i < count; i++) {
            formatter.getAxisLabel(axis.mAxisMinimum + i * step, axis);
        }
    }

    /**
     * Places no children, unlike the library, which lays each child out over the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public MarkerView getMarker() {
        return marker;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return onChartGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        this.onChartGestureListener = listener;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.onChartValueSelectedListener = listener;
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isDragDecelerationEnabled() {
        return dragDecelerationEnabled;
    }

    public void setDragDecelerationEnabled(boolean enabled) {
        this.dragDecelerationEnabled = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() { return autoScaleMinMaxEnabled; }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float minOffset) {
        this.minOffset = minOffset;
    }

    public float getExtraTopOffset() {
        return extraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        this.extraTopOffset = offset;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /**
     * Only the flag is set; the library also applies the four offsets to its view port.
     */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        w0 = true;
    }

    /** The whole x range is always visible: the chart does not zoom or scroll. */
    public float getLowestVisibleX() {
        return xAxis.mAxisMinimum;
    }

    public float getHighestVisibleX() {
        return xAxis.mAxisMaximum;
    }

    /**
     * Does nothing, unlike the library, which scrolls so that xValue sits at the left edge.
     */
    public void moveViewToX(float xValue) {
    }
}
