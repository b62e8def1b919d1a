/*
 * Sealed phase type with stateless Idle and Done objects for exhaustive when matching.
 */
package trade.phase

sealed class Phase {
    object Idle : Phase()
    object Done : Phase()
}
