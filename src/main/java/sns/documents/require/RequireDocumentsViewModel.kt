/*
 * Backs the initial-status screen. On continue it submits the applicant and agreement held by the
 * base model. On a footer link tap it turns the href into either HTML to show in the app or a URI
 * to open, and publishes the result as an event. Any exception while resolving a link is logged
 * locally and also sent through the log use case.
 */
package sns.documents.require

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.face.SendAgreementUseCase
import app.face.SendLogUseCase
import applicant.LogLevel
import base.BaseViewModel
import com.evdatec.android.R
import app.rotation.SnsUtils
import events.Event
import events.EventLiveData
import kotlinx.coroutines.launch
import logging.Logger
import provider.SessionHolderProvider
import kotlinx.coroutines.NonCancellable

/**
 * Both use cases are created by ViewModelFactory from the same session holder.
 */
internal class RequireDocumentsViewModel(
    private val errorReporter: SendLogUseCase,
    private val submitInteractor: SendAgreementUseCase
) : BaseViewModel() {

    /**
     * The fragment reads this through getContentIfNotHandled and resets the flow when content
     * arrives.
     */
    val closeEvent = EventLiveData<Event<Any>>()

    val termsHtmlEvent = EventLiveData<Event<String>>()

    init {
        Logger.logDebug("RequireDocumentsViewModel is created")

        // Starting at false means the screen shows no progress indicator when it first observes
        // loading.
        loading.setValue(false)
    }

    fun onContinueClicked() {
        viewModelScope.launch {
            val applicant = applicant.value
            val agreement = agreement.value
            // If either value is still null, nothing is submitted and no error is reported.
            if (applicant != null && agreement != null) {
                submitInteractor.execute(SendAgreementUseCase.AgreementParams(applicant, agreement))
            }
        }
    }

    fun onTermsLinksClick(context: Context, href: String) {
        try {
            when {
                // For "gtc" the HTML resource wins and the URL is used only when the HTML is
                // empty; if both are empty, no event is sent.
                href == "gtc" -> {
                    val html = SnsUtils.getStringRes(context, R.string.sns_tos_GTC_html)
                    val url = SnsUtils.getStringRes(context, R.string.sns_tos_GTC_url)
                    if (html.isNotEmpty()) {
                        termsHtmlEvent.setValue(Event(html))
                    } else if (url.isNotEmpty()) {
                        termsUrlEvent.setValue(Event(Uri.parse(url)))
                    }
                }
                href == "pp" -> {
                    // Session agreement HTML is preferred when the context provides a session
                    // holder. The resource is used only when that chain yields null, so an empty
                    // agreement HTML with a non-empty PP URL emits a URL event.
                    val html = (context as? SessionHolderProvider)?.sessionHolder?.agreement?.html()
                        ?: SnsUtils.getStringRes(context, R.string.sns_tos_PP_html)
                    val url = SnsUtils.getStringRes(context, R.string.sns_tos_PP_url)
                    if (html.isNotEmpty()) {
                        termsHtmlEvent.setValue(Event(html))
                    } else if (url.isNotEmpty()) {
                        termsUrlEvent.setValue(Event(Uri.parse(url)))
                    }
                }
                else -> {
                    // Any other href is parsed and opened as a URI as it stands.
                    termsUrlEvent.setValue(Event(Uri.parse(href)))
                }
            }
        } catch (e: Exception) {
            // NonCancellable keeps the report running even if viewModelScope is cancelled while it
            // is in flight.
            viewModelScope.launch(NonCancellable) {
                errorReporter.execute(SendLogUseCase.LogData(LogLevel.Error, e, "An error when a user clicks on terms links..."))
            }
            Logger.logError(e, "An error when a user clicks on terms links...")
        }
    }
}
