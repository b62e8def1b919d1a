/*
 * Runs an exchange screen that turns an entered amount into a view-model update and shows the
 * amount, balance and exchange state that the view model sends back. onCreate builds the
 * view-model factory from app-component providers, and the viewModel delegate needs that factory,
 * so viewModel can only be read after onCreate. onCreateView inflates the layout, checks that each
 * required view is present and wraps ten of them in a ToolbarFormBinding. onViewCreated sets fixed
 * labels, wires listeners and collects the view-model flows, and onStart asks for a fresh balance.
 * The binding is the state these methods share: it is null outside the view's lifetime, and every
 * use goes through a safe call, so late calls do nothing.
 */
package norrovel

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import com.evdatec.android.view.base.widget.EvdatecInputField
import com.evdatec.android.view.loading.ui.view.LoadingView
import app.di.AppComponent2
import app.ui.util.getAppComponent
import market.OrderBookViewModel
import orderbook.ClickListener
import ui.binding.ToolbarFormBinding
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import kotlinx.coroutines.launch

class ExchangeRPFragment : Fragment() {

    /**
     * Left uninitialized until onCreate, so reading viewModel earlier throws
     * UninitializedPropertyAccessException when the viewModels lambda runs.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: ExchangeRPViewModel by viewModels { viewModelFactory }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment keeps no views once its
     * view is destroyed.
     */
    private var binding: ToolbarFormBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws ClassCastException if the component returned for this context is not an
        // AppComponent2.
        val component = (getAppComponent(requireContext()) as AppComponent2).appComponent
        val factory = ExchangeRPViewModelFactory(
            component.coroutineScopeHolderProvider,
            component.authRepositoryProvider,
            component.balanceRepositoryProvider,
            component.connectivityMonitorProvider,
            component.settingsStoreProvider,
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(OrderBookViewModel::class.java, component.orderBookViewModelProvider)
        mapBuilder.d(ExchangeRPViewModel::class.java, factory)
        val providers = mapBuilder.b()
        // The only assignment of viewModelFactory, which must happen before the first read of
        // viewModel.
        viewModelFactory = ViewModelFactory(providers)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself, so
        // the container only supplies layout parameters.
        val rootView = inflater.inflate(R.layout.exchange_rp_fragment, container, false)

        // Every view of the layout must be present, the first missing one is reported
        fun missingView(id: Int) = NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )

