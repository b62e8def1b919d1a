/*
 * Function reference to MatchResult.range, turning any match into its IntRange.
 */
package app.chat.message

val RangeProperty = MatchResult::range
