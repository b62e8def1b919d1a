// Stand-in for MPAndroidChart (not served): the entries of one line or bar series and its styling, kept as set.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int color;
    private int valueTextColor;
    // Under the minified names the re-typed build uses: t = highlight colour, j = draw values.
    public int t;
    public boolean j = true;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** setColor */
    public void l0(int color) {
        setColor(color);
    }

    /** setValueTextColor */
    public void m0(int color) {
        setValueTextColor(color);
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getHighLightColor() {
        return t;
    }

    public void setHighLightColor(int highLightColor) {
        this.t = highLightColor;
    }

    public boolean isDrawValuesEnabled() {
        return j;
    }

    public void setDrawValues(boolean enabled) {
        this.j = enabled;
    }
}
