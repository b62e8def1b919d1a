// Stand-in for the minified Dagger name p20.b_2 (Dagger 2.44.2 is served): a Java interface that is the
// real dagger.internal.Factory, and the project's provider name n40.a_2 besides, so one factory can be
// handed to another.
package p20;

public interface b_2<T> extends dagger.internal.Factory<T>, n40.a_2<T> {
}
