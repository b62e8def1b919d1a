/*
 * Multiplies 4x4 float matrices held as 16-element arrays and indexed row by row, writing the
 * product back into the right-hand operand cr. multiplyMatrices gets each of the sixteen cells
 * from multiplyCell before it stores any of them. This order matters because cr is both an input
 * and the output. The object also overrides a, which maps each value that q() returns through
 * L0_2() and keeps their order.
 */
package app.di

import com.google.android.gms.stats.zzd
import u50.e1_2

object MatrixMath : zzd, s70.c_2.b_2<e1_2> {
    // Stores the 4x4 product ml x cr in cr.
    @JvmStatic
    fun multiplyMatrices(cr: FloatArray, ml: FloatArray) {
        // All cells are read into locals first, because writing cr[0] early would change the input
        // that cells c4, c8 and c12 still read from column 0.
        val c = multiplyCell(row = 0, col = 0, ml, cr)
        val c1 = multiplyCell(0, 1, ml, cr)
        val c2 = multiplyCell(0, 2, ml, cr)
        val c3 = multiplyCell(0, 3, ml, cr)
        val c4 = multiplyCell(1, 0, ml, cr)
        val c5 = multiplyCell(1, 1, ml, cr)
        val c6 = multiplyCell(1, 2, ml, cr)
        val c7 = multiplyCell(1, 3, ml, cr)
        val c8 = multiplyCell(2, 0, ml, cr)
        val c9 = multiplyCell(2, 1, ml, cr)
        val c10 = multiplyCell(2, 2, ml, cr)
        val c11 = multiplyCell(2, 3, ml, cr)
        val c12 = multiplyCell(3, 0, ml, cr)
        val c13 = multiplyCell(3, 1, ml, cr)
        val c14 = multiplyCell(3, 2, ml, cr)
        val c15 = multiplyCell(3, 3, ml, cr)
        cr[0] = c
        cr[1] = c1
        cr[2] = c2
        cr[3] = c3
        cr[4] = c4
        cr[5] = c5
        cr[6] = c6
        cr[7] = c7
        cr[8] = c8
        cr[9] = c9
        cr[10] = c10
        cr[11] = c11
        cr[12] = c12
        cr[13] = c13
        cr[14] = c14
        cr[15] = c15
    }

    @JvmStatic
    fun multiplyCell(row: Int, col: Int, ml: FloatArray, cr: FloatArray): Float {
        // Cell (row, col) is the dot product of row `row` of ml with column `col` of cr. For
        // example, row 1 and col 2 give ml[4]*cr[2] + ml[5]*cr[6] + ml[6]*cr[10] + ml[7]*cr[14].
        // Arrays shorter than 16 elements throw an index exception.
        val offset = 4 * row
        return ml[0 + offset] * cr[col + 0] + ml[1 + offset] * cr[col + 4] +
                ml[2 + offset] * cr[col + 8] + ml[3 + offset] * cr[col + 12]
    }

    // Neighbours of a parameter are the originals of the parameters it overrides.
    override fun a(current: e1_2): Iterable<e1_2> {
        return current.q().map { it.L0_2() }
    }
}
