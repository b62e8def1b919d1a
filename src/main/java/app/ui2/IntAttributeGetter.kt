/*
 * Function object reading a TypedArray index as an int, throwing when undefined.
 */
package app.ui2

import android.content.res.TypedArray
import androidx.core.content.res.getIntOrThrow

object IntAttributeGetter : (TypedArray, Int) -> Int {
    override fun invoke(array: TypedArray, index: Int): Int {
        return array.getIntOrThrow(index)
    }
}
