// Stand-in for MPAndroidChart (not served): a y axis.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    // Under the minified names the re-typed build uses: L = position, F = draw top label entry,
    // G = draw zero line, K = space bottom.
    public YAxisLabelPosition L = YAxisLabelPosition.OUTSIDE_CHART;
    public boolean F = true;
    public boolean G;
    public float K = 10f;

    public YAxisLabelPosition getPosition() {
        return L;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.L = position;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        this.F = enabled;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.G = enabled;
    }

    public float getSpaceBottom() {
        return K;
    }

    public void setSpaceBottom(float percent) {
        this.K = percent;
    }
}
