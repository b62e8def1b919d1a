/*
 * A form for buying a coin with fiat, driven by BuyWithCardPresenter, which comes from a
 * ViewModelProvider after component injection in onCreate. Between onStart and onStop, the
 * fragment is attached to the presenter. It forwards sell-amount edits, coin-picker taps, the sell
 * field's action and the buy button to the presenter, and gets State objects back through
 * setState. For Data, setState fills in the coin names, amounts, rate with its trend arrow,
 * available limit and field errors. The binding exists only between onCreateView and
 * onDestroyView, so binding calls outside that window throw.
 */
package com.evdatec.android.view.buy_with_card.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.snackbar.Snackbar
import com.evdatec.android.R
import com.evdatec.android.databinding.FragmentBuyWithCardBinding
import com.evdatec.android.domain.base.Coin
import com.evdatec.android.presentation.buy_with_card.BuyWithCardPresenter
import com.evdatec.android.presentation.buy_with_card.BuyWithCardView
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.addElevationUpdater
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.showCustomSnackbar
import com.evdatec.android.view.base.extension.toCurrency
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.fiat_coins_list.model.FiatCoinsListType
import com.evdatec.android.view.snackbar.ui.view.CustomSnackbar

import java.math.BigDecimal

import javax.inject.Inject

import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.base.ui.extension.hideKeyboard

class BuyWithCardFragment : Fragment(), BuyWithCardView, View.OnClickListener {
    companion object {
        fun newInstance(): Fragment =
            BuyWithCardFragment()
    }


    /**
     * Set in onCreateView and cleared in onDestroyView. Reading binding while this is null throws
     * a NullPointerException.
     */
    private var _binding : FragmentBuyWithCardBinding? = null

    val binding: FragmentBuyWithCardBinding
        get() = _binding!!

    private lateinit var presenter: BuyWithCardPresenter
    private lateinit var viewStateDelegate: ViewStateDelegate<BuyWithCardView.DataState>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because viewModelFactory is a lateinit field that
        // inject(this) fills and the ViewModelProvider call reads.
        injectComponent()

