// Stand-in for the KYC vendor SDK's (not served) base of its fragments (this package's spelling,
// BaseVmFragment): it shows the layout layoutRes() names, keeps the screen's view model, and gives
// the screen its texts and the session's service locator of its activity (SessionHolderProvider).
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    abstract fun layoutRes(): Int

    abstract val viewModel: VM

    val sessionHolder: SNSSessionHolder get() = (requireActivity() as SessionHolderProvider).sessionHolder

    fun sessionHolder(): SNSSessionHolder = sessionHolder

    fun textOf(resId: Int): CharSequence = getText(resId)

    fun getLocalizedString(resId: Int): String = getString(resId)

    fun resolveString(resId: Int): String = getString(resId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutRes(), container, false)
}
