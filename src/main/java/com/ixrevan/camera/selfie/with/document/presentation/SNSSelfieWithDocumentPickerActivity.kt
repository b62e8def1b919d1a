package com.ixrevan.camera.selfie.with.document.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelLazy
import app.camera2.BaseGalleryActivity
import com.evdatec.android.R
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import selfie.SelfieWithDocumentViewModel
import selfie.SelfieWithDocumentViewModelFactory
import viewmodel.BaseViewModel

class SNSSelfieWithDocumentPickerActivity : BaseGalleryActivity()
{

    /**
     * Created lazily on first access and kept in this activity's viewModelStore, so it outlives
     * configuration changes; the factory receives the launch intent's extras.
     */
    private val viewModel: SelfieWithDocumentViewModel by ViewModelLazy(
        SelfieWithDocumentViewModel::class, { viewModelStore },
        { SelfieWithDocumentViewModelFactory(this, getServiceLocator(), intent.extras) })

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.sns_activity_selfie_with_document_picker

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * These lookups return null until the layout from getLayoutId is set.
     */
    override fun getCameraView(): CameraView? = findViewById(R.id.sns_camera)
    override fun getBottomSheetView(): ViewGroup? = findViewById(R.id.sns_helper)
    override fun getCollapsedTextView(): TextView? = findViewById(R.id.sns_helper_brief)
    override fun getExpandedTextView(): TextView? = findViewById(R.id.sns_helper_details)
    override fun getTransitionRoot(): ViewGroup? = findViewById(R.id.sns_helper_details_frame)
    override fun getStatusTextView(): TextView? = findViewById(R.id.sns_helper_title)
    override fun getFooterView(): View? = findViewById(R.id.sns_progress)
    /**
     * Footer and preview both resolve to the same sns_progress view.
     */
    override fun getPreviewView(): View? = findViewById(R.id.sns_progress)
    override fun getActionButton(): View? = findViewById(R.id.sns_primary_button)

    override fun getToolbar(): SNSToolbarView? = findViewById(R.id.sns_toolbar)

    override fun getGalleryButton(): View? = findViewById(R.id.sns_gallery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // First access here creates the view model, so it needs the intent and services ready
        // after super.onCreate.
        viewModel.attach(this@SNSSelfieWithDocumentPickerActivity)
    }

    companion object {
        const val defaultResult = 0
    }
}
