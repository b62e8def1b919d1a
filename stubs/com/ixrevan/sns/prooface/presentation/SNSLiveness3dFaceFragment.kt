// Stand-in for the KYC vendor SDK's (not served) liveness face scan screen: the camera with the
// face outline, a hint, and the result once the liveness server has answered. Its state is the
// project's FaceScanViewModel (via LivenessViewModelFactory); the views are built here. Members
// keep the names its callers use, minified ones included: H0 = the result container, N0 = the face
// view, D0 = the hint, y0 = a text, C0 = whether the face box is drawn, J0 = a face box in view
// coordinates, x0 = the scan is running, E0/G0 = start the camera and the scan again.
package com.ixrevan.sns.prooface.presentation

import android.graphics.RectF
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.facescan.FaceScanCameraListener
import app.liveness.FaceScanViewModel
import app.liveness.LivenessViewModelFactory
import applicant.VerificationStatus
import liveness.LivenessPayload
import com.evdatec.android.R
import com.ixrevan.sns.core.widget.SNSLivenessFaceView
import com.otaliastudios.cameraview.CameraView
import provider.SessionHolderProvider

class SNSLiveness3dFaceFragment : Fragment() {

    private val faceScanViewModel: FaceScanViewModel by viewModels {
        LivenessViewModelFactory(this, (requireActivity() as SessionHolderProvider).sessionHolder, arguments)
    }

    @JvmField var x0 = false
    @JvmField var processingFrames = false
    @JvmField var frameProcessor: FaceScanCameraListener? = null

    private var cameraView: CameraView? = null
    private var faceView: SNSLivenessFaceView? = null
    private var hintView: TextView? = null
    private var frameView: ImageView? = null
    private var resultContainer: LinearLayout? = null
    private var resultIconView: ImageView? = null
    private var actionButton: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        cameraView = CameraView(context)
        faceView = SNSLivenessFaceView(context)
        hintView = TextView(context)
        frameView = ImageView(context).apply { visibility = View.GONE }
        resultIconView = ImageView(context)
        actionButton = TextView(context).apply { visibility = View.GONE }
        resultContainer = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            visibility = View.GONE
            addView(resultIconView)
            addView(TextView(context).apply { id = R.id.sns_title })
            addView(TextView(context).apply { id = R.id.sns_subtitle })
            addView(actionButton)
        }
        return FrameLayout(context).apply {
            addView(cameraView)
            addView(FrameLayout(context).apply { id = R.id.sns_overlay; addView(faceView); addView(frameView) })
            addView(hintView)
            addView(resultContainer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cameraView?.setLifecycleOwner(viewLifecycleOwner)
        E0()
        G0()
    }

    fun getViewModel(): FaceScanViewModel = faceScanViewModel

    fun getCameraView(): CameraView? = cameraView
    fun getFaceView(): SNSLivenessFaceView? = faceView
    fun getHintView(): TextView? = hintView
    fun getFrameView(): ImageView? = frameView
    fun getResultContainer(): View? = resultContainer
    fun getResultIconView(): ImageView? = resultIconView
    fun getActionButton(): TextView? = actionButton

    fun getLocalizedString(resId: Int): String = getString(resId)

    fun H0(): View? = resultContainer
    fun N0(): SNSLivenessFaceView? = faceView
    fun D0(): TextView? = hintView
    fun y0(resId: Int): String = getString(resId)

    /** The face box is drawn over the camera. */
    fun C0(): Boolean = true

    /** A face box in the frame's 0..1 coordinates, in the face view's. */
    fun J0(face: RectF): RectF {
        val width = faceView?.width?.toFloat() ?: 0f
        val height = faceView?.height?.toFloat() ?: 0f
        return RectF(face.left * width, face.top * height, face.right * width, face.bottom * height)
    }

    /** Starts taking camera frames for the scan. */
    fun E0() {
        val camera = cameraView ?: return
        frameProcessor?.let { camera.removeFrameProcessor(it) }
        frameProcessor = FaceScanCameraListener(this).also { camera.addFrameProcessor(it) }
        processingFrames = true
    }

    /** Starts the scan: the face analyzer runs and the result is hidden. */
    fun G0() {
        resultContainer?.visibility = View.GONE
        faceScanViewModel.faceAnalyzer.start()
        x0 = true
    }

    companion object {
        /** The key of a scan's result texts ("sns_facescan_result_<key>_title"). */
        @JvmStatic
        fun getResultKey(payload: LivenessPayload?): String = when {
            payload?.answer == VerificationStatus.Green.value -> "approved"
            payload?.allowContinuing == true -> "pending"
            else -> "rejected"
        }
    }

    /** The result is on screen: the scan has ended. */
    fun onResultShown() {
        x0 = false
        faceScanViewModel.faceAnalyzer.stop()
    }
}
