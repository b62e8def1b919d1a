/*
 * Makes any Collection serializable by iterating and sizing the collection directly, with both
 * overrides final.
 */
package app.serialization

import kotlinx.serialization.KSerializer

public abstract class CollectionSerializer<E, C : Collection<E>, B>(element: KSerializer<E>) :
  CollectionLikeSerializer<E, C, B>(element) {

  final override fun C.collectionIterator(): Iterator<E> = iterator()

  final override fun C.collectionSize(): Int = size
}
