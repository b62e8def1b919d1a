// Stand-in for the KYC vendor SDK's (not served) result of the server's check of a picture: Info is
// a warning (or, with isError, an error) naming the document types the picture should show.
package preview

sealed class PreviewState {
    class Info(
        @JvmField val text: CharSequence,
        @JvmField val documentTypes: List<String>,
        @JvmField val isError: Boolean,
        @JvmField val documentType: String?,
    ) : PreviewState()
}
