// Stand-in for the cut-off import consumers.Consumer (RxJava 2 is served): a Java interface, so that
// Java classes can implement it, that is the real io.reactivex.functions.Consumer.
package consumers;

public interface Consumer<T> extends io.reactivex.functions.Consumer<T> {
}
