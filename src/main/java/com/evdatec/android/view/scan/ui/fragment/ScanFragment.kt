/*
 * Fragment that opens the camera to read a barcode and returns the decoded text to any listener
 * for its fragment result. The scanner view is built in code in onViewCreated and added to a
 * container from the layout. The camera runs only between onResume and onPause. While the fragment
 * is shown, the status bar is forced to black, and it is restored from the theme attribute when
 * the view is destroyed. On a decode, the text goes both to the presenter and to the fragment
 * result, and then the screen closes.
 */
package com.evdatec.android.view.scan.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import com.google.zxing.Result
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentScanBinding
import com.evdatec.android.presentation.scan.ScanPresenter
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.resolveColorAttribute
import javax.inject.Inject
import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanFragment : Fragment(), ZXingScannerView.ResultHandler {
    companion object {
        /**
         * Bundle key that holds the decoded text. Listeners register under the request key below
         * and then read this key from the bundle.
         */
        const val SCANNED_DATA_KEY = "SCANNED_DATA_KEY"
        const val SCANNED_DATA_REQUEST_KEY = "SCANNED_DATA_REQUEST_KEY"

        fun newInstance(): Fragment =
            ScanFragment()
    }

    private var _binding: FragmentScanBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var presenter: ScanPresenter

    private var scannerView: ZXingScannerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
        presenter = ViewModelProvider(this, viewModelFactory)
            .get(ScanPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().getAppComponent()
            .scanComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().window.statusBarColor = Color.BLACK
        binding.scanToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        scannerView = ZXingScannerView(activity?.applicationContext)
        scannerView?.setSquareViewFinder(true)
        scannerView?.setLaserEnabled(false)
        scannerView?.setBorderColor(Color.WHITE)
        // The radius falls back to zero if the view's resources are unavailable.
        scannerView?.setBorderCornerRadius(scannerView?.resources?.getDimensionPixelSize(R.dimen.space_tiny) ?: 0)
        scannerView?.setIsBorderCornerRounded(true)
        binding.scannerContainer.addView(scannerView)
    }

    override fun onResume() {
        super.onResume()
        // The handler is set again on each resume, before the camera starts, so decodes are
        // delivered to this fragment.
        scannerView?.setResultHandler(this)
        scannerView?.startCamera()
    }

    override fun onPause() {
        super.onPause()
        scannerView?.stopCamera()
    }

    override fun onDestroyView() {
        _binding = null
        requireActivity().window.statusBarColor =
            requireContext().resolveColorAttribute(android.R.attr.statusBarColor)
        super.onDestroyView()
    }

    override fun handleResult(rawResult: Result?) {
        rawResult?.text?.let { result ->
            presenter.handleScanResult(result)
            setFragmentResult(SCANNED_DATA_REQUEST_KEY, bundleOf(SCANNED_DATA_KEY to result))
        }
        // Back is pressed even when the result has no text, so the screen can close without
        // posting a fragment result.
        requireActivity().onBackPressed()
    }
}
