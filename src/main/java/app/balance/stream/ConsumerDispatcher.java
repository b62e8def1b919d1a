/*
 * Consumer adapter that passes each accepted value to a wrapped Kotlin one-argument function and
 * discards the function's return value.
 */
package app.balance.stream;

import consumers.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    // Selects the lambda variant; every variant forwards to the delegate.
    public final int classId;
    public final Function1 delegate;

    public ConsumerDispatcher(int classId, Function1 function1) {
        this.classId = classId;
        this.delegate = function1;
    }

    @Override
    public final void accept(Object obj) {
        int id = this.classId;
        Function1 delegate = this.delegate;
        // Both branches make the same single call, so any classId, including an unknown one,
        // behaves the same.
        switch (id) {
            case 0:
                delegate.invoke(obj);
                return;
            default:
                delegate.invoke(obj);
                return;
        }
    }
}
