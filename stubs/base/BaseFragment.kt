// Stand-in for the KYC vendor SDK's (not served) base of its fragments (this package's spelling,
// BaseFragment): it shows the layout getLayoutId() names, and gives the screen its texts and the
// session's service locator of its activity (SessionHolderProvider).
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun provideViewModel(): VM

    fun getSessionHolder(): SNSSessionHolder = (requireActivity() as SessionHolderProvider).sessionHolder

    fun getLocalizedText(resId: Int): CharSequence = getText(resId)

    fun getLocalizedHint(resId: Int): CharSequence = getText(resId)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)
}
