/*
 * Draws a grid overlay of evenly spaced or golden-ratio horizontal and vertical lines over its
 * area, using two thin color drawables sized in onLayout and shifted across the canvas in onDraw;
 * changing the mode or color requests a redraw.
 */
package app.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;

import com.otaliastudios.cameraview.controls.Grid;

public final class GridOverlayView extends View {
    public static final int GRID_COLOR;
    public int gridColor;
    public Grid gridMode;
    public final ColorDrawable horizontalLine;
    public final float lineThickness;
    public final ColorDrawable verticalLine;

    static {
        // Default line color is white at alpha 160 of 255.
        GRID_COLOR = Color.argb(160, 255, 255, 255);
    }

    public GridOverlayView(Context context) {
        super(context, null);
        gridColor = GRID_COLOR;
        horizontalLine = new ColorDrawable(this.gridColor);
        verticalLine = new ColorDrawable(this.gridColor);
        // Thickness is 0.9 dp converted to pixels for this display, and it is truncated to int
        // when bounds are set.
        lineThickness = TypedValue.applyDimension(1, 0.9f, context.getResources().getDisplayMetrics());
    }

    /**
     * Lines per direction are 2 for the 3x3 and phi grids, 3 for 4x4 and none otherwise; gridMode
     * must be set before the first draw because the switch reads it.
     */
    private int getLineCount() {
        switch (gridMode) {
            case DRAW_3X3:
            case DRAW_PHI:
                return 2;
            case DRAW_4X4:
                return 3;
            default:
                return 0;
        }
    }

    public int getGridColor() {
        return this.gridColor;
    }

    public Grid getGridMode() {
        return this.gridMode;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        float lineY;
        float lineX;
        super.onDraw(canvas);
        int lineCount = getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // Even spacing puts line i at (i + 1) / (count + 1), giving 1/3 and 2/3 for 3x3, and
            // 0.25, 0.5 and 0.75 for 4x4.
            float multiplier = 1.0f / ((float) (getLineCount() + 1)) * (((float) i) + 1.0f);
            // golden-ratio positions for the phi grid
            if (this.gridMode == Grid.DRAW_PHI) {
                if (i == 1) {
                    multiplier = 0.38196602f;
                } else {
                    multiplier = 0.618034f;
                }
            }
            lineY = multiplier;
            lineX = multiplier;
            // Each translate is undone right after drawing, so every line is offset from the
            // canvas origin rather than from the previous line.
            canvas.translate(0.0f, ((float) getHeight()) * lineX);
            this.horizontalLine.draw(canvas);
            canvas.translate(0.0f, -(lineX * ((float) getHeight())));
            canvas.translate(lineY * ((float) getWidth()), 0.0f);
            this.verticalLine.draw(canvas);
            canvas.translate(-(lineY * ((float) getWidth())), 0.0f);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.horizontalLine.setBounds(left, 0, right, (int) this.lineThickness);
        this.verticalLine.setBounds(0, top, (int) this.lineThickness, bottom);
    }

    public void setGridColor(int color) {
        gridColor = color;
        horizontalLine.setColor(gridColor);
        verticalLine.setColor(gridColor);
        postInvalidate();
    }

    public void setGridMode(Grid gridMode) {
        this.gridMode = gridMode;
        postInvalidate();
    }
}
