// Stand-in for the KYC vendor SDK's (not served) host activity of its verification flow, which
// SNSMobileSDK.launch() would open (the stand-in's launch opens nothing). It hosts the SDK's
// fragments in one container, shows their progress and holds the flow's state. Its members keep
// the minified names its callers use: I() = the session's service locator, N()/N = the progress
// view and its timeout, K = a text, n = show the close button, O = the intros shown, Q = show a
// fragment, M = what follows an intro.
package com.ixrevan.sns.presentation.screen

import android.nfc.NfcAdapter
import android.nfc.tech.IsoDep
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.rotation.DocumentFlowCallbacks
import app.tasks.ProgressTimeout
import applicant.MrtdDocument
import applicant.OperationResult
import applicant.TerminationResult
import com.evdatec.android.R
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.core.presentation.base.BaseViewModelActivity
import com.ixrevan.sns.core.widget.SNSProgressView
import screen.mrtd.NfcScanAction
import session.SNSSessionHolder

class SNSAppActivity : BaseViewModelActivity<SNSAppActivity.AppViewModel>(), DocumentFlowCallbacks, yz.u_2 {

    /** The flow's state: the server's dictionaries (e.g. countries) once loaded. */
    class AppViewModel : BaseViewModel() {
        @JvmField var dictionaries: Map<String, String>? = null
    }

    override val viewModel: AppViewModel by lazy { androidx.lifecycle.ViewModelProvider(this)[AppViewModel::class.java] }

    override fun getLayoutId() = 0

    private lateinit var container: FrameLayout
    private lateinit var progress: SNSProgressView

    @JvmField val N = ProgressTimeout { N()?.setText(K(R.string.sns_general_progress_text)) }

    @JvmField val O: MutableSet<String> = mutableSetOf()

    @JvmField var M: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { id = R.id.sns_container }
        progress = SNSProgressView(this).apply { visibility = View.GONE }
        setContentView(FrameLayout(this).apply {
            addView(container)
            addView(progress)
        })
    }

    fun I(): SNSSessionHolder = serviceLocator

    fun N(): SNSProgressView? = if (::progress.isInitialized) progress else null

    fun K(resId: Int): String = getString(resId)

    /** The flow shows no close button of its own here. */
    fun n(closeVisible: Boolean?) {}

    fun Q(fragment: Fragment, tag: String) {
        supportFragmentManager.beginTransaction().replace(R.id.sns_container, fragment, tag).addToBackStack(tag).commit()
    }

    override fun m() = onBackPressedDispatcher.onBackPressed()

    override fun onDocumentSelected(document: Document) {}
    override fun onEvent(event: TerminationResult) = finish()
    override fun onClose() = finish()
    override fun onFinish() = finish()
    /** Listens for a passport chip and hands it to [action]. */
    override fun onStatusUpdated(action: NfcScanAction) {
        NfcAdapter.getDefaultAdapter(this)?.enableReaderMode(
            this, { tag -> IsoDep.get(tag)?.let(action) },
            NfcAdapter.FLAG_READER_NFC_A or NfcAdapter.FLAG_READER_NFC_B or NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null,
        )
    }

    override fun stopNfcScan() {
        NfcAdapter.getDefaultAdapter(this)?.disableReaderMode(this)
    }
    override fun onNavigate(destination: OperationResult) {}
    override fun onResult(action: MrtdDocument) {}
    override fun onRetry() {}
    override fun onReset() {}
    override fun restart() {}
    /** The flow shows no navigation of its own here. */
    override fun setVisible(isVisible: Boolean) {}
    override fun setLoading(isLoading: Boolean) = showProgress(isLoading)
    override fun showProgress(show: Boolean?) {
        N()?.visibility = if (show == true) View.VISIBLE else View.GONE
    }
    override fun showRequest(title: String, message: String, positionButton: String?, negativeButton: Boolean, onPositive: () -> Unit) =
        onPositive()
    override fun requestWithDefaults(idDocSetType: String, scene: String, onlyIdDocType: String?, onContinue: () -> Unit) =
        onContinue()
}
