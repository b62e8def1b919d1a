/*
 * Wraps a document type string with value-based equality and builds its display label from
 * localized strings.
 */
package applicant

import android.content.Context
import android.text.SpannableStringBuilder
import app.rotation.getLocalizedString
import app.rotation.toSpannable

class IdentityType(val value:String) {

    companion object {

        /**
         * Builds the lookup key by formatting s into the pattern: s = PASSPORT gives
         * sns_iddoc_type_PASSPORT, and a null s gives sns_iddoc_type_null.
         */
        @JvmStatic
        fun buildTypeLabel(ctx:Context, s:String?): SpannableStringBuilder =
            ctx.toSpannable(ctx.getLocalizedString("sns_iddoc_type_%s".format(s), s).toString())
    }

    override fun equals(other: Any?) =
        if (other is IdentityType) value == other.value else false

    override fun hashCode() = value.hashCode()

    override fun toString() = "IdentityType(value=$value)"
}
