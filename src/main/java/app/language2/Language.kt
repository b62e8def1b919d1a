/*
 * Pairs a numeric id with a code string, with ENGLISH predefined as 1 and "en".
 */
package app.language2

data class Language(
    val id: Int,
    val code: String,
) {
    companion object {
        val ENGLISH = Language(1, "en")
    }
}
