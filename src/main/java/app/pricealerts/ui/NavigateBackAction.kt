/*
 * Back callback that sends a back press through the fragment's activity dispatcher;
 * requireActivity throws if the fragment is detached.
 */
package app.pricealerts.ui

class NavigateBackAction(private val fragment: PriceAlertTypeFragment): Function0<Unit> {
    override fun invoke() = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
