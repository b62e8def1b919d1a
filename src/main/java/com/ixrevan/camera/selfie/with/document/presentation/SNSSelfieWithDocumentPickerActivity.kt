/*
 * Shows the camera screen for a selfie taken with a document, built on BaseGalleryActivity. It
 * supplies the layout, a view model made by SelfieWithDocumentViewModelFactory, and getters that
 * find each widget by id. Once creation completes, it attaches that view model to the activity.
 */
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

class SNSSelfieWithDocumentPickerActivity : BaseGalleryActivity<SelfieWithDocumentViewModel>()
{

    /**
     * Created lazily in the activity's viewModelStore, so one instance outlives configuration
     * changes. The factory receives the activity, serviceLocator and the intent extras.
     */
    override val viewModel: SelfieWithDocumentViewModel by ViewModelLazy(
        SelfieWithDocumentViewModel::class, { viewModelStore },
        { SelfieWithDocumentViewModelFactory(this, serviceLocator, intent.extras) })

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.sns_activity_selfie_with_document_picker

    /**
     * Each getter calls findViewById on every access instead of caching, and returns null when the
     * current layout lacks the id.
     */
    override val cameraView: CameraView? get() = findViewById(R.id.sns_camera)
    override val bottomSheetView: ViewGroup? get() = findViewById(R.id.sns_helper)
    override val collapsedTextView: TextView? get() = findViewById(R.id.sns_helper_brief)
    override val expandedTextView: TextView? get() = findViewById(R.id.sns_helper_details)
    override val transitionRoot: ViewGroup? get() = findViewById(R.id.sns_helper_details_frame)
    override val statusTextView: TextView? get() = findViewById(R.id.sns_helper_title)
    override val footerView: View? get() = findViewById(R.id.sns_progress)
    override val previewView: View? get() = findViewById(R.id.sns_progress)
    override val actionButton: View? get() = findViewById(R.id.sns_primary_button)

    override val toolbar: SNSToolbarView? get() = findViewById(R.id.sns_toolbar)

    override fun getGalleryButton(): View? = findViewById(R.id.sns_gallery)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Attaching happens after super.onCreate, so the base activity's setup has already run.
        viewModel.attach(this@SNSSelfieWithDocumentPickerActivity)
    }

    companion object {
        const val defaultResult = 0
    }
}
