/*
 * Holds the profile id shown by ProfileIdCard, with fixed companion instances.
 */
package app.profile

data class ProfileIDViewState(
    val profileId: String
) {
    companion object {
        val EMPTY = ProfileIDViewState("")
        val PREVIEW_ID = ProfileIDViewState("86324674777")
    }
}
