package app.transaction.factory

import androidx.fragment.app.Fragment
import com.evdatec.android.v2.exchangepointssreen.ui.ExchangeRPFragment
import navigation.Screen

/**
 * factory for exchange fragment
 */
object TransactionFragmentFactory : Screen() {

    /**
     * create exchange fragment instance
     */
    override fun createFragment(): Fragment = ExchangeRPFragment()
}
