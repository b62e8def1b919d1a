package app.ui2

import android.content.Context
import android.content.res.TypedArray
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.res.getColorOrThrow
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.content.res.getStringOrThrow

/**
 * Holds style resource ID overrides and resolves a style resource ID to its override, if any.
 */
object AttributeResolver {

    /**
     * Keys and values are style resource IDs; one lookup only, so an override of an override is
     * not followed.
     */
    val resourceOverrides = hashMapOf<Int, Int>()

    fun resolveResourceId(styleResId: Int): Int {
        return resourceOverrides[styleResId] ?: styleResId
    }

    /**
     * A wrapper for `TypedArray` that provides a more convenient, type-safe API with resource ID
     * remapping capabilities. It handles the necessary `obtainStyledAttributes` and
     * `recycle` calls internally.
     *
     * @param context The Context used to resolve attributes.
     * @param styleResId The resource ID of the style to get attributes from.
     */
    class StyledAttributes(val context: Context, @StyleRes val styleResId: Int) {

        /**
         * Reads one attribute at index 0 of a single-entry array; the array is recycled before
         * returning, so get must not keep it.
         */
        fun <T> readAttribute(@AttrRes attrResId: Int, get: TypedArray.(Int) -> T): T {
            // The override is applied on every read, so map changes affect existing instances.
            val correctedStyleResId = resolveResourceId(styleResId)
            return context.obtainStyledAttributes(correctedStyleResId, intArrayOf(attrResId)).run {
                try {
                    get(this, 0)
                } finally {
                    recycle()
                }
            }
        }

        fun getStringOrThrow(@AttrRes attrResId: Int) = readAttribute(attrResId, TypedArray::getStringOrThrow)

        fun getResourceIdOrThrow(@AttrRes attrResId: Int) = readAttribute(attrResId, TypedArray::getResourceIdOrThrow)

        /**
         * Unlike getResourceIdOrThrow, this returns 0 when the attribute is undefined.
         */
        fun getResourceId(attrResId: Int): Int {
            val correctedStyleResId = resolveResourceId(styleResId)
            return context.obtainStyledAttributes(correctedStyleResId, intArrayOf(attrResId)).run {
                val result = this.getResourceId(0, 0)
                recycle()
                result
            }
        }

        /**
         * Same lookup as getResourceIdOrThrow; throws when the attribute is undefined.
         */
        fun getThemeResourceId(attrResId: Int): Int = readAttribute(attrResId, TypedArray::getResourceIdOrThrow)

        fun getColor(attrResId: Int) = readAttribute(attrResId, TypedArray::getColorOrThrow)

        /**
         * Resolves the nested style resource referenced by the given attribute.
         */
        fun resolveNested(attrResId: Int): StyledAttributes {
            // The nested style ID is itself checked against resourceOverrides on each later read.
            val nestedStyleResId = getResourceIdOrThrow(attrResId)
            return StyledAttributes(context, nestedStyleResId)
        }
    }
}
