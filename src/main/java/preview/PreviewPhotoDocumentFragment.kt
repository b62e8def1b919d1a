/*
 * Base fragment for a document photo preview: onViewCreated wires view-model streams to observers,
 * rotate buttons and a bottom-sheet warning panel. Photo and selfie picker requests open picker
 * activities either directly or through the host activity's
 * DocumentFlowCallbacks.requestWithDefaults, and both pickers return under request code 1 to
 * viewModel.onDocumentCaptured. sheetBehavior is shared with SheetStateCallback and the
 * peek-height adjusters. View properties are getters that search the view tree on each read and
 * give null when there is no view.
 */
package preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView

import applicant.CapturedDocument

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.evdatec.android.R
import com.ixrevan.camera.selfie.with.document.presentation.SNSSelfieWithDocumentPickerActivity
import com.ixrevan.sns.camera.photo.presentation.SNSPhotoDocumentPickerActivity
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.widget.SNSRotationImageView

import app.camera2.PreviewObserver
import app.camera2.StateObserver2
import app.documents.ScreenResultListener
import app.documents.SwitchObserver
import app.events.EventObserver
import app.rotation.DocumentFlowCallbacks
import app.ui.click.ClickHandler
import app.ui.rotate.RotateClickHandler

import base.BaseVmFragment

import intro.IntroViewsFactory

import preview.PreviewViewModel.PickerRequest

