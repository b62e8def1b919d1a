/*
 * Each accepted value is handed to mapper.k and its return value ignored; the same call runs
 * whatever kind is.
 */
package inject;

import d50.l_2;

public final class ConsumerAdapter 
implements g30.e_2 {
    public final int kind;
    public final l_2 mapper;

    public ConsumerAdapter(int n, l_2 function1) {
        this.kind = n;
        this.mapper = function1;
    }

    @Override
    public final void accept(Object object) {
        int n = this.kind;
        if (n != 0) {
            this.mapper.k(object);
            return;
        }
        this.mapper.k(object);
    }
}
