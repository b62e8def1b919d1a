// Stand-in for the KYC vendor SDK's (not served) base of its activities: it shows the layout the
// screen names, builds the session's service locator from the session the starting Intent carries
// ("sns_extra_session") and keeps the screen's view model.
package com.ixrevan.sns.core.presentation.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.IntentCompat
import com.ixrevan.sns.core.common.SNSSession
import provider.SessionHolderProvider
import session.SNSSessionHolder

abstract class BaseViewModelActivity<VM : BaseViewModel> : AppCompatActivity(), SessionHolderProvider {

    abstract fun getLayoutId(): Int

    abstract val viewModel: VM

    val vm: VM get() = viewModel

    val serviceLocator: SNSSessionHolder by lazy {
        SNSSessionHolder(
            this,
            requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_SESSION, SNSSession::class.java)) {
                "The SDK's screens are started with the session in \"$EXTRA_SESSION\""
            },
        )
    }

    override val sessionHolder: SNSSessionHolder get() = serviceLocator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayoutId() != 0) setContentView(getLayoutId())
    }

    fun getLocalizedString(resId: Int): String = getString(resId)

    companion object {
        const val EXTRA_SESSION = "sns_extra_session"
    }
}
