// Stand-in for the minified javax.inject name n40.a_2 (javax.inject 1 is served): a Java interface that
// is the real javax.inject.Provider, so the hand-written factories can name and implement it.
package n40;

public interface a_2<T> extends javax.inject.Provider<T> {
}
