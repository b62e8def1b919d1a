/*
 * Orders ranges by start only; equal starts compare equal whatever their ends.
 */
package app.chat.message

class ValueComparator<T> : Comparator<IntRange> {
    override fun compare(o1: IntRange, o2: IntRange): Int =
        compareValues(o1.first, o2.first)
}
