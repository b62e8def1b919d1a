// Stand-in for the minified RxJava 2 functional interface name (RxJava 2.2.21 is served): a Java
// interface, so that Java classes can implement it, that is the real io.reactivex.functions.Cancellable.
package g30;

public interface d_2 extends io.reactivex.functions.Cancellable {
}
