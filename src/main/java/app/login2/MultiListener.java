/*
 * Implements three listener interfaces in one class. The insets callback passes the view, the
 * insets and extra (cast to Rect) to the target's R and returns its result. k calls t0 on the
 * given object when type is 1, and d0 for any other type.
 */
package app.login2;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/** Listener whose behaviour for listener events depends on {@code type}. */
public final class MultiListener implements o7.b0_2.a_2, db.m_2.a_2, y3.t_2 {
    public final Object extra;
    public final int type;
    public final Object target;

    public MultiListener(final int type, final Object target, Object value) {
        this.type = type;
        this.target = target;
        this.extra = value;
    }

    @Override
    public WindowInsetsCompat a(View v, WindowInsetsCompat insets) {
        return (WindowInsetsCompat) ((d50.q_2) target).R(v, insets, (Rect) extra);
    }

    @Override
    public void k(final Object o) {
        if (type == 1) {
            ((f9.b_2) o).t0();
        } else {
            ((f9.b_2) o).d0();
        }
    }
}
