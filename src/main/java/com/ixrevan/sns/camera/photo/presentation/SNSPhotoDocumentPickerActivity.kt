package com.ixrevan.sns.camera.photo.presentation

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import app.camera2.BaseGalleryActivity
import com.evdatec.android.R
import com.otaliastudios.cameraview.CameraView
import com.ixrevan.sns.core.widget.SNSToolbarView
import documents.PickerViewModel
import com.ixrevan.sns.camera.photo.presentation.PickerViewModelFactory
import viewmodel.BaseViewModel

class SNSPhotoDocumentPickerActivity : BaseGalleryActivity() {

    /**
     * Created lazily on first access; the factory receives the launching intent's extras.
     */
    private val viewModel: PickerViewModel by viewModels {
        PickerViewModelFactory(this, serviceLocator, intent.extras)
    }

    override fun getLayoutId() = R.layout.sns_activity_photo_document_picker

    /**
     * Hands the picker view model to the base class, which sees it only as a BaseViewModel.
     */
    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * These getters query the view hierarchy on each call, so they only return views once the
     * layout is set.
     */
    override fun getCameraView() = findViewById<CameraView?>(R.id.sns_camera)

    override fun getBottomSheetView() = findViewById<ViewGroup>(R.id.sns_helper)

    override fun getCollapsedTextView() = findViewById<TextView?>(R.id.sns_helper_brief)

    override fun getExpandedTextView() = findViewById<TextView?>(R.id.sns_helper_details)

    override fun getTransitionRoot() = findViewById<ViewGroup?>(R.id.sns_helper_details_frame)

    override fun getStatusTextView() = findViewById<TextView?>(R.id.sns_helper_title)

    override fun getFooterView() = findViewById<View?>(R.id.sns_progress)

    override fun getPreviewView() = findViewById<View?>(R.id.sns_progress)

    override fun getActionButton() = findViewById<View?>(R.id.sns_primary_button)

    override fun getToolbar() = findViewById<SNSToolbarView?>(R.id.sns_toolbar)

    override fun getGalleryButton() = findViewById<View?>(R.id.sns_gallery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so the base class finishes its own setup before the view
        // model is attached.
        viewModel.attach(this)
    }

}
