@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.Composer
import s0.l2_2
import s0.*

/**
 * Utility functions for Compose functionality.
 */
object b_2 {
  /**
   * Shifts [flags] into the bits of the parameter at the given [slot] of a changed mask.
   */
  @JvmStatic
  fun a(flags: Int, slot: Int): Int {
    // Each slot takes three bits above bit 0, and slots wrap every ten. For example, a(2, 1) = 2
    // shl 4 = 32, and slot 11 lands on slot 1.
    return flags shl ((slot % 10) * 3 + 1)
  }

  @JvmStatic
  fun b(
    composer: Composer,
    key: Int,
    block: Function<*>,
  ): a_2 {
    composer.startReplaceableGroup(key)
    val value =
      when (val it = composer.rememberedValue()) {
        Composer.Empty ->
          a_2(key, true)
            .also { result ->
              composer.updateRememberedValue(result)
            }

        else -> it as a_2
      }
    value.h(block)
    composer.endReplaceableGroup()
    return value
  }

  @JvmStatic
  fun c(
    key: Int,
    block: Function<*>,
    tracked: Boolean,
  ): a_2 = a_2(key, tracked).also { it.h(block) }

  @JvmStatic
  fun d(
    scope: RecomposeScope?,
    otherScope: RecomposeScope,
  ): Boolean {
    // A missing scope can always be replaced, and a scope that is not l2_2 never is.
    if (scope == null) return true
    if (scope is l2_2 && otherScope is l2_2) {
      // A scope with a valid anchor is only replaced by itself or by a scope at the same anchor.
      if (scope.b != null && scope.c?.let { it.a != Int.MIN_VALUE } == true) {
        if (scope != otherScope && scope.c != otherScope.c) return false
      }
      return true
    }
    return false
  }
}
