/*
 * Shows a photo document preview whose title comes from a document type picked in a separate
 * selector activity. When the view model emits a document-select event, the fragment starts that
 * activity with the session, applicant and document type. On an OK result with both extras, it
 * stores country and type in the view model and clears loading; otherwise it flags an error. Until
 * a type is chosen, the title falls back to the superclass title.
 */
package app.cybelor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import applicant.IdentityType
import com.ixrevan.sns.camera.photo.presentation.SNSCybeLorActivity
import logging.Logger
import preview.PreviewPhotoDocumentFragment

internal class CybeLorFragment : PreviewPhotoDocumentFragment<CybeLorViewModel>() {

    /**
     * Stays null until a selector result supplies a document type, and it is not kept across
     * fragment recreation, so the title then reverts to the default.
     */
    private var selectedDocumentTitle: String? = null

    override val viewModel: CybeLorViewModel by viewModels { CybeLorViewModelFactory(this, sessionHolder, arguments) }

    override fun getPreviewTitle(): CharSequence {
        return selectedDocumentTitle?.let { IdentityType.buildTypeLabel(requireContext(), it) } ?: super.getPreviewTitle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_DOCUMENT_SELECTOR) {
            if (resultCode == Activity.RESULT_OK) {
                val country = data?.getStringExtra("result_selected_country")
                val docType = data?.getStringExtra("result_selected_id_doc_type")

                Logger.log("Document selected: $country $docType")

                // A successful result missing either extra is treated like a cancelled one, so the
                // view model shows an error rather than keeping a partial selection.
                if (country == null || docType == null) {
                    viewModel.setError(true)
                } else {
                    selectedDocumentTitle = docType
                    viewModel.country = country
                    viewModel.idDocType = docType
                    viewModel.setLoading(false)
                }
            } else {
                // Any other result code for this request, such as a cancel, ends in the error
                // state.
                viewModel.setError(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.documentSelectEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { s ->
                val intent = Intent(requireContext(), SNSCybeLorActivity::class.java)
                intent.putExtra("sns_extra_session", sessionHolder.session)
                intent.putExtra("extra_applicant", s.applicant)
                intent.putExtra("extra_document_type", s.documentType)
                startActivityForResult(intent, REQUEST_CODE_DOCUMENT_SELECTOR)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_DOCUMENT_SELECTOR = 41
    }
}
