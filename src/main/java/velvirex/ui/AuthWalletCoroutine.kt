/*
 * Resets the view model's balance repository, awaits a value from
 * exchangeRateProvider.setUserAgent, passes it as a Long to currencyConverter.authWallet, and then
 * either loads rewards for the wallet address or posts SignInScreen, depending on the Boolean
 * reply. The label field records which suspending call is outstanding, so each resume through n
 * continues at the matching step. C0 starts a fresh copy made by b.
 */
package velvirex.ui

import app.signin2.SignInScreen
import d50.p_2
import java.util.concurrent.CancellationException
import q40.n_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import w40.f_2
import w40.j_2
import kotlinx.coroutines.CoroutineScope
import q40.a

@f_2(
    c = "com.evdatec.android.v2.velvirex.ui.StakingViewModel\$authWallet\$1",
    f = "StakingViewModel.kt",
    l = [224, 231],
    m = "invokeSuspend"
)
class AuthWalletCoroutine(val viewModel: StakingViewModel, val walletAddress: String, completion: Continuation<in AuthWalletCoroutine>?) : j_2(2, completion as Continuation<Any?>?), p_2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 at start, 1 while setUserAgent is pending, 2 while authWallet is pending; any other value
     * makes n throw.
     */
    var label: Int = 0

    override fun C0(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (b(p1, p2) as AuthWalletCoroutine).n(Unit.a)
    }

    override fun b(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AuthWalletCoroutine(viewModel, walletAddress, completion as Continuation<AuthWalletCoroutine>) as Continuation<Unit>
    }

    // Any failure while fetching the value ends the coroutine without a result.
    override fun n(result: Any): Any? {
        val function = COROUTINE_SUSPENDED
        var loop: Any? = result
        when (label) {
            0 -> {
                n_2.b(loop)
                viewModel.balanceRepository.reset()
                try {
                    // Set before the call so that, if it suspends, the resume enters the 1 branch.
                    label = 1
                    loop = viewModel.exchangeRateProvider.setUserAgent("android okhttp production", this)
                    if (loop === function) return function
                } catch (ex: CancellationException) {
                    return Unit.a
                } catch (ex: Exception) {
                    return Unit.a
                }
            }
            1 -> {
                try {
                    n_2.b(loop)
                } catch (ex: CancellationException) {
                    return Unit.a
                } catch (ex: Exception) {
                    return Unit.a
                }
            }
            2 -> {
                n_2.b(loop)
                // Reached when authWallet suspended; gives the same outcome as the path after a
                // direct return.
                if (loop as Boolean) {
                    viewModel.loadRewards(walletAddress)
                } else {
                    viewModel.router.post(SignInScreen)
                }
                return Unit.a
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        try {
            // For example a result of 5 becomes 5L; a value that is not a Number throws
            // ClassCastException, which is caught and ends the coroutine.
            loop = (loop as Number).toLong() as Any
        } catch (ex: CancellationException) {
            return Unit.a
        } catch (ex: Exception) {
            return Unit.a
        }
        label = 2
        // This call sits outside any try, so its exceptions are not caught here.
        loop = viewModel.currencyConverter.authWallet((loop as Long), (this))
        if (loop === function) return function
        if (loop as Boolean) {
            viewModel.loadRewards(walletAddress)
        } else {
            viewModel.router.post(SignInScreen)
        }
        return Unit.a
    }
}
