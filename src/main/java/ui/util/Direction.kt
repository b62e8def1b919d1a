package ui.util

/**
 * Which end of the list onLoadMore should extend.
 */
internal enum class Direction { PREV, NEXT }
