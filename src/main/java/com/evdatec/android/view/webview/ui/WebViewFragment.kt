/*
 * Hosts a toolbar and a WebView with JavaScript enabled, which loads a given URL under a titled
 * toolbar and reports to its presenter when a navigation targets the fiat-success deep link.
 * onCreate injects dependencies before fetching the presenter through the injected factory. The
 * view binding exists only between onCreateView and onDestroyView. newInstance is the entry point
 * that supplies the title resource and the URL.
 */
package com.evdatec.android.view.webview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentWebBinding
import com.evdatec.android.presentation.webview.WebScreenView
import com.evdatec.android.presentation.webview.WebViewPresenter
import com.evdatec.android.view.base.extension.getAppComponent
import javax.inject.Inject
import ru.zentano.android.view.base.ui.extension.argument

class WebViewFragment : Fragment(), WebScreenView {
    companion object {
        /**
         * Compared as a prefix in shouldOverrideUrlLoading, not as an exact match.
         */
        private const val FIAT_SUCCESS_DEEP_LINK = "evdatec://wallet/fiat"

        /**
         * title is a string resource id that is later passed to getString, so it must refer to an
         * existing string.
         */
        fun newInstance(title: Int, url: String): Fragment {
            val fragment = WebViewFragment()
            fragment.title = title
            fragment.url = url
            return fragment
        }
    }

    private var title: Int by argument()
    private var url: String by argument()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var _binding: FragmentWebBinding? = null
    /**
     * Non-null only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    private lateinit var presenter: WebViewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because viewModelFactory is lateinit and only filled by injection, so
        // the next line would throw without it.
        injectComponent()
        // Scoped to this fragment, so the same presenter instance is returned across configuration
        // changes.
        presenter = ViewModelProvider(this, viewModelFactory).get(WebViewPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext().getAppComponent().webViewComponentBuilder()
            .build().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentWebBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webviewToolbar.navigationIcon?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))
        // The back arrow defers to the activity's back handling and does nothing if the fragment
        // is detached.
        binding.webviewToolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.webviewToolbar.title = getString(title)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadUrl(url)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // Notify the presenter once the fiat flow redirects to the wallet deep link
                val link = request.url.toString()
                // Prefix match, so the link also matches when followed by a path or query
                // string.
                if (link.startsWith(FIAT_SUCCESS_DEEP_LINK)) {
                    presenter.onFiatSuccess()
                }
                // The default implementation returns false, so the WebView still performs the
                // navigation itself after the presenter is notified.
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
        // lives on.
        _binding = null
        super.onDestroyView()
    }
}
