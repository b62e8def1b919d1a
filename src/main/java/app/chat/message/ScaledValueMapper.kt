/*
 * Strips one character from each end of the match: "xaby" gives "ab".
 */
package app.chat.message

val ScaledValueMapper = { matchResult: MatchResult ->
    matchResult.value.drop(1).dropLast(1)
}
