// Stand-in for MPAndroidChart (not served): one x/y value of a data set.
package com.github.mikephil.charting.data;

public class Entry {
    private float x;
    private float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    /** getY, under the minified name the re-typed build uses. */
    public float a() {
        return getY();
    }

    /** getX, under the minified name the re-typed build uses. */
    public float b() {
        return getX();
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
