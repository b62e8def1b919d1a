/*
 * Lists the screens the reading fragment can show, and because the class is sealed, the fragment's
 * when covers all four without an else. Listening and Reading carry the full set of texts, Reading
 * adds the progress index for the dots view, and Error and Complete carry a message that is shown
 * as the title.
 */
package screen.mrtd

sealed class ReadState {
    data class Listening(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val hint: CharSequence?,
        val primaryButton: CharSequence?,
        val secondaryButton: CharSequence?,
    ) : ReadState()

    data class Reading(
        val title: CharSequence?,
        val subtitle: CharSequence?,
        val hint: CharSequence?,
        val primaryButton: CharSequence?,
        val secondaryButton: CharSequence?,
        val progress: Int,
    ) : ReadState()

    data class Error(
        val message: CharSequence?, val primaryButton: CharSequence?, val secondaryButton: CharSequence?
    ) : ReadState()

    data class Complete(val message: CharSequence?) : ReadState()
}