        val submitButton = ViewBindings.findChildViewById<Button>(rootView, R.id.action_exchange)
            ?: throw missingView(R.id.action_exchange)
        // The result is discarded, so this lookup only makes a layout without the scroll view fail
        // here.
        ViewBindings.findChildViewById<NestedScrollView>(rootView, R.id.exchanger_scroll)
            ?: throw missingView(R.id.exchanger_scroll)
        val toolbar = ViewBindings.findChildViewById<Toolbar>(rootView, R.id.exchanger_toolbar)
            ?: throw missingView(R.id.exchanger_toolbar)
        val buyField = ViewBindings.findChildViewById<EvdatecInputField>(rootView, R.id.input_buy)
            ?: throw missingView(R.id.input_buy)
        val buyAmountField = ViewBindings.findChildViewById<EvdatecInputField>(rootView, R.id.input_buy_amount)
            ?: throw missingView(R.id.input_buy_amount)
        val sellField = ViewBindings.findChildViewById<EvdatecInputField>(rootView, R.id.input_sell)
            ?: throw missingView(R.id.input_sell)
        val sellAmountField = ViewBindings.findChildViewById<EvdatecInputField>(rootView, R.id.input_sell_amount)
            ?: throw missingView(R.id.input_sell_amount)
        val availableText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_available)
            ?: throw missingView(R.id.tv_available)
        // Checked for presence only, and the image view is not kept in the binding.
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.tv_change_coins)
            ?: throw missingView(R.id.tv_change_coins)
        val timerText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_order_book_timer)
            ?: throw missingView(R.id.tv_order_book_timer)
        val rateText = ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_rate)
            ?: throw missingView(R.id.tv_rate)
        // Presence check only, like the loading view below.
        ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_rate_header)
            ?: throw missingView(R.id.tv_rate_header)
        ViewBindings.findChildViewById<LoadingView>(rootView, R.id.v_exchanger_progress)
            ?: throw missingView(R.id.v_exchanger_progress)

        // Assumes the layout root is a ConstraintLayout, otherwise ClassCastException is thrown.
        val layout = rootView as ConstraintLayout
        // Every argument has passed a non-null check above, so the binding holds no missing view.
        binding = ToolbarFormBinding(
            layout,
            submitButton,
            toolbar,
            buyField,
            buyAmountField,
            sellField,
            sellAmountField,
            availableText,
            timerText,
            rateText,
        )

        return layout
    }

    override fun onDestroyView() {
        // Dropping the reference lets the destroyed views be collected while the fragment instance
        // lives on.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Launched in viewModelScope, so the balance update is not cancelled when the fragment
        // stops, and it runs again on every onStart.
        viewModel.viewModelScope.launch {
            viewModel.updateBalance()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.submitButton?.setOnClickListener(ClickHandler(0, this))
        binding?.toolbar?.setNavigationOnClickListener(ClickListener(2, this))
        binding?.toolbar?.navigationIcon?.setTintList(
            ContextCompat.getColorStateList(requireContext(), R.color.color_on_background)
        )


        val icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)

        binding?.subtitleText?.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            icon,
            null
        )
        // The rate label is fixed text and is not read from the view model.
        binding?.subtitleText?.setText("1 RP = 1 KEX")

        binding?.titleText?.visibility = View.GONE

        binding?.confirmField?.setCoinIcon("KEX")
        binding?.confirmField?.setText("KEX Token")

        binding?.usernameField?.setCoinIcon("RP")
        binding?.usernameField?.setText("Reward point")

        // Seeds the field with the current amount before the collector below starts.
        binding?.emailField?.setText(viewModel.amount.value.toString())
        binding?.emailField?.setTextChangedListener {
            if (it != null) {
                val text = it.toString()
                // A leading double zero is collapsed to a single zero
                val isDoubleZero = text == "00"
                // Typing 0 twice gives "00", which becomes "0" with the cursor after it, while
                // "00" still parses to zero below.
                if (isDoubleZero) {
                    binding?.emailField?.setText("0")
                    binding?.emailField?.setSelection(1)
                }

                // Text that is not a number becomes null, for example "1.5" gives 1.5, while ""
                // and "abc" give null, and null is passed on unchanged.
                val amount = text.toBigDecimalOrNull()
                viewModel.updateAmount(amount)
            }
        }

        // Disabled, so this field only mirrors the amount.
        binding?.passwordField?.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emitted amount is written to both fields with the cursor at the end, and a null
            // amount puts the cursor at 0. The collection ends when the view lifecycle is
            // destroyed.
            viewModel.amount.collect { amount ->
                binding?.passwordField?.setText(amount?.toString())
                binding?.emailField?.setText(amount?.toString())
                binding?.emailField?.setSelection(amount?.toString()?.length ?: 0)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.canExchange.collect { canExchange ->
                if (canExchange) {
                    binding?.emailField?.let { field ->
                        field.inputContainer.background = field.errorBackground
                    }
                    binding?.errorText?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_red
                        )
                    )
                } else {
                    binding?.emailField?.resetState()
                    binding?.errorText?.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.color_on_secondary
                        )
                    )
                }
            }
        }

        // Shows "0 KEX" until the balance flow emits its first value.
        binding?.errorText?.setText(
            getString(R.string.withdraw_available_title, "0 KEX")
        )
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.balance.collect { balance ->
                binding?.errorText?.text = getString(R.string.withdraw_available_title, "$balance KEX")
            }
        }

        binding?.emailField?.setActionListener {
            // The action sets the amount to the current value of balanceFlow, which the amount
            // collector then writes back into both fields.
            viewModel.updateAmount(viewModel.balanceFlow.value)
        }
    }
}
