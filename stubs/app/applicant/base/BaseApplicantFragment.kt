// Stand-in for the KYC vendor SDK's (not served) base of its applicant data screens: it shows the
// layout getLayoutId() names and the screen's progress (sns_progress), and gives the screen its
// texts and the session's service locator of its activity (SessionHolderProvider).
package app.applicant.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.evdatec.android.R
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseApplicantFragment<VM : BaseViewModel> : Fragment() {

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    fun getServiceLocator(): SNSSessionHolder = (requireActivity() as SessionHolderProvider).sessionHolder

    fun getLocalizedString(resId: Int): String = getString(resId)

    fun getLoadingView(): View? = view?.findViewById(R.id.sns_progress)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)
}
