/*
 * Binds the abstract views of the gallery/camera base activity to the IDs in this layout, and
 * creates its PickerViewModel from a factory given the intent extras. Every view getter calls
 * findViewById on each access. Once the base onCreate has run, the view model is attached to this
 * activity.
 */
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

class SNSPhotoDocumentPickerActivity : BaseGalleryActivity<PickerViewModel>() {

    override val viewModel: PickerViewModel by viewModels {
        PickerViewModelFactory(this, serviceLocator, intent.extras)
    }

    override fun getLayoutId() = R.layout.sns_activity_photo_document_picker

    override val cameraView get() = findViewById<CameraView?>(R.id.sns_camera)

    override val bottomSheetView get() = findViewById<ViewGroup>(R.id.sns_helper)

    override val collapsedTextView get() = findViewById<TextView?>(R.id.sns_helper_brief)

    override val expandedTextView get() = findViewById<TextView?>(R.id.sns_helper_details)

    override val transitionRoot get() = findViewById<ViewGroup?>(R.id.sns_helper_details_frame)

    override val statusTextView get() = findViewById<TextView?>(R.id.sns_helper_title)

    /**
     * footerView and previewView both resolve to the same sns_progress view.
     */
    override val footerView get() = findViewById<View?>(R.id.sns_progress)

    override val previewView get() = findViewById<View?>(R.id.sns_progress)

    override val actionButton get() = findViewById<View?>(R.id.sns_primary_button)

    override val toolbar get() = findViewById<SNSToolbarView?>(R.id.sns_toolbar)

    override fun getGalleryButton() = findViewById<View?>(R.id.sns_gallery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called after super.onCreate, so whatever the base class sets up there exists before the
        // view model receives this activity.
        viewModel.attach(this)
    }

}
