// Stand-in for the minified kotlin-reflect graph-walk name (kotlin-reflect is not on the build's class
// path): c_2 is the depth-first search helper, its nested b_2 the neighbours callback it walks by
// (a = getNeighbors). Only the callback is used, by objects that hand it their neighbour rule.
package s70

class c_2 {
    interface b_2<N> {
        fun a(current: N): Iterable<N>
    }
}
