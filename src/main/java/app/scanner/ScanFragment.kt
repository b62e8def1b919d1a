/*
 * A barcode-scanning screen that embeds a ScannerView, drives its camera through the fragment
 * lifecycle and hands the scanned code back to its caller. onCreate obtains a fragment-scoped
 * StringStateHolder through a view-model factory built from the app component, and onCreateView
 * binds the toolbar and scanner container by hand. onViewCreated creates and configures the
 * ScannerView and stores it in scannerView, which later lifecycle calls depend on. onResume picks
 * a camera and posts an open task to a CameraHandler, while onPause releases the camera and quits
 * that handler, so each pause and resume cycle opens the camera afresh. onCodeScanned writes the
 * code to the view model and to a fragment result, then navigates back.
 */
package app.scanner

import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import app.bridge.CaptchaDataStore
import app.zaldabex.ui.BurningViewModel
import app.di.AppComponent
import app.state.StringStateHolder
import ui.util.ThemeAttrUtils
import app.ui.util.getAppComponent
import barcode.ScannerView
import camera.CameraHandler
import camera.OpenCameraTask
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import databinding.FragmentScanBinding
import result.DocumentResult
import androidx.viewbinding.ViewBindings as Utils
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

class ScanFragment :
    Fragment(),
    ScannerView.ResultHandler {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated dereferences it with !!.
     */
    var binding: FragmentScanBinding? = null
    /**
     * Set in onViewCreated; onResume and onPause reach it through safe calls, so before then they
     * do nothing.
     */
    var scannerView: ScannerView? = null
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: StringStateHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appComponent =
            (requireContext().getAppComponent() as AppComponent)
                .self
        val captchaRepository = appComponent.regionProvider
        val viewModels = c3_2(2)
        viewModels.d(BurningViewModel::class.java, appComponent.imageLoader)
        viewModels.d(StringStateHolder::class.java, CaptchaDataStore(captchaRepository, 1))
        viewModelFactory = ViewModelFactory(viewModels.b())
        // Scoped to this fragment, so the same StringStateHolder survives configuration changes;
        // onCodeScanned writes into its valueFlow.
        viewModel =
            ViewModelProvider(this, viewModelFactory)[StringStateHolder::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_scan, container, false)
        // i tracks the ID being checked, so the exception names the first missing view: if the
        // toolbar is found but the scanner container is not, the message names scanner_container.
        var i = R.id.scan_toolbar
        val scanToolbar = Utils.findChildViewById(view, R.id.scan_toolbar) as Toolbar?
        if (scanToolbar != null) {
            i = R.id.scanner_container
            val scannerContainer = Utils.findChildViewById(view, R.id.scanner_container) as FrameLayout?
            if (scannerContainer != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                binding =
                    FragmentScanBinding(
                        view as LinearLayout,
                        scanToolbar,
                        scannerContainer,
                    )
                return binding!!.root
            }
        }
        val missingId = view.resources.getResourceName(i)
        throw NullPointerException(
            (
                "Missing required view with ID: "
            ).plus(missingId),
        )
    }

    override fun onDestroyView() {
        binding = null
        // Restores the theme's status bar colour, undoing the black set in onViewCreated.
        requireActivity().window.statusBarColor =
            ThemeAttrUtils.getThemeAttrData(
                requireContext(),
                android.R.attr.statusBarColor,
            )
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        scannerView?.run {
            // The preview is stopped and its callbacks cleared before the camera is released, and
            // cameraHandle is nulled, so a second pause skips this block.
            if (cameraHandle != null) {
                cameraPreview.stopCamera()
                cameraPreview.previewCallback = null
                cameraPreview.callback = null
                cameraHandle!!.camera.release()
                cameraHandle = null
            }
            // CameraHandler instance will be discarded so if this ScannerView is
            // paused and resumed later, a new handler will be created.
            cameraThread?.run {
                quit()
                cameraThread = null
            }
        }
    }

    override fun onResume() {
        super.onResume()
        scannerView?.setResultHandler(this)
        scannerView?.also {
            // Try for the back camera first, otherwise fall back to the last camera found
            val info = Camera.CameraInfo()
            // With cameras facing front, back, front the loop stops at index 1; with two front
            // cameras it runs to the end and keeps 1, the last; with no cameras it stays -1 and
            // that index is still posted.
            var cameraIndex = -1
            for (i in 0 until Camera.getNumberOfCameras()) {
                Camera.getCameraInfo(i, info)
                cameraIndex = i
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break
                }
            }
            // Reuses the handler left from an earlier resume unless onPause has quit and cleared
            // it.
            if (it.cameraThread == null) {
                it.cameraThread = CameraHandler(it)
            }
            // Opening the camera is posted to the CameraHandler's looper instead of being done
            // inside onResume.
            it.cameraThread!!
                .run { Handler(looper).post(OpenCameraTask(this, cameraIndex)) }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Black status bar while scanning; onDestroyView puts the theme colour back.
        requireActivity().window.statusBarColor = Color.BLACK
        binding!!.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // creating the scanning view
        val contentFrame: ScannerView = ScannerView(activity?.applicationContext)
        contentFrame.setSquareViewFinder(true)
        contentFrame.setLaserEnabled(false)
        contentFrame.setBorderColor(Color.WHITE)
        contentFrame.setBorderCornerRadius(contentFrame.resources.getDimensionPixelSize(R.dimen.space_tiny))
        contentFrame.setIsBorderCornerRounded(true)
        binding!!.scannerContainer.addView(contentFrame)
        // Stored after it has been added and before onResume runs, so the first resume opens the
        // camera for this view.
        scannerView = contentFrame
    }

    override fun onCodeScanned(code: DocumentResult?) {
        // If the result or its code is null, nothing is stored, but the screen still closes.
        code?.code?.let {
            viewModel.valueFlow.value = it
            // A listener must use exactly these request and bundle keys to receive the code.
            setFragmentResult("SCANNED_DATA_REQUEST_KEY", bundleOf("SCANNED_DATA_KEY" to it))
        }
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    companion object {
        const val DEFAULT_CAMERA_ID = 0
    }
}