        presenter = ViewModelProvider(this, viewModelFactory)
            .get(BuyWithCardPresenter::class.java)
    }

    private fun injectComponent() {
        requireContext()
            .getAppComponent()
            .buyWithCardComponentBuilder()
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        _binding = FragmentBuyWithCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buyWithCardToolbar.apply {
            setNavigationOnClickListener {
                requireActivity().onBackPressed()
            }
            navigationIcon?.setTint(
                ContextCompat.getColor(requireContext(), R.color.color_on_background)
            )
        }

        viewStateDelegate = ViewStateDelegate()
        // Data shows only the data panel. Loading shows the data panel together with the progress
        // view, so the form stays on screen while loading.
        viewStateDelegate.addState<BuyWithCardView.DataState.Data>(binding.buyWithCardData)
        viewStateDelegate.addState<BuyWithCardView.DataState.Loading>(binding.buyWithCardData, binding.buyWithCardProgress)


        binding.actionBuy.setOnClickListener(this@BuyWithCardFragment)

        binding.inputSell.setOnClickListener(this@BuyWithCardFragment)
        binding.inputBuy.setOnClickListener(this@BuyWithCardFragment)

        // The sell field's action asks the presenter to fill in the maximum fiat amount.
        binding.inputSellAmount.setActionListener {
            presenter.setMaxFiat()
        }

        binding.buyWithCardData.addElevationUpdater(
            R.dimen.elevation_small,
            binding.buyWithCardToolbar
        )
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)

        // Added on every start and removed in onStop, so edits are forwarded only while the
        // presenter has this view attached. A null Editable is sent as an empty string.
        binding.inputSellAmount.doAfterTextChanged {
            presenter.onSellAmountChanged(it?.toString() ?: "")
        }

        // Data is requested on every start, after the view has been attached.
        presenter.getData()
    }

    override fun onStop() {
        binding.inputBuyAmount.clearTextChangedListeners()
        binding.inputSellAmount.clearTextChangedListeners()

        presenter.detachView(this)
        super.onStop()

    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun setState(state: BuyWithCardView.State) {
        viewStateDelegate.switchState(state.innerState)

        // The buy amount field is disabled in every state, so only the sell amount can be typed.
        binding.inputBuyAmount.isEnabled = false

        when (val innerState = state.innerState) {
            is BuyWithCardView.DataState.Data -> {
                // Buying is allowed only when both amount strings are non-empty.
                binding.actionBuy.isEnabled = innerState.sellAmount.isNotEmpty() && innerState.buyAmount.isNotEmpty()

                with(binding) {
                    inputSell.text = state.sellCoin
                    inputSell.setRightArrowVisibility(View.VISIBLE)

                    inputBuy.text = state.buyCoin
                    inputBuy.setRightArrowVisibility(View.VISIBLE)

                    inputSell.setCoinIcon(state.sellCoin)
                    inputBuy.setCoinIcon(state.buyCoin)
                }

                handleErrors(innerState)

                // Each field is rewritten only when its text differs from the state, which keeps
                // the cursor steady while the user types.
                setAmount(innerState.sellAmount, binding.inputSellAmount)
                setAmount(innerState.buyAmount, binding.inputBuyAmount)

                // This is null when sellCoin is null or empty, and the limit below is then shown
                // unformatted.
                val activeCoin = state.sellCoin
                    .takeIf { !it.isNullOrEmpty() }
                    ?.let { Coin.fromCode(it) }

                with(binding.tvRate) {
                    // compareTo is used because BigDecimal.equals also compares scale, so 0.00
                    // would not equal ZERO. A non-zero rate is shown to exactly two fraction
                    // digits, as "1 <buyCoin> = <rate> <sellCoin>".
                    text = if (innerState.rate.compareTo(BigDecimal.ZERO) == 0) {
                        "0"
                    } else {
                        "1 ${state.buyCoin} = ${
                            innerState.rate.toCurrency(
                                true,
                                minFractionDigits = 2,
                                maxFractionDigits = 2
                            )
                        } ${state.sellCoin}"
                    }
                }

                // A null limit leaves the previous available text in place.
                innerState.limit?.apply {
                    binding.tvAvailable.text = getString(
                        R.string.fiat_available,
                        if (activeCoin != null) {
                            CurrencyFormatter.format(this.fromCurrencyLimits.max, activeCoin)
                        } else {
                            this.fromCurrencyLimits.max
                        }
                    )
                }

                // An old rate of zero counts as having no earlier rate, so no arrow is shown. For
                // example, oldRate 100 and rate 101 gives the up arrow, 99 gives the red down
                // arrow, and an equal rate gives none.
                val arrowIcon = when {
                    BigDecimal.ZERO.compareTo(innerState.oldRate) == 0 -> null
                    innerState.rate > innerState.oldRate -> R.drawable.ic_arrow_up
                    innerState.rate < innerState.oldRate -> R.drawable.ic_arrow_down_red
                    else -> null
                }

                val arrowDrawable =
                    arrowIcon?.let { ContextCompat.getDrawable(requireContext(), it) }

                // Passing null here clears an arrow left from an earlier state.
                binding.tvRate.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, arrowDrawable, null
                )
            }
            is BuyWithCardView.DataState.Loading -> {
                // Hides the keyboard while a request is in progress.
                view?.hideKeyboard()
            }
            else -> {}
        }
    }

    private fun handleErrors(state: BuyWithCardView.DataState) {
        // Only Data carries errors, so every other state leaves the fields untouched.
        if (state !is BuyWithCardView.DataState.Data) return

        val error = state.error
        val sellError = error?.sellError
        // The message is the resource string followed by sellData. When sellData is null, the text
        // ends with a trailing space.
        if (error != null && sellError != null) {
            binding.inputSellAmount.showError(
                "${getString(sellError)} ${error.sellData ?: ""}"
            )
        } else {
            binding.inputSellAmount.clearError()
        }
        val buyError = error?.buyError
        if (error != null && buyError != null) {
            // A buy error is shown only when the buy field has text, so an empty buy field never
            // shows an error.
            if (state.buyAmount.isNotEmpty()) {
                binding.inputBuyAmount.showError(
                    "${getString(buyError)} ${error.buyData ?: ""}"
                )
            } else {
                binding.inputBuyAmount.clearError()
            }
        } else {
            binding.inputBuyAmount.clearError()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.action_buy -> {
                binding.buyWithCardToolbar.elevation = 0f
                presenter.buy()
            }
            R.id.input_sell -> presenter.openCoinsList(FiatCoinsListType.PAY)
            R.id.input_buy -> presenter.openCoinsList(FiatCoinsListType.GET)
        }
    }

    private fun showMessage(message: String) {
        view?.let {
            Snackbar
                .make(it, message, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Writes amounts coming from the presenter without notifying, so the update is not sent back
     * to onSellAmountChanged as a user edit.
     */
    private fun setAmount(amount: String, view: EvdatecInputField) {
        if (amount != view.text) {
            val offset = view.selectionStart
            view.setTextWithoutNotification(amount)
            // Restores the cursor to where it was before. If that offset no longer fits, for
            // example offset 5 after the text shrinks to "12", the fallback puts the cursor at the
            // end, at position 2.
            try {
                view.setSelection(offset)
            } catch (e: Exception) {
                view.setSelection(view.text?.length ?: 0)
            }
        }
    }

    override fun showMessage(text: String?, textResId: Int?) {
        // Only the resource-id form is shown, as a long custom snackbar with an error icon. A call
        // that passes text shows nothing.
        if (text == null && textResId != null) {
            view?.showCustomSnackbar(getString(textResId), R.drawable.ic_error, CustomSnackbar.CUSTOM_LONG_DURATION)
        }
    }
}
