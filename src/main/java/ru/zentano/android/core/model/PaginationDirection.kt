/*
 * The two ends a scroll can reach when asking for more items.
 */
package ru.zentano.android.core.model

enum class PaginationDirection { PREVIOUS, NEXT }
