/*
 * Lazily maps a sequence: each iterator pulls from a new iterator of the source and applies the
 * transformer to each element as next is called.
 */
package mapping2

internal class MappedSequence<T, R>(private val sequence: Sequence<T>, private val transformer: (T) -> R) : Sequence<R> {

    override fun iterator(): Iterator<R> = MappedIterator(owner = this)

    class MappedIterator<T, R>(private val owner: MappedSequence<T, R>) : Iterator<R> {
        val iterator = owner.sequence.iterator()
        override fun hasNext() = iterator.hasNext()

        override fun next() = owner.transformer(iterator.next())
    }
}
