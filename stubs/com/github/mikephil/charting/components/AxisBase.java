// Stand-in for MPAndroidChart (not served): an axis's settings and its value range. The range follows the
// chart's data unless a minimum or maximum is set.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    public float mAxisMinimum = 0f;
    public float mAxisMaximum = 0f;
    private boolean customAxisMin;
    private boolean customAxisMax;
    private ValueFormatter valueFormatter;
    // Under the minified names the re-typed build uses: p = label count, q = force labels, r = draw
    // grid lines, s = draw axis line, t = draw labels, u = centre axis labels, w = grid lines behind data.
    public int p = 6;
    public boolean q;
    public boolean r = true;
    public boolean s = true;
    public boolean t = true;
    public boolean w = true;
    public boolean u;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        mAxisMaximum = max;
    }

    /** Sets the range from the data, keeping a minimum or maximum that was set. */
    public void calculate(float dataMin, float dataMax) {
        if (!customAxisMin) mAxisMinimum = dataMin;
        if (!customAxisMax) mAxisMaximum = dataMax;
    }

    /** setAxisMinimum */
    public void g(float min) {
        setAxisMinimum(min);
    }

    /** setValueFormatter */
    public void h(ValueFormatter formatter) {
        setValueFormatter(formatter);
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public int getLabelCount() {
        return p;
    }

    public void setLabelCount(int count) {
        this.p = count;
    }

    public void setLabelCount(int count, boolean force) {
        this.p = count;
        this.q = force;
    }

    public boolean isForceLabelsEnabled() {
        return q;
    }

    public void setDrawGridLines(boolean enabled) {
        this.r = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.s = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return t;
    }

    public void setDrawLabels(boolean enabled) {
        this.t = enabled;
    }

    public void setDrawGridLinesBehindData(boolean enabled) {
        this.w = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.u = enabled;
    }
}
