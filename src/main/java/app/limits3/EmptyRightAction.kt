/*
 * A click handler that does nothing, for the preview cards.
 */
package app.limits3

internal val EmptyRightAction: () -> Unit = {}
