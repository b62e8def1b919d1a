// Stand-in for the minified RxJava 2 functional interface name (RxJava 2.2.21 is served): a Java
// interface, so that Java classes can implement it, that is the real io.reactivex.functions.Consumer.
package g30;

public interface e_2<T> extends io.reactivex.functions.Consumer<T> {
}
