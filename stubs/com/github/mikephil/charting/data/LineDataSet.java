// Stand-in for MPAndroidChart (not served): a series drawn as a line, with its line and fill settings kept as set.
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    public enum Mode {
        LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER
    }

    // Under the minified names the re-typed build uses: C = mode, B = draw filled, J = draw circles,
    // u and v = draw the vertical and horizontal highlight indicators, y = fill drawable, x = fill
    // colour, z = fill alpha, w = highlight line width.
    public Mode C = Mode.LINEAR;
    public boolean B;
    public boolean J = true;
    public boolean u = true;
    public boolean v = true;
    public Drawable y;
    public int x;
    public int z = 85;
    private float lineWidth = 1f;
    public float w = 0.5f;

    public LineDataSet(List<Entry> entries) {
        this(entries, "");
    }

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public Mode getMode() {
        return C;
    }

    public void setMode(Mode mode) {
        this.C = mode;
    }

    public boolean isDrawFilledEnabled() {
        return B;
    }

    public void setDrawFilled(boolean filled) {
        this.B = filled;
    }

    public boolean isDrawCirclesEnabled() {
        return J;
    }

    public void setDrawCircles(boolean enabled) {
        this.J = enabled;
    }

    public boolean isHighlightIndicatorsEnabled() {
        return u && v;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        this.u = enabled;
        this.v = enabled;
    }

    public Drawable getFillDrawable() {
        return y;
    }

    public void setFillDrawable(Drawable fillDrawable) {
        this.y = fillDrawable;
    }

    public int getFillColor() {
        return x;
    }

    public void setFillColor(int fillColor) {
        this.x = fillColor;
    }

    public int getFillAlpha() {
        return z;
    }

    public void setFillAlpha(int fillAlpha) {
        this.z = fillAlpha;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    /** setLineWidth(2f): the one line width the re-typed build sets. */
    public void r0() {
        setLineWidth(2f);
    }

    public float getHighlightLineWidth() {
        return w;
    }

    public void setHighlightLineWidth(float highlightLineWidth) {
        this.w = highlightLineWidth;
    }
}