internal abstract class PreviewPhotoDocumentFragment<VM : FeeViewState> :
    BaseVmFragment<VM>() {

    /**
     * Assigned only in onViewCreated, and only when the layout has a warning view; reading it
     * before that, or when that view is missing, throws UninitializedPropertyAccessException.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<ViewGroup>
    override fun layoutRes() = R.layout.sns_fragment_preview_photo_document

    /**
     * Each getter runs findViewById on every read, so it is null before the view exists and after
     * it is destroyed.
     */
    val titleView get() = view?.findViewById<TextView>(R.id.sns_title)

    val subtitleView get() = view?.findViewById<TextView>(R.id.sns_subtitle)

    val idDocView get() = view?.findViewById<TextView>(R.id.sns_iddoc)

    val photoView get() = view?.findViewById<SNSRotationImageView>(R.id.sns_photo)

    /**
     * Open so subclasses can change the title; defaults to the preview photo title string.
     */
    open fun getPreviewTitle(): CharSequence {
        return textOf(R.string.sns_preview_photo_title)
    }

    val warningView get() = view?.findViewById<ViewGroup>(R.id.sns_warning)

    val secondaryButton get() = view?.findViewById<Button>(R.id.sns_secondary_button)
    val primaryButton get() = view?.findViewById<Button>(R.id.sns_primary_button)

    /**
     * isHideable is set before the state so the hidden state can be taken; SheetStateCallback
     * clears it again once the sheet expands.
     */
    fun collapseSheet() {
        sheetBehavior.isHideable = true
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        idDocView?.visibility = View.GONE
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.previewData.e(
            viewLifecycleOwner,
            PreviewObserver(2, this)
        )
        viewModel.stateData.e(
            viewLifecycleOwner,
            StateObserver2(2, this)
        )

        // The prompt is built only while the fragment is added, since requireContext throws when
        // detached; yes and no pass true or false to answerDoubleSide.
        viewModel.doubleSidePrompt.e(viewLifecycleOwner) { either ->
            either?.getContentIfNotHandled()?.let { doubleSide ->
                if (isAdded) {
                    xc.b_2(requireContext(), 0)
                        .apply {
                            a.f = textOf(R.string.sns_prompt_doubleSide_text)
                        }
                        .j(textOf(R.string.sns_prompt_doubleSide_action_yes)) { _, _ ->
                            viewModel.answerDoubleSide(true)
                        }
                        .h(textOf(R.string.sns_prompt_doubleSide_action_no)) { _, _ ->
                            viewModel.answerDoubleSide(false)
                        }
                        .f()
                }
            }
        }


        // The photo view is cleared before any picker opens. When usePickerActivity is false,
        // nothing opens unless the host activity implements DocumentFlowCallbacks, which receives
        // the launch as the trailing lambda of requestWithDefaults.
        viewModel.photoPickerRequest.e(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { request ->
                photoView?.setImageResource(android.R.color.transparent)
                if (request.usePickerActivity) {
                    launchPhotoPicker(request)
                } else {
                    (activity as? DocumentFlowCallbacks)?.let { callbacks ->
                        val sceneName = if (request.side == IdentitySide.Back)
                            IntroViewsFactory.IntroKeys.SceneType.SCAN_BACKSIDE.sceneName
                        else IntroViewsFactory.IntroKeys.SceneType.SCAN_FRONTSIDE.sceneName
                        callbacks.requestWithDefaults(
                            request.document.type.a_6,
                            sceneName,
                            request.onlyIdDocType
                        ) {
                            launchPhotoPicker(request)
                        }
                    }
                }
            }
        }
        // Same routing as the photo request, but always with the selfie scene name and without
        // clearing the photo view.
        viewModel.selfiePickerRequest.e(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { request ->
                if (request.usePickerActivity) {
                    launchSelfiePicker(request)
                } else {
                    (activity as? DocumentFlowCallbacks)?.let { callbacks ->
                        val sceneName = IntroViewsFactory.IntroKeys.SceneType.PHOTOSELFIE.sceneName
                        callbacks.requestWithDefaults(
                            request.document.type.a_6,
                            sceneName,
                            request.onlyIdDocType
                        ) {
                            launchSelfiePicker(request)
                        }
                    }
                }
            }
        }
        viewModel.eventData.e(viewLifecycleOwner, EventObserver(this, 2))

        // Either button may be missing from the layout, hence the safe calls;
        // RotationButtonsObserver receives them null or not.
        val cwButton = view.findViewById<ImageButton>(R.id.sns_rotate_cw)
        val ccwButton = view.findViewById<ImageButton>(R.id.sns_rotate_ccw)

        cwButton?.setOnClickListener(ClickHandler(8, this))
        ccwButton?.setOnClickListener(RotateClickHandler(8, this))

        viewModel.rotationState.e(viewLifecycleOwner, RotationButtonsObserver(cwButton, ccwButton))

        idDocView?.visibility = View.GONE

        viewModel.screenResultData.e(viewLifecycleOwner, ScreenResultListener(5, this))

        warningView?.findViewById<TextView>(R.id.sns_powered)
            ?.run {
                text = textOf(R.string.sns_general_poweredBy)
            }
        // sheetBehavior is assigned before collapseSheet reads it, so the sheet starts hidden with
        // its callback already attached.
        warningView?.let { warningView ->
            val behavior = BottomSheetBehavior.from(warningView)
            val callback = SheetStateCallback(this)
            behavior.addBottomSheetCallback(callback)
            sheetBehavior = behavior
            collapseSheet()
        }

        viewModel.switchData.e(viewLifecycleOwner, SwitchObserver(5, this))
    }

    /**
     * Skips launching when the fragment is detached, since requireContext would throw;
     * EXTRA_ONLY_ID_DOC is added only when onlyIdDocType is set.
     */
    private fun launchPhotoPicker(request: PickerRequest) {
        if (isAdded) {
            val intent = Intent(requireContext(), SNSPhotoDocumentPickerActivity::class.java)
            intent.putExtra("sns_extra_session", sessionHolder().session)
            intent.putExtra("EXTRA_APPLICANT", request.applicant)
            intent.putExtra("EXTRA_DOCUMENT_TYPE", request.document.type.a_6)
            intent.putExtra("EXTRA_DOCUMENT_SIDE", request.side?.value)
            intent.putExtra("EXTRA_GALLERY_AVAILABLE", request.isGalleryAvailable)
            request.onlyIdDocType?.let { intent.putExtra("EXTRA_ONLY_ID_DOC", it) }
            startActivityForResult(intent, 1)
        }
    }

    /**
     * Skips launching when context is null; unlike the photo picker it sends no side and no
     * only-id-doc extra.
     */
    private fun launchSelfiePicker(request: PickerRequest) {
        context?.let { context ->
            val intent = Intent(context, SNSSelfieWithDocumentPickerActivity::class.java)
            intent.putExtra("sns_extra_session", sessionHolder().session)
            intent.putExtra("EXTRA_APPLICANT", request.applicant)
            intent.putExtra("EXTRA_DOCUMENT_TYPE", request.document.type.a_6)
            intent.putExtra("EXTRA_GALLERY_AVAILABLE", request.isGalleryAvailable)
            startActivityForResult(intent, 1)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Any result under request code 1 is forwarded whatever resultCode is; a null data intent
     * forwards null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            viewModel.onDocumentCaptured(data?.getParcelableExtra<CapturedDocument>("DOCUMENT_RESULT"))
        }
    }
}
