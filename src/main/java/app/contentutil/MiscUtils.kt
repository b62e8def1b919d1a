/*
 * Stateless helpers, plus an a override that adapts its argument to an Iterable. They pack and mix
 * bits, copy flat arrays with slots inserted or removed, guard against null with fixed messages,
 * build US-locale date-time formats, validate optional strings, escape bytes C-style, and produce
 * a Compose state for a text field's border stroke. None of them shares mutable state, so they can
 * be called in any order.
 */
package app.contentutil

import androidx.compose.foundation.interaction.InteractionSource
import c0.e_2
import c0.k_2
import com.google.android.gms.internal.auth.zzee
import d0.p_2
import f0.g_2
import i1.a_6
import i1.j1_2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import p0.c
import androidx.compose.material.TextFieldColors
import r40.m_2
import androidx.compose.runtime.Composer
import s0.k3_2
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import app.util4.c_2
import androidx.compose.ui.unit.Dp
import u50.b_2
import s0.*

open class MiscUtils : c_2.b_2 {
    // The cast to b_2 throws for any other argument, null included; the result of a().q() is then
    // cast to Iterable.
    override fun a(o: Any?): Iterable<*> {
        return (o as b_2).a().q() as Iterable<*>
    }
    companion object {
        val instance = MiscUtils()
        /**
         * The raw bits of f1 go in the high 32 bits and those of f2 in the low 32. The mask keeps
         * the sign extension of f2 out of the high half, so 1.0f and -0.0f give
         * 0x3F80000080000000.
         */
        fun packFloats(f1: Float, f2: Float): Long {
            val v1 = java.lang.Float.floatToIntBits(f1).toLong() shl 32
            val v2 = (java.lang.Float.floatToIntBits(f2).toLong() and 0x00000000ffffffffL)
            return v1 or v2
        }

        // Border state whose width follows the focus state, animated only while enabled
        fun animateBorderStrokeState(
            enabled: Boolean,
            isError: Boolean,
            interactionSource: InteractionSource,
            colors: TextFieldColors,
            focusedThickness: Float,
            unfocusedThickness: Float,
            composer: Composer,
            changed: Int
        ): MutableState<*> {
            // Every startReplaceableGroup call is matched by a later endReplaceableGroup, here and in each branch.
            // Keep the pairs balanced when editing.
            composer.startReplaceableGroup(1097899920)
            val isFocused = g_2.a(interactionSource, composer, changed shr 6 and 0xe)
            // The four masks together equal changed and 0x1ffe, so bits 1 through 12 of changed
            // pass on unchanged.
            val indicatorColor = colors.c(
                enabled,
                isError,
                interactionSource,
                composer,
                changed and 0xe or (changed and 0x70) or (changed and 0x380) or (changed and 0x1c00)
            )
            var targetThickness = if (!isFocused.value) {
                unfocusedThickness
            } else {
                focusedThickness
            }
            // Only enabled fields animate toward the target, and disabled ones stay at
            // unfocusedThickness even when focused. Each branch has its own group key, so the
            // state of one branch is kept apart from the other's when enabled changes.
            val thickness: State<*> = if (enabled) {
                composer.startReplaceableGroup(1685712066)
                val animated = e_2.a(targetThickness, k_2.c(150, null, 6), composer, 48)
                composer.endReplaceableGroup()
                animated
            } else {
                composer.startReplaceableGroup(1685712164)
                val ts = k3_2.f(Dp(unfocusedThickness), composer)
                composer.endReplaceableGroup()
                ts
            }
            // The stroke is rebuilt on each recomposition from the current width, read as Dp, and
            // from the current indicator color.
            val borderStroke = p_2((thickness.value as Dp).value, j1_2(indicatorColor.value.a_6))
            val strokeState = k3_2.f(
                borderStroke,
                composer
            )
            composer.endReplaceableGroup()
            return strokeState
        }
        /**
         * Returns a copy two slots longer, with k at index and v at index+1. For size 4 and index
         * 2, old entries 2 and 3 land at 4 and 5. An index past size throws.
         */
        fun insertPair(index: Int, k: Any?, v: Any?, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            m_2.c(array, result, 0, index, 6)
            System.arraycopy(array, index, result, index + 2, array.size - index)
            result[index] = k
            result[index+1] = v
            return result
        }

        /**
         * Returns a copy two slots shorter. For size 6 and index 2, entries 2 and 3 are dropped
         * and entries 4 and 5 move down to 2 and 3.
         */
        fun removePair(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 2)
            m_2.c(array, result, 0, index, 6)
            System.arraycopy(array, index + 2, result, index, array.size - 2 - index)
            return result
        }

