/*
 * Function object reading a TypedArray index as a nullable String.
 */
package app.ui2

import android.content.res.TypedArray

object TypedArrayGetStringRef : (TypedArray, Int) -> String? {
    override fun invoke(array: TypedArray, index: Int): String? {
        return array.getString(index)
    }
}
