/*
 * Hosts the verification screen and chooses which document screen to show as a child fragment. The
 * view model comes from VerificationViewModelFactory, built from the session holder and this
 * fragment's arguments. Its viewState is rendered through PreviewObserver. Each documents screen
 * event picks a child by fee phase and passes the applicant and documents to it as bundle
 * arguments. The Skip phase and finishVerification both hand control to the activity's
 * DocumentFlowCallbacks.onRetry.
 */
package verification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.camera2.PreviewObserver
import com.evdatec.android.R
import core.BaseViewModel
import model.FeePhase
import app.rotation.DocumentFlowCallbacks
import sns.documents.require.RequireDocumentsFragment
import reviewed.ReviewedDocumentsFragment
import reviewing.ReviewingDocumentsFragment
import submitting.SubmittingDocumentsFragment
import app.captcha2.BaseFragment

class VerificationFragment : BaseFragment() {

    /**
     * Created lazily on first access and scoped to this fragment; the factory also passes the
     * arguments on as saved-state defaults.
     */
    private val viewModel by viewModels<SNSVerificationViewModel> {
        VerificationViewModelFactory(this, getSessionHolder(), arguments)
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun getLayoutResId(): Int = R.layout.sns_fragment_verification

    override fun finishVerification() {
        (activity as? DocumentFlowCallbacks)?.onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.viewState.observe(viewLifecycleOwner, PreviewObserver(3, this))

        // A null event is ignored, and so is an event whose getContentIfNotHandled returns null,
        // so no transaction is committed in either case.
        viewModel.documentsScreenEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let { state ->
                val transaction = childFragmentManager
                    .beginTransaction()

                // The documents are copied into an ArrayList because putParcelableArrayList only
                // accepts an ArrayList.
                val documents = state.documents
                val applicant = state.applicant
                // Each phase maps to one child and tag; for example, Reviewing shows
                // ReviewingDocumentsFragment under the tag "ReviewingDocumentsFragment" in
                // sns_container.
                when (state.phase) {
                    FeePhase.None -> {
                        RequireDocumentsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARGS_APPLICANT", applicant)
                                putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(documents))
                            }
                            // replace removes any child already in sns_container before adding
                            // this one, so only one document screen is shown at a time.
                            transaction.replace(R.id.sns_container, this, "RequireDocumentsFragment")
                        }
                    }

                    FeePhase.Submitting -> {
                        SubmittingDocumentsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARGS_APPLICANT", applicant)
                                putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(documents))
                            }
                            transaction.replace(R.id.sns_container, this, "SubmittingDocumentsFragment")
                        }
                    }

                    FeePhase.Reviewing -> {
                        ReviewingDocumentsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARGS_APPLICANT", applicant)
                                putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(documents))
                            }
                            transaction.replace(R.id.sns_container, this, "ReviewingDocumentsFragment")
                        }
                    }

                    FeePhase.Reviewed -> {
                        ReviewedDocumentsFragment().apply {
                            arguments = Bundle().apply {
                                putParcelable("ARGS_APPLICANT", applicant)
                                putParcelableArrayList("ARGS_DOCUMENTS", ArrayList(documents))
                            }
                            transaction.replace(R.id.sns_container, this, "ReviewedDocumentsFragment")
                        }
                    }

                    // No child is added here; the safe cast makes this a no-op if the activity
                    // does not implement DocumentFlowCallbacks.
                    FeePhase.Skip -> {
                        (activity as? DocumentFlowCallbacks)?.onRetry()
                    }
                }

                // The back stack entry lets a back press restore the previous child screen.
                transaction.addToBackStack(null)
                transaction.commit()
            }
        }
    }
}
