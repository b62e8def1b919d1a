// Stand-in for the re-typed name app.inject.Provider of javax.inject.Provider (javax.inject 1 is served): the
// provider type of the hand-wired app.* graph, which is also the minified n40.a_2, so one field can be handed
// to every factory whichever of the two names it takes.
package app.inject;

public interface Provider<T> extends n40.a_2<T> {
}
