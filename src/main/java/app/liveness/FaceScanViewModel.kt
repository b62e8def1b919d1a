/*
 * Construction launches a collector on the liveness client's messages and then starts the client;
 * each message is passed to a new ActionResultHandler built over this ViewModel. The scan state is
 * public mutable @JvmField fields plus ObservableData streams, so code outside this class reads
 * and writes it directly. submitFrame turns a camera frame into a rotated JPEG, keeps a decoded
 * copy and sends it Base64-encoded. terminate and onCleared run the same teardown of timers,
 * analyzer and client.
 */
package app.liveness

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.util.Base64
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.face.FaceAnalyzer
import app.face.SendLogUseCase
import app.rotation.ImageRotate
import applicant.LogLevel
import applicant.TerminationReason
import client.FileHandler
import client.LivenessClient
import com.google.gson.Gson
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.ObservableData
import config.SessionConfig
import java.util.Timer
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import liveness.CalibrationResult
import liveness.LivenessPayload
import logging.Logger

/**
 * The state of a liveness face scan: the liveness server's session (handled by
 * ActionResultHandler), the faces found in the camera frames (LivenessStateHandler) and the frames
 * sent for the steps the server asks for.
 */
class FaceScanViewModel(
    @JvmField val faceAnalyzer: FaceAnalyzer,
    private val gson: Gson,
    fileHandler: FileHandler,
    private val client: LivenessClient,
    private val sessionConfig: SessionConfig,
    private val apiClient: ApiClient,
    private val flowName: String?,
    private val sendLogUseCase: SendLogUseCase,
) : BaseViewModel() {

    /**
     * The updates the scan can post on events; each class carries the one value the screen needs
     * for that update.
     */
    sealed class Event {
        class FaceScanStateInitial(@JvmField val progress: Float) : Event()
        class FaceScanStateFacePosition(@JvmField val valid: Boolean) : Event()
        class FaceScanStateFrameCaptured(@JvmField val bitmap: Bitmap?) : Event()
        class FaceScanStateResult(@JvmField val payload: LivenessPayload?) : Event()
        object FaceScanStateProcessingTimeout : Event()
        class FaceScanStateExposure(@JvmField val value: Float) : Event()
        class FaceScanStateExposureChanged(@JvmField val value: Float) : Event()
    }

    /**
     * Where the detected face sits relative to the frame; only Misplaced and InFrame carry the
     * face's bounds.
     */
    sealed class FaceState {
        object NoFace : FaceState()
        object OutOfFrame : FaceState()
        class Misplaced(@JvmField val bounds: RectF) : FaceState()
        class InFrame(@JvmField val bounds: RectF) : FaceState()
    }

    @JvmField val events = ObservableData<Event>()
    @JvmField val faceState = ObservableData<FaceState>()
    @JvmField val faceFound = ObservableData<Boolean>()
    /**
     * Both timers are cancelled in terminate and onCleared; null means none has been set.
     */
    @JvmField var progressTimer: Timer? = null
    @JvmField var resetTimer: Timer? = null
    /**
     * Step and timing counters start at zero, and nothing in this class changes them.
     */
    @JvmField var requiredSteps = 0
    @JvmField var currentStep = 0
    @JvmField var nextStepTime = 0L
    @JvmField var cooldownUntil = 0L
    /** The last frame sent. */
    @JvmField var lastFrame: Bitmap? = null

    /** The mean brightness (0..1) of the last camera frame. */
    @JvmField var lastBrightness = 0f
    @JvmField var calibrated = false
    @JvmField var calibrationResult: CalibrationResult? = null
    @JvmField var calibrationJob: Job? = null
    /**
     * Exposes the constructor's fileHandler under the name sessionStore.
     */
    @JvmField val sessionStore = fileHandler
    @JvmField var sessionKey: String? = null

    /** The host's handler of the scan's outcome; the host sets none here. */
    @JvmField var actionHandler: Any? = null

    /**
     * A fresh ActionResultHandler is created for every message, so any state it needs must live in
     * this ViewModel's fields.
     */
    init {
        viewModelScope.launch {
            client.messages.collect { ActionResultHandler(this@FaceScanViewModel).handleAction(it) }
        }
        client.start()
    }

    /** Sends one frame of the scan (as JPEG) with how the face sat in it. */
    fun submitFrame(frame: FaceAnalyzer.FrameData, size: FaceAnalyzer.ImageSize, status: String) {
        // The frame is rotated by 90 degrees and encoded as JPEG; jpeg.pixels holds the encoded
        // bytes, not raw pixels.
        val jpeg = ImageRotate.encodeRotatedJpeg(frame, 90)
        // Decoding the JPEG again keeps a Bitmap of exactly what was sent.
        lastFrame = BitmapFactory.decodeByteArray(jpeg.pixels, 0, jpeg.pixels.size)
        // NO_WRAP yields the Base64 text with no line breaks.
        client.sendFragment(Base64.encodeToString(jpeg.pixels, Base64.NO_WRAP), status)
    }

    /**
     * reason and answer are not read here; only the shared teardown runs.
     */
    fun terminate(reason: TerminationReason, answer: String?) {
        progressTimer?.cancel()
        resetTimer?.cancel()
        faceAnalyzer.stop()
        client.close()
    }

    fun handleError(e: Exception) {
        Logger.error(e)
        // The log is sent in viewModelScope, so a send still running is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch { sendLogUseCase.run(SendLogUseCase.LogData(LogLevel.Error, e)) }
    }

    /**
     * The same teardown as terminate, so clearing the ViewModel stops the timers, analyzer and
     * client even when terminate was never called.
     */
    override fun onCleared() {
        progressTimer?.cancel()
        resetTimer?.cancel()
        faceAnalyzer.stop()
        client.close()
    }
}
