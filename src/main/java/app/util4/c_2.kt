package app.util4

/**
 * The graph walk's neighbour rule under this package's name: the same callback as s70.c_2.b_2,
 * taken over any node (a = the node's neighbours).
 */
class c_2 {
    interface b_2 : s70.c_2.b_2<Any?>
}
