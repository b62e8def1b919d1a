/*
 * Tells a load-more callback whether the list reached its start (PREV) or its end (NEXT).
 */
package ui.util

enum class Direction { PREV, NEXT }
