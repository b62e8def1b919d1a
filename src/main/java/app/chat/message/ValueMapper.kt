/*
 * Drops one leading and two trailing characters: "xabyz" gives "ab".
 */
package app.chat.message

val ValueMapper = { matchResult: MatchResult ->
    matchResult.value.drop(1).dropLast(2)
}
