/*
 * Casts its argument; null or a non-CharSequence value makes it throw.
 */
package preview

val ToCharSequence: (Any?) -> CharSequence = { it as CharSequence }
