// Stand-in for the minified RxJava 2 functional interface name (RxJava 2.2.21 is served): a Java
// interface, so that Java classes can implement it, that is the real io.reactivex.functions.Function.
package g30;

public interface f_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
