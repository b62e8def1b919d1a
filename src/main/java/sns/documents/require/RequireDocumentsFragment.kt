/*
 * Shows the initial-status screen of the document flow. It fills the title, subtitle, footer and
 * continue button from string resources, sends footer link taps and the continue tap to the view
 * model, and reacts to three of its LiveData streams. Loading shows or hides progress, a close
 * event asks the hosting activity to reset the flow, and a terms-HTML event opens a terms fragment
 * in sns_container. All observers are bound to viewLifecycleOwner, so they stop when the view is
 * destroyed.
 */
package sns.documents.require

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemListAdapter
import base.BaseViewModelFragment
import com.evdatec.android.R
import com.ixrevan.sns.core.data.model.Document
import app.rotation.DocumentFlowCallbacks
import app.rotation.SnsUtils
import documentlist.RequireDocumentsAdapter
import termsandconditions.TermsAndConditionsFragment

internal class RequireDocumentsFragment : BaseViewModelFragment<RequireDocumentsViewModel>() {

    // Initialising a required adapter
    private val adapterLazy = lazy { RequireDocumentsAdapter() }

    /**
     * The factory receives sessionHolder and the fragment arguments; viewModels creates the model
     * on first access and keeps it for the fragment's lifetime.
     */
    override val viewModel: RequireDocumentsViewModel by viewModels {
        ViewModelFactory(this, sessionHolder, arguments)
    }

    override val layoutId: Int = R.layout.sns_fragment_require_documents

    /**
     * Looked up from the current view on each read, so it is null before the view exists and after
     * it is destroyed.
     */
    override val recyclerView: RecyclerView?
        get() = view?.findViewById(R.id.sns_list)

    override val adapter: ItemListAdapter<Document, *>
        get() = adapterLazy.value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each text is set only when both the view and a context exist; title, subtitle and footer
        // pass through toSpannable, while the button label is set as the plain string.
        view.findViewById<TextView>(R.id.sns_title)?.text = context?.let { SnsUtils.getStringRes(it, R.string.sns_status_INITIAL_title) }?.let { SnsUtils.toSpannable(requireContext(), it) }
        view.findViewById<TextView>(R.id.sns_subtitle)?.text = context?.let { SnsUtils.getStringRes(it, R.string.sns_status_INITIAL_subtitle) }?.let { SnsUtils.toSpannable(requireContext(), it) }
        view.findViewById<TextView>(R.id.sns_footer)?.text = context?.let { SnsUtils.getStringRes(it, R.string.sns_status_INITIAL_footerHtml) }?.let { SnsUtils.toSpannable(requireContext(), it) }
        view.findViewById<Button>(R.id.sns_primary_button)?.text = context?.let { SnsUtils.getStringRes(it, R.string.sns_status_INITIAL_action_continue) }

        // Every link href in the footer goes to onTermsLinksClick, which decides between in-app
        // HTML and an external URL.
        view.findViewById<TextView>(R.id.sns_footer)?.apply {
            SnsUtils.setLinkClickListener(this) { href ->
                viewModel.onTermsLinksClick(requireContext(), href)
            }
        }

        view.findViewById<Button>(R.id.sns_primary_button)?.setOnClickListener { viewModel.onContinueClicked() }

        viewModel.loading.observe(viewLifecycleOwner, Observer { show ->
            showProgress(show)
        })

        // The flow is reset only when getContentIfNotHandled returns non-null content; an activity
        // that is not a DocumentFlowCallbacks is ignored.
        viewModel.closeEvent.observe(viewLifecycleOwner, Observer { event ->
            if (event?.getContentIfNotHandled() != null) {
                (activity as? DocumentFlowCallbacks)?.onReset()
            }
        })

        // The tag lookup keeps repeated taps from stacking a second terms fragment while one is
        // still in the parent fragment manager.
        viewModel.termsHtmlEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { html ->
                parentFragmentManager.findFragmentByTag("TermsAndConditionsBottomSheet")
                    ?: run {
                        // If is not yet created
                        val fragment = TermsAndConditionsFragment()
                        // The HTML is handed over under the "ARGS_DATA" key.
                        fragment.arguments = Bundle().apply { putString("ARGS_DATA", html) }
                        // Adding to the back stack lets back navigation remove the terms fragment
                        // and return to this screen.
                        parentFragmentManager.beginTransaction()
                            .add(R.id.sns_container, fragment, "TermsAndConditionsBottomSheet")
                            .addToBackStack(null)
                            .commit()
                    }
            }
        })
    }

    companion object {
        const val defaultIndex: Int = 0
    }
}
