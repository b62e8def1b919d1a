/*
 * Orders ConvenienceStruct entries by descending price by swapping operands; null entries throw.
 */
package app.depth

class DescendingPriceComparator : Comparator<DepthViewModel.ConvenienceStruct> {
    override fun compare(
        o1: DepthViewModel.ConvenienceStruct?,
        o2: DepthViewModel.ConvenienceStruct?
    ): Int = compareValues(o2!!.price, o1!!.price)
}
