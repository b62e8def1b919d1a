/*
 * Runs a buy-with-card screen: the user picks a coin to pay and a coin to get, types the pay
 * amount, sees the computed buy amount, rate and available limit, and submits. onCreate builds a
 * BuyWithCardPresenter through a ViewModelProvider factory. onCreateView looks up the views into a
 * binding, and onViewCreated wires clicks, the max-amount action and the toolbar elevation.
 * Between onStart and onStop the fragment is attached to the presenter as its TradeListener. The
 * presenter then pushes whole states to onStateChanged, which redraws fields, errors, rate and
 * limit from them.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import app.zaldabex.ui.BurningViewModel
import app.coin.Coin
import app.di.AppComponent2
import app.fragmentfactory.ParamFragmentProvider
import app.format.formatAmount
import app.orders.data.ErrorHandler
import app.rewards.RewardExchangeType
import app.ui.util.formatCurrency
import app.ui.util.getAppComponent
import app.ui.util.showSnackbarWithDefaults
import chartdata.ProviderFactory
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import kotlinx.coroutines.launch
import presenter.buywithcard.BuyWithCardPresenter
import presenter.buywithcard.DepositComposeViewModel
import presenter.buywithcard.TradeListener
import ui.binding.LoginFormBinding
import ui.util.ScrollElevationListener
import ui.util.hideKeyboard
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import java.math.BigDecimal
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate

class BuyWithCardFragment : Fragment(), TradeListener, View.OnClickListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every binding!! below is valid only
     * while the view exists.
     */
    var binding: LoginFormBinding? = null

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: BuyWithCardPresenter
    /**
     * Created in onViewCreated; an onStateChanged call before that would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var visibilityController: ViewStateDelegate<TradeListener.Status>

    /**
     * A snackbar with an error icon is shown only for the resource-id form, where text is null and
     * resId is set.
     */
    override fun onMessage(text: String?, resId: Int?) {
        if (text == null && resId != null) {
            val message = getString(resId)
            view?.showSnackbarWithDefaults(message, R.drawable.ic_error) ?: return
        }
    }

    /**
     * phoneField is bound to input_sell and nameField to input_buy, and both route here, as the
     * buy button does.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.action_buy -> {
                binding!!.toolbar.elevation = 0F
                // The buy runs in the presenter's own viewModelScope, so it is not cancelled when
                // this view is destroyed.
                viewModel.viewModelScope.launch { viewModel.buy() }
            }

            R.id.input_sell -> viewModel.router.navigate(
                ParamFragmentProvider(
                    RewardExchangeType.PAY
                )
            )

            R.id.input_buy -> viewModel.router.navigate(
                ParamFragmentProvider(
                    RewardExchangeType.GET
                )
            )
        }
    }

    /**
     * ViewModelProvider keeps the presenter across configuration changes and asks the factory only
     * when none is stored for this fragment. The DepositComposeViewModel is registered under the
     * BuyWithCardPresenter class key, so that is what get() returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val appComponent = (requireContext().getAppComponent() as AppComponent2).self

        val dataProvider = ProviderFactory.create(ErrorHandler.from(appComponent.apiService))
        val vm = DepositComposeViewModel(
            appComponent.eventBus,
            appComponent.promoManager,
            appComponent.analyticsTracker,
            appComponent.gsonConverter,
            dataProvider,
            appComponent.clock,
            appComponent.tokenProvider,
            appComponent.deviceIdProvider,
            appComponent.flagProvider)

        val mapBuilder = c3_2(2)
        mapBuilder.d(BurningViewModel::class.java, appComponent.imageLoader)
        mapBuilder.d(BuyWithCardPresenter::class.java, vm)

        viewModelFactory = ViewModelFactory(mapBuilder.b())
        viewModel = ViewModelProvider(this, viewModelFactory).get(BuyWithCardPresenter::class.java)
    }

    /**
     * Each required child is looked up by id and a missing one throws a NullPointerException
     * naming its resource, for example "Missing required view with ID: <package>:id/action_buy".
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_buy_with_card, container, false)

        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val submitButton = ViewBindings.findChildViewById<Button>(view, R.id.action_buy)
            ?: throw missingView(R.id.action_buy)
        val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.buy_with_card_data)
            ?: throw missingView(R.id.buy_with_card_data)
        val loading = ViewBindings.findChildViewById<LoadingView>(view, R.id.buy_with_card_progress)
            ?: throw missingView(R.id.buy_with_card_progress)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(view, R.id.buy_with_card_toolbar)
            ?: throw missingView(R.id.buy_with_card_toolbar)
        val nameField = ViewBindings.findChildViewById<EvdatecInputField>(view, R.id.input_buy)
            ?: throw missingView(R.id.input_buy)
        val emailField = ViewBindings.findChildViewById<EvdatecInputField>(view, R.id.input_buy_amount)
            ?: throw missingView(R.id.input_buy_amount)
        val phoneField = ViewBindings.findChildViewById<EvdatecInputField>(view, R.id.input_sell)
            ?: throw missingView(R.id.input_sell)
        val addressField = ViewBindings.findChildViewById<EvdatecInputField>(view, R.id.input_sell_amount)
            ?: throw missingView(R.id.input_sell_amount)
        val errorText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_available)
            ?: throw missingView(R.id.tv_available)
        // tv_change_coins must exist in the layout but is not stored in the binding.
        ViewBindings.findChildViewById<ImageView>(view, R.id.tv_change_coins)
            ?: throw missingView(R.id.tv_change_coins)
        val hintText = ViewBindings.findChildViewById<TextView>(view, R.id.tv_rate)
            ?: throw missingView(R.id.tv_rate)

        binding = LoginFormBinding(
            view as ConstraintLayout,
            submitButton,
            scroll,
            loading,
            toolbar,
            nameField,
            emailField,
            phoneField,
            addressField,
            errorText,
            hintText
        )
        return view
    }

    override fun onDestroyView() {
        // The binding is dropped before super so the destroyed view hierarchy is not kept alive by
        // this fragment.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attaching comes first, before the state update and initState below, so this fragment is
        // registered as the listener when they run.
        viewModel.attachView(this)
        // Each typed change to the pay amount goes to the presenter, with null text sent as an
        // empty string.
        binding!!.addressField.setOnTextChanged {
            viewModel.onSellAmountChanged(it?.toString() ?: "")
        }
        // A screen that already has Data keeps showing it while initState reloads; any other state
        // is reset to Pending so the loader appears.
        if (viewModel.state.innerState !is TradeListener.Status.Data) {
            viewModel.updateState(viewModel.state.copy(innerState = TradeListener.Status.Pending))
        }
        viewModel.viewModelScope.launch { viewModel.initState() }
    }

    override fun onStop() {
        with(binding!!) {
            // These dispose calls pair with the watcher set in onStart, so no typed text reaches a
            // detached presenter.
            emailField.textWatcher.dispose()
            addressField.textWatcher.dispose()
        }
        viewModel.detachView(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding!!) {
            toolbar.setNavigationOnClickListener { findNavController().popBackStack() }
            toolbar.navigationIcon?.setTint(ContextCompat.getColor(requireContext(), R.color.color_on_background))
            // Data shows only the scroll content, while Pending shows the scroll content with the
            // loading view over it.
            visibilityController = ViewStateDelegate<TradeListener.Status>().apply {
                addState(TradeListener.Status.Data::class.java, scroll)
                addState(TradeListener.Status.Pending::class.java, scroll, loading)
            }
            submitButton.setOnClickListener(this@BuyWithCardFragment)
            phoneField.setOnClickListener(this@BuyWithCardFragment)
            nameField.setOnClickListener(this@BuyWithCardFragment)

            // fills the sell amount with the maximum available
            addressField.setActionListener {
                // Does nothing unless the state is Data with a limit; otherwise the action is
                // ignored.
                val data = viewModel.state.innerState as? TradeListener.Status.Data
                data?.limit?.let {
                    viewModel.onSellAmountChanged(it.fromCurrencyLimits.max.toString())
                }
            }
            // getDimension returns pixels. The toolbar starts flat, and ScrollElevationListener
            // changes its elevation, with this value as the raised one, as the content scrolls.
            val pxValue = binding!!.scroll.context.resources.getDimension(R.dimen.elevation_small)
            toolbar.elevation = 0F
            val scrollListener = ScrollElevationListener(toolbar, pxValue)
            binding!!.scroll.setOnScrollChangeListener(scrollListener)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onStateChanged(state: TradeListener.State) {
        val status = state.innerState
        visibilityController.switchState(status)
        // emailField, bound to input_buy_amount, is disabled on every state, so the buy amount
        // only comes from the presenter.
        binding!!.emailField.isEnabled = false
        if(status is TradeListener.Status.Data) {
            with(binding!!) {
                val data = status as TradeListener.Status.Data

                val sellAmount: String = data.sellAmount
                val buyAmount: String = data.buyAmount
                // Submit needs both amounts; for example, sell "10" with buy "" leaves the button
                // disabled.
                val hasAmounts = sellAmount.isNotEmpty() && buyAmount.isNotEmpty()

                submitButton.isEnabled = hasAmounts
                val sellCurrency = state.sellCoin
                phoneField.setText(sellCurrency)
                phoneField.setRightArrowVisibility(View.VISIBLE)
                val buyCurrency = state.buyCoin

                nameField.setText(buyCurrency)
                nameField.setRightArrowVisibility(View.VISIBLE)

                phoneField.setCoinIcon(sellCurrency)
                nameField.setCoinIcon(buyCurrency)

                val error = status as? TradeListener.Status.Data

                error?.let {inputError->
                    val messageRes = inputError.error?.messageRes
                    // The pay-side error is built from the message resource plus the error's own
                    // message text, for example "<resource text> 0.5". With no messageRes the
                    // error is cleared.
                    if (messageRes == null) {
                        addressField.hideError()
                    } else {
                        val errorMessage = getString(messageRes) + " " + (inputError.error!!.message ?: "")
                        addressField.showError(errorMessage)
                    }

                    val detailsRes = inputError.error?.detailsRes
                    if (detailsRes == null) {
                        emailField.hideError()
                    } else if (inputError.buyAmount.isNotEmpty()) {
                        val errorMessage = getString(detailsRes) + " " + (inputError.error!!.details ?: "")
                        emailField.showError(errorMessage)
                    } else {
                        emailField.hideError()
                    }
                }

                // Both amounts go through setTextKeepingSelection, so a redraw while typing leaves
                // the cursor in place.
                setTextKeepingSelection(sellAmount, addressField)
                setTextKeepingSelection(buyAmount, emailField)

                val coin = if (!sellCurrency.isNullOrEmpty()) {
                     Coin.get(sellCurrency)
                } else null

                val rate = data.rate
                // A rate of exactly zero, checked with compareTo so scale is ignored, shows "0".
                // Otherwise the hint reads as one unit of the buy coin priced in the sell coin,
                // for example "1 BTC = <rate> USD".
                hintText.text = if(rate.compareTo(BigDecimal.ZERO) == 0) "0" else "1 $buyCurrency = ${formatCurrency(rate, true, 2, 2)} ${sellCurrency}"

                val limit = data.limit

                limit?.fromCurrencyLimits?.let {
                    // With a known sell coin the maximum is formatted for that coin; otherwise the
                    // raw value is shown.
                    val maxLimit = if (coin != null) it.max.formatAmount(coin) else it.max

                    errorText.text = getString(R.string.withdraw_available_title, maxLimit)
                }

                // The trend arrow needs a non-zero old rate: with oldRate 100, a rate of 101 gives
                // the up arrow, 99 the red down arrow, and 100 no arrow.
                val iconTint = if(data.oldRate.compareTo(BigDecimal.ZERO) != 0){
                    when {
                        rate > data.oldRate -> R.drawable.ic_arrow_up
                        rate < data.oldRate -> R.drawable.ic_arrow_down_red
                        else -> null
                    }
                }else null

                val toolbarIconTint = iconTint?.let{
                    ContextCompat.getDrawable(requireContext(), it)
                }
                // The arrow drawable, or null to remove it, goes at the right of the rate text.
                hintText.setCompoundDrawablesWithIntrinsicBounds(null, null, toolbarIconTint, null)
            }
        }else if(status is TradeListener.Status.Pending){
            // Pending hides the soft keyboard so it doesn't cover the loader.
            view?.hideKeyboard()
        }
    }

    /**
     * Equal text is skipped so the cursor isn't reset while the user types. When text is replaced,
     * the old cursor position is restored, or the cursor moves to the end if that fails. For
     * example, a cursor at 4 in "12345" replaced by "12" cannot be restored and moves to 2.
     */
    fun setTextKeepingSelection(text: String, editText: EvdatecInputField) {
        if (text != editText.text.toString()) {
            val selection = editText.selectionStart
            editText.setTextWithoutNotification(text)
            try {
                editText.setSelection(selection)
            } catch (e : Exception) { // the previous selection may be out of range for the new text
                editText.setSelection(editText.text?.length ?: 0)
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
