// Stand-in for MPAndroidChart (not served): the settings every chart component shares.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

public abstract class ComponentBase {
    // The fields the re-typed build reads and writes under their minified names: a = enabled,
    // f = text colour, d = typeface, c = y offset.
    public boolean a = true;
    public int f = Color.BLACK;
    public Typeface d;
    private float textSize = 10f;
    private float xOffset = 5f;
    public float c = 5f;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        this.a = enabled;
    }

    public int getTextColor() {
        return f;
    }

    public void setTextColor(int color) {
        this.f = color;
    }

    public Typeface getTypeface() {
        return d;
    }

    public void setTypeface(Typeface typeface) {
        this.d = typeface;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    /** setTextSize */
    public void a(float size) {
        setTextSize(size);
    }

    public float getYOffset() {
        return c;
    }

    public void setYOffset(float yOffset) {
        this.c = yOffset;
    }

    public float getXOffset() {
        return xOffset;
    }

    public void setXOffset(float xOffset) {
        this.xOffset = xOffset;
    }
}
