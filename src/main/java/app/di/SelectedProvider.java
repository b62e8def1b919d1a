/*
 * Selector 0 gives a new BehaviorSubject and selector 1 a new PublishSubject on each call. Any
 * other selector reads field a of the sa0.a_2 held in the ServiceLocator's appGraph.
 */
package app.di;

public final class SelectedProvider implements p20.b_2 {
    public final int selector;
    public final Object source;

    public SelectedProvider(int i, Object obj) {
        this.selector = i;
        this.source = obj;
    }

    @Override // n40.a_2
    public final Object get() {
        switch (this.selector) {
            case 0:
                return io.reactivex.subjects.BehaviorSubject.create();
            case 1:
                return io.reactivex.subjects.PublishSubject.create();
            default:
                // Only this branch needs the source to be a ServiceLocator; a wrong type throws
                // ClassCastException here.
                return ((sa0.a_2) ((ServiceLocator) this.source).appGraph.value).a;
        }
    }
}
