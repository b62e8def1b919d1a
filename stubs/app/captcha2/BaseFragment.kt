// Stand-in for the KYC vendor SDK's (not served) base of its fragments (this package's spelling): it
// shows the layout getLayoutResId() names and gives the screen the session's service locator of its
// activity (SessionHolderProvider); finishVerification() is the screen's way out.
package app.captcha2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseFragment : Fragment() {

    abstract fun getLayoutResId(): Int

    abstract fun getViewModel(): BaseViewModel

    fun getSessionHolder(): SNSSessionHolder = (requireActivity() as SessionHolderProvider).sessionHolder

    open fun finishVerification() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)
}
