// Stand-in for the KYC vendor SDK's (not served) base of its fragments (this package's spelling):
// it shows the layout the screen names and gives the screen the session's service locator of its
// activity (SessionHolderProvider).
package app.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    abstract val layoutId: Int

    abstract val viewModel: VM

    val sessionHolder: SNSSessionHolder get() = (requireActivity() as SessionHolderProvider).sessionHolder

    /** Puts the host's navigation back as this screen wants it. */
    open fun restoreNavigation() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onResume() {
        super.onResume()
        restoreNavigation()
    }
}
