/*
 * Each click calls z() on the held function object; both kind branches make the same call, so kind
 * does not change what happens.
 */
package app.orders.controls;

import android.view.View;

import d50.a_2;

public final class ViewClickListener implements View.OnClickListener {
    public final a_2 target;
    public final int kind;

    public ViewClickListener(a_2 fun, int kind) {
        this.kind = kind;
        this.target = fun;
    }

    @Override
    public final void onClick(View view) {
        a_2 fun = this.target;
        switch (this.kind) {
            case 0:
                fun.z();
                return;
            default:
                fun.z();
                return;
        }
    }
}