        /**
         * Works the same way with one slot: for size 5 and index 1, entries 2 to 4 move down by
         * one.
         */
        fun removeAt(index: Int, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size - 1)
            m_2.c(array, result, 0, index, 6)
            System.arraycopy(array, index + 1, result, index, array.size - 1 - index)
            return result
        }
        /**
         * Throws only on null; nonNullComponent below differs only in its message.
         */
        fun nonNullProvides(value: Any?) {
            if (value == null) throw NullPointerException(
                "Cannot return null from a non-@Nullable @Provides method"
            )
        }
        fun nonNullComponent(value: Any?) {
            if (value == null) throw NullPointerException(
                "Cannot return null from a non-@Nullable component method"
            )
        }
        /**
         * The date and time patterns are joined with one space, so SHORT and SHORT give "M/d/yy
         * h:mm a". Any other style value throws IllegalArgumentException.
         */
        fun createDateFormat(dateStyle: Int, timeStyle: Int): SimpleDateFormat {
            val pattern = StringBuilder()
            val datePattern: String = when (dateStyle) {
                DateFormat.SHORT -> "M/d/yy"
                DateFormat.MEDIUM -> "MMM d, yyyy"
                DateFormat.LONG -> "MMMM d, yyyy"
                DateFormat.FULL -> {
                    "EEEE, MMMM d, yyyy"
                }
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + dateStyle)
            }
            pattern.append(datePattern).append(" ")
            val timePattern: String = when (timeStyle) {
                DateFormat.SHORT -> "h:mm a"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.LONG, DateFormat.FULL -> {
                    "h:mm:ss a z"
                }
                else -> throw IllegalArgumentException("Unknown DateFormat style: " + timeStyle)
            }
            pattern.append(timePattern)
            // Locale.US keeps month names and AM/PM markers in English on every device.
            return SimpleDateFormat(pattern.toString(), Locale.US)
        }
        /**
         * A null or empty value always passes. Otherwise a null pattern counts as matched and the
         * predicate must also hold, so with LengthInRangePredicate a 5-character value fails.
         */
        fun matchesOptionalPattern(value: String?, pattern: Pattern?, predicate: (String) -> Boolean): Boolean {
            return value.isNullOrEmpty() || (pattern?.matcher(value)?.matches() != false && predicate(
                value
            ))
        }
        // Recombines the low and high bit of every 3-bit group of the flags
        fun mixBits(x: Int): Int {
            val lowBits = 0x12492492 and x
            val highBits = 0x24924924 and x
            // For each group b2 b1 b0 the result is b0, then b1 or b2, then b1 and b2. So 100
            // becomes 010 and 4 gives 2, while bits 30 and 31 pass through unchanged.
            return x and 0xc9249249.toInt() or (highBits shr 1 or lowBits) or (lowBits shl 1 and highBits)
        }
        // Escapes bytes C-style, non-printable ones as three octal digits
        fun escapeBytes(input: zzee): String {
            val builder = StringBuilder(input.zzd())
            for (i in 0 until input.zzd()) {
                val b: Int = input.zza(i).toInt()
                when (b) {
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    else -> if (b in 0x20..0x7e) {
                        builder.append(b.toChar())
                    } else {
                        builder.append('\\')
                        // Only the low 8 bits are written, split 2-3-3, so a negative value still
                        // yields three digits: -1 gives \377 and 0 gives \000.
                        builder.append(('0'.code + (b ushr 6 and 3)).toChar())
                        builder.append(('0'.code + (b ushr 3 and 7)).toChar())
                        builder.append(('0'.code + (b and 7)).toChar())
                    }
                }
            }
            return builder.toString()
        }
    }
}
