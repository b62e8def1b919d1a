/*
 * Turns a string callback into a no-argument action that submits state's input.
 */
package app.email

internal class EmailSubmitAction(
    private val onSubmit: (String) -> Unit,
    private val state: RequestEmailViewState,
) : () -> Unit {

    /**
     * Reads the input from the state passed in at construction, not from the latest state.
     */
    override fun invoke() {
        val input = state.input
        onSubmit(input)
    }
}
