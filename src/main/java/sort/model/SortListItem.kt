/*
 * Pairs a sort type with whether it is selected; equality compares both values.
 */
package sort.model

data class SortListItem(
  val type: SortType,
  val isSelected: Boolean
)
