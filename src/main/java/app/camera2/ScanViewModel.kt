/*
 * Drives a document-scanning camera screen: it gates the shutter and torch through LiveData, emits
 * one-shot events for close and capture, and picks the text the screen shows before scanning. The
 * screen calls initHelper first; it loads the config, decides whether an intro applies, and posts
 * a ScanState to viewState. Subclasses extend onPictureTaken and may override createViewState,
 * which builds the title, brief and details from string keys that fall back from country to
 * document type to defaults.
 */
package app.camera2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import applicant.Applicant
import applicant.Applicant2
import applicant.ApplicantHelpers
import applicant.CapturedDocument
import applicant.IdentityType
import app.face.GetConfigUseCase
import app.rotation.SnsUtils
import base.BaseViewModel
import base.Event
import base.EventLiveData
import com.google.gson.Gson
import com.otaliastudios.cameraview.controls.Flash
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import intro.IntroViewsFactory
import kotlinx.coroutines.launch
import timber.log.Timber
import result.Result
import usecase.invoke

/**
 * Abstract; the capture handling in onPictureTaken only updates flags here, so subclasses add the
 * rest.
 */
abstract class ScanViewModel(
    val docTypeSource: Applicant2,
    val documentType: DocumentType,
    val country: String?,
    val side: IdentitySide?,
    val helper: GetConfigUseCase,
    val gson: Gson
) : BaseViewModel() {

    /**
     * Shutter gate: a picture is taken only while cameraReady is true and captureInProgress is not
     * true.
     */
    val cameraReady = MutableLiveData<Boolean>()
    val captureInProgress = MutableLiveData<Boolean>()
    /**
     * Starts as null, so the first flashButtonTapped sets TORCH because null is not TORCH.
     */
    val flashMode = MutableLiveData<Flash?>()

    /**
     * Each emission is wrapped in a fresh Event carrying a throwaway Any as its payload.
     */
    val closeEvents = EventLiveData<Event<Any?>>()
    val retryEvents = EventLiveData<Event<Any?>>()
    val doneEvents = EventLiveData<Event<Any?>>()

    val resultEvents = EventLiveData<Event<CapturedDocument>>()

    /**
     * Stays null until initHelper posts a state.
     */
    val viewState = MutableLiveData<ScanState?>()

    val states = MutableLiveData<TakePictureState>()

    /** The shutter: a picture is taken once the camera is ready and none is being taken. */
    fun takePictureTapped() {
        // A null cameraReady counts as not ready, while a null captureInProgress counts as idle.
        if (cameraReady.value == true && captureInProgress.value != true) {
            // Set before the event fires, so a second tap is ignored until onPictureTaken resets
            // the flag.
            captureInProgress.value = true
            doneEvents.value = Event(Any())
        }
    }

    fun takePictureClosed() {
        closeEvents.value = Event(Any())
    }

    /** Turns the torch on or off. */
    fun flashButtonTapped() {
        // TORCH becomes OFF; OFF or null becomes TORCH.
        flashMode.value = if (flashMode.value == Flash.TORCH) Flash.OFF else Flash.TORCH
    }

    /**
     * Runs in viewModelScope, so it ends when the ViewModel is cleared; isLoading stays true from
     * the start until the state is posted.
     */
    fun initHelper(context: Context) {
        Timber.e("Camera is started. Side - $side")
        viewModelScope.launch {
            isLoading.postValue(true)

            val type: String = documentType.a_6
            // Any side other than Back, including null, uses the front-side scene name.
            val cameraSide: String = (
                if (side == IdentitySide.Back) IntroViewsFactory.IntroKeys.SceneType.SCAN_BACKSIDE
                else IntroViewsFactory.IntroKeys.SceneType.SCAN_FRONTSIDE
            ).sceneName

            // Any non-Success result leaves applicant null, which turns the intro off below.
            val applicant: Applicant? =
                when (val configResult = helper(GetConfigUseCase.ConfigParams())) {
                    is Result.Success -> configResult.data as Applicant?
                    else -> null
                }

            // The intro check gets the document type and a flag that is true only for the back
            // side.
            val introEnabled =
                applicant?.let { ApplicantHelpers.isIntroEnabled(it, gson, type, side == IdentitySide.Back) } ?: false

            val scanState: ScanState = if (introEnabled) {
                IntroViewsFactory.IntroKeys.SceneTitle.title.let { sceneTitle ->
                    // look up the intro title for this type and country, then for the type alone, then the defaults
                    val views = SnsUtils.resolveString(
                        context,
                        IntroViewsFactory.IntroKeys.key(
                            type,
                            cameraSide,
                            sceneTitle,
                            country ?: ""
                        ),
                        IntroViewsFactory.IntroKeys.key(type, cameraSide, sceneTitle, ""),
                        IntroViewsFactory.IntroKeys.key("defaults", cameraSide, sceneTitle, "")
                    )

                    // The intro is shown only when one of the three keys resolves to non-empty
                    // text. Otherwise the brief and details state is built instead.
                    if (views.isNotEmpty())
                        ScanState.Intro(type, cameraSide, country)
                    else
                        createViewState(context)
                }
            } else {
                createViewState(context)
            }
            viewState.postValue(scanState)
            isLoading.postValue(false)
        }
    }

    /**
     * Clears captureInProgress so the shutter works again, but leaves isLoading true for the
     * overriding code to reset.
     */
    open fun onPictureTaken(bs: ByteArray) {
        isLoading.value = true
        captureInProgress.value = false
    }

    /**
     * Returns BriefDetails for Front or Back and EmptyState when side is null.
     */
    open fun createViewState(context: Context): ScanState {
        val documentType: String = this.documentType.a_6
        // With a country set, the list holds that single country. Without one, it holds every type
        // docTypeSource gives for this document type.
        val identityTypes: List<IdentityType> =
            country?.let { listOf(IdentityType(country)) }
                ?: docTypeSource.getDocTypes(this.documentType)

        return when (val identitySide = this.side) {
            IdentitySide.Front -> {
                // Both label lists hold the same labels but are joined with different separator
                // strings, one for the brief and one for the details.
                val briefTypeLabels: String =
                    identityTypes
                        .joinToString(
                            separator = SnsUtils.getString(
                                context,
                                com.evdatec.android.R.string.sns_iddoc_listing_join,
                                ""
                            ),
                            transform = { IdentityType.buildTypeLabel(context, it.value) }
                        )
                val detailsTypeLabels: String =
                    identityTypes.joinToString(
                        separator = SnsUtils.getString(
                            context,
                            com.evdatec.android.R.string.sns_iddoc_listing_join_details,
                            ""
                        ),
                        transform = { IdentityType.buildTypeLabel(context, it.value) }
                    )

                // Each text tries three keys in order: with the country suffix, without it, then
                // with "defaults" in place of the type. A null country is formatted as the text
                // "null", so that first key then ends in "::null".
                val title =
                    String.format("sns_step_%s_scan_frontSide_title::%s", documentType, country)
                val defaultTitle =
                    String.format("sns_step_%s_scan_frontSide_title", documentType)

                val brief =
                    String.format("sns_step_%s_scan_frontSide_brief::%s", documentType, country)
                val defaultBrief =
                    String.format("sns_step_%s_scan_frontSide_brief", documentType)

                val details =
                    String.format("sns_step_%s_scan_frontSide_details::%s", documentType, country)
                val defaultDetails =
                    String.format("sns_step_%s_scan_frontSide_details", documentType)

                // The resolved brief and details are used as format patterns, and each gets its
                // label list as its only argument. Only the title is used as resolved.
                ScanState.BriefDetails(
                    SnsUtils.resolveString(
                        context,
                        title,
                        defaultTitle,
                        String.format("sns_step_%s_scan_frontSide_title", "defaults")
                    ),
                    String.format(
                        SnsUtils.resolveString(
                            context,
                            brief,
                            defaultBrief,
                            String.format("sns_step_%s_scan_frontSide_brief", "defaults")
                        ), briefTypeLabels
                    ),
                    String.format(
                        SnsUtils.resolveString(
                            context, details,
                            defaultDetails,
                            String.format("sns_step_%s_scan_frontSide_details", "defaults")
                        ), detailsTypeLabels
                    )
                )
            }
            // The back-side texts are used as resolved, with no type labels put into them.
            IdentitySide.Back -> {
                ScanState.BriefDetails(
                    SnsUtils.resolveString(
                        context,
                        String.format("sns_step_%s_scan_backSide_title::%s", documentType, country),
                        String.format("sns_step_%s_scan_backSide_title", documentType),
                        String.format("sns_step_%s_scan_backSide_title", "defaults")
                    ),
                    SnsUtils.resolveString(
                        context,
                        String.format("sns_step_%s_scan_backSide_brief::%s", documentType, country),
                        String.format("sns_step_%s_scan_backSide_brief", documentType),
                        String.format("sns_step_%s_scan_backSide_brief", "defaults")
                    ),
                    SnsUtils.resolveString(
                        context,
                        String.format(
                            "sns_step_%s_scan_backSide_details::%s",
                            documentType,
                            country
                        ),
                        String.format("sns_step_%s_scan_backSide_details", documentType),
                        String.format("sns_step_%s_scan_backSide_details", "defaults")
                    )
                )
            }
            else -> ScanState.EmptyState
        }
    }

    /**
     * Describes what the scan screen shows: an intro, resolved texts, or nothing.
     */
    sealed class ScanState {
        /** Capturing is offered in every state but the intro. */
        val isNormal: Boolean get() = this !is Intro
        /**
         * Both follow isNormal, so they are false only for Intro. isDocumentChecking is false in
         * every state.
         */
        val isCaptureButtonEnabled: Boolean get() = isNormal
        val alphaValue: Boolean get() = isNormal
        val isDocumentChecking: Boolean get() = false

        /**
         * Holds the document type, the scene name and the country for the intro screen to use.
         */
        data class Intro(val step: String, val scene: String, val idDocType: String?) : ScanState()

        data class BriefDetails(
            val title: CharSequence,
            val brief: CharSequence,
            val details: CharSequence
        ) : ScanState()

        /**
         * Used when side is null, so no text is resolved.
         */
        object EmptyState : ScanState()
    }

}
