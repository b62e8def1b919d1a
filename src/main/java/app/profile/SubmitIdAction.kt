/*
 * A click callback that sends the held state's profileId to onSubmit.
 */
package app.profile

internal class SubmitIdAction(
    private val onSubmit: (String) -> Unit,
    private val profileId: ProfileIDViewState,
) : () -> Unit {
    override fun invoke() {
        onSubmit.invoke(profileId.profileId)
    }
}
