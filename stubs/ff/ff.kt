// Stand-in for the R8 static-merged holder ff.c_2 of the re-typed build, handing on to served code:
// i, j and n make packed (compiled-form) TextUnits, o = roundToInt.
package ff

import kotlin.math.roundToInt

object c_2 {
    /** value.sp, packed. */
    @JvmStatic fun j(value: Int): Long = n(value.toFloat(), 0x100000000L)
    /** value.sp (from a Double), packed. */
    @JvmStatic fun i(value: Double): Long = n(value.toFloat(), 0x100000000L)
    /** TextUnitKt.pack(unitType, value): the unit type in the high word, the float bits in the low word. */
    @JvmStatic fun n(value: Float, unitType: Long): Long = unitType or (value.toBits().toLong() and 0xFFFFFFFFL)
    /** roundToInt. */
    @JvmStatic fun o(value: Float): Int = value.roundToInt()
}
