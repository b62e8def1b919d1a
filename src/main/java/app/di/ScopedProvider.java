/*
 * Selector 0 returns the value held in the ServiceLocator's appGraph, cast to sa0.a_2. Any other
 * selector builds a new default Gson on each call.
 */
package app.di;

import com.google.gson.GsonBuilder;

public final class ScopedProvider implements p20.b_2, core.GsonSupplier {
    public final int selector;
    public final Object source;

    public ScopedProvider(int i, Object obj) {
        this.selector = i;
        this.source = obj;
    }

    @Override // n40.a_2
    public final Object get() {
        switch (this.selector) {
            case 0:
                // The source must be a ServiceLocator for this branch, or the cast throws
                // ClassCastException.
                return (sa0.a_2) ((ServiceLocator) this.source).appGraph.value;
            default:
                return new GsonBuilder().create();
        }
    }
}
