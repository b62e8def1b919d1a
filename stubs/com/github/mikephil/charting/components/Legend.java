// Stand-in for MPAndroidChart (not served): the chart's legend settings (not drawn).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendForm {
        NONE, EMPTY, DEFAULT, SQUARE, CIRCLE, LINE
    }

    /** The form, under the minified name the re-typed build uses. */
    public LegendForm l = LegendForm.SQUARE;

    public LegendForm getForm() {
        return l;
    }

    public void setForm(LegendForm form) {
        this.l = form;
    }
}
