/*
 * Screen for exchanging KEX tokens into reward points. The fragment injects its factory in
 * onCreate and inflates the binding in onCreateView. onViewCreated then sends clicks and
 * sell-field edits to the view model and collects its amount, amountError and kexBalance flows
 * back into the views. The collected amount is written into both the sell and buy fields, matching
 * the fixed "1 RP = 1 KEX" label. The balance is refreshed on each onStart, and the binding is
 * nulled in onDestroyView, so every view access goes through a safe call.
 */
package com.evdatec.android.v2.exchangepointssreen.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.evdatec.android.R
import com.evdatec.android.databinding.ExchangeRpFragmentBinding
import com.evdatec.android.view.base.extension.getAppComponent
import kotlinx.coroutines.launch
import javax.inject.Inject

class ExchangeRPFragment : Fragment() {

    private var _binding: ExchangeRpFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The factory is read lazily on first use of viewModel, so the injection in onCreate must
     * happen before onViewCreated touches it.
     */
    private val viewModel: ExchangeRPViewModel by viewModels { viewModelFactory }

    companion object {
        fun newInstance(): ExchangeRPFragment {
            return ExchangeRPFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeInjection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ExchangeRpFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.actionExchange?.setOnClickListener {
            viewModel.onExchangePressed()
        }

        _binding?.exchangerToolbar?.setNavigationOnClickListener {
            viewModel.onBackPressed()
        }
        _binding?.exchangerToolbar?.navigationIcon?.setTintList(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.color_on_background
            )
        )

        _binding?.tvRate?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up),
            null
        )

        _binding?.tvRate?.text = "1 RP = 1 KEX"
        _binding?.tvOrderBookTimer?.isVisible = false

        _binding?.inputSell?.setCoinIcon("KEX")
        _binding?.inputSell?.text = "KEX Token"

        _binding?.inputBuy?.setCoinIcon("RP")
        _binding?.inputBuy?.text = "Reward point"

        // Seeds the sell field from the flow's current value before the collector below starts.
        _binding?.inputSellAmount?.text = viewModel.amount.value.toString()
        _binding?.inputSellAmount?.doAfterTextChanged { editable ->
            editable ?: return@doAfterTextChanged

            val amountString = editable.toString()
            // Typing a second zero into "0" gives "00", which is replaced by a single "0" with the
            // cursor after it.
            if (amountString == "00") {
                _binding?.inputSellAmount?.setText("0")
                _binding?.inputSellAmount?.setSelection(1)
            }

            // Text that is not a number, such as an empty field, reaches the view model as null.
            viewModel.amountChanged(amountString.toBigDecimalOrNull())
        }

        // The buy field only mirrors the amount, so it is not editable.
        _binding?.inputBuyAmount?.isEnabled = false


        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.amount.collect { amount ->
                _binding?.inputBuyAmount?.text = amount?.toString()
                _binding?.inputSellAmount?.setText(amount?.toString())
                // Moves the cursor after the last character of the written amount, or to position
                // 0 when the amount is null.
                _binding?.inputSellAmount?.setSelection(amount?.toString()?.length ?: 0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.amountError.collect { isError ->
                if (isError) {
                    _binding?.inputSellAmount?.showErrorWithoutText()
                    _binding?.tvAvailable?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_red)
                    )
                } else {
                    _binding?.inputSellAmount?.clearError()
                    _binding?.tvAvailable?.setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.color_on_secondary)
                    )
                }
            }
        }


        // Shows 0 KEX until the first balance value arrives from the flow below.
        _binding?.tvAvailable?.text = getString(R.string.available_amount, "0", "KEX")
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.kexBalance.collect { kexBalance ->
                _binding?.tvAvailable?.text = getString(
                    R.string.available_amount,
                    "$kexBalance",
                    "KEX"
                )
            }
        }

        // The field's action button asks the view model to fill in the maximum amount.
        _binding?.inputSellAmount?.setActionListener {
            viewModel.setMax()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen reloads the balance that feeds
        // kexBalance.
        viewModel.updateBalance()
    }


    override fun onDestroyView() {
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // lives on; later accesses through the safe calls then do nothing.
        _binding = null
        super.onDestroyView()
    }

    private fun makeInjection() {
        requireContext().getAppComponent()
            .exchangeRPComponentBuilder()
            .build()
            .inject(exchangeRPFragment = this)
    }
}
