/*
 * Forwards each accepted value to the stored l_2 through k(); the constructor's id decides whether
 * DepositListFragment's static field is read first.
 */
package app.rx;

import deposit.ui.DepositListFragment;

import d50.l_2;

import g30.e_2;

public final class ConsumerAdapter implements e_2 {

    public final int id;
    public final l_2 action;

    public ConsumerAdapter(final int i, final l_2 function1) {
        super();
        this.id = i;
        this.action = function1;
    }

    @Override
    public final void accept(Object value) {
        int i2 = this.id;
        l_2 obj3 = this.action;
        // Only id 0 skips that read; every other id, for example 1 or 7, takes the default branch.
        switch (i2) {
            default: {
                // reading the static field triggers DepositListFragment's class initialization
                int classInitMarker = DepositListFragment.classInitMarker;
                obj3.k(value);
                break;
            }
            case 0:
                obj3.k(value);
                break;
        }
    }
}
