/*
 * Selects an item on touch: in mode 1 only, an event with action 0 whose point lies between minX
 * and the target view's right edge and between its top and bottom edges copies the owner's
 * selectedIndex into its selection and consumes the event; anything else returns false.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

public final class BoundsTouchListener implements View.OnTouchListener {
    public final float minX;
    public final BoundsTouchOwner owner;
    public final int mode;
    public final View target;

    public BoundsTouchListener(View view, int mode, float minX, BoundsTouchOwner owner) {
        this.target = view;
        this.mode = mode;
        this.minX = minX;
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        View targetA = this.target;
        int top = targetA.getTop();
        int right = targetA.getRight();
        int bottom = targetA.getBottom();
        boolean z = false;
        if (this.mode == 1 && event.getAction() == 0 && event.getX() >= this.minX && event.getX() <= ((float) right) 
            && event.getY() <= ((float) bottom) && event.getY() >= ((float) top)) {
            BoundsTouchOwner poll = this.owner;
            poll.selection.setValue(poll.selectedIndex);
            z = true;
        }
        return z;
    }
}
