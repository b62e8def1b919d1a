/*
 * Holds the reading screen's state stream and the text lookups for the Listening state. The
 * document comes from the SavedStateHandle under ARGS_DOCUMENT, and its type selects type-specific
 * translation keys. stateLiveData is written with postValue both here and by NfcScanAction, and
 * the fragment renders each value.
 */
package screen.mrtd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.args.CybeLorArgs
import app.base.BaseViewModel
import app.passport.PassportReader
import app.rotation.StringTranslator
import com.ixrevan.sns.core.data.model.Document

class MrtdReadViewModel(
    savedStateHandle: SavedStateHandle,
    val resources: StringTranslator,
    val repository: PassportReader
) : BaseViewModel() {

    val documentDelegate = CybeLorArgs.ArgumentDelegate<Document>(savedStateHandle, "ARGS_DOCUMENT", null)
    private val document by documentDelegate

    val stateLiveData = MutableLiveData<ReadState>()

    // Prefers the key specific to the document type and falls back to the generic one.
    fun resolveText(key: String, default: String) =
        resources.translate(key.format(document.type.a_6)) ?: resources.translate(default)

    /**
     * Posts the opening state with a null primaryButton, so the hidden primary button gets no
     * text; for example, if document.type.a_6 is "X", the title key tried first is
     * sns_mrtdscan_title::X and sns_mrtdscan_title is used only when that lookup returns null.
     */
    fun showListening() {
        stateLiveData.postValue(
            ReadState.Listening(
                title = resolveText("sns_mrtdscan_title::%s", "sns_mrtdscan_title"),
                subtitle = resolveText("sns_mrtdscan_subtitle::%s", "sns_mrtdscan_subtitle"),
                hint = resolveText("sns_mrtdscan_hint_prepare::%s", "sns_mrtdscan_hint_prepare"),
                null,
                resources.translate("sns_mrtdscan_action_skip")
            )
        )
    }
}
