/*
 * Stateless zero-argument function that returns Unit, shared through INSTANCE wherever a
 * do-nothing callback is needed.
 */
package app.liveness;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class UnitSupplier extends Lambda implements Function0 {
    public static final UnitSupplier INSTANCE = new UnitSupplier();

    public UnitSupplier() {
        // Arity 0 matches the Function0 interface this class implements.
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
