/*
 * Pairs a configuration object with an Android Context, passing null up to its base class.
 */
package app.core.holder

import aa0.c_2
import android.content.Context
import sa0.e_2

class ContextHolder(
    val config: e_2,
    val context: Context,
) : c_2<Any>(null)
