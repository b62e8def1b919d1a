/*
 * Orders ConvenienceStruct entries by ascending BigDecimal price; a null entry throws
 * NullPointerException.
 */
package app.depth

class AscendingPriceComparator : Comparator<DepthViewModel.ConvenienceStruct> {
    override fun compare(
        o1: DepthViewModel.ConvenienceStruct?,
        o2: DepthViewModel.ConvenienceStruct?

    ): Int = compareValues(o1!!.price, o2!!.price)
}
