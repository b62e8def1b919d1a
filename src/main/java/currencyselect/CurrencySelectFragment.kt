/*
 * Shows a Compose currency list inside a view-binding layout and returns the user's choice through
 * a callback. The currencies and onSelect values are read as fragment arguments. onCreateView
 * inflates and keeps the binding, onViewCreated puts the Compose content into its composeView, and
 * onDestroyView drops the binding. Both a back click and a selection pop the screen through the
 * activity's back dispatcher.
 */
package currencyselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.evdatec.android.databinding.SelectCurrencyFragmentBinding
import app.currency.select.SelectCurrencyItem
import androidx.compose.runtime.currentComposer
import currency.CurrencyList
import ru.zentano.android.view.base.ui.extension.argument
import app.di.AppComponent
import app.theme.AppTheme
import app.ui.util.getAppComponent

/**
 * Currency picker in Compose; the list and the selection callback come in through
 * argument.
 */
internal class CurrencySelectFragment : Fragment() {

    /**
     * Read only inside the composition set up in onViewCreated, so it is used once the view
     * exists.
     */
    var currencies by argument<List<SelectCurrencyItem>>()
    var onSelect by argument<(SelectCurrencyItem) -> Unit>()

    private var binding: SelectCurrencyFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = requireContext().getAppComponent()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = SelectCurrencyFragmentBinding.inflate(inflater, container, false)
        // Kept so onViewCreated can reach composeView; it is cleared again in onDestroyView.
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call renders nothing if the binding is null. onCreateView sets it before this
        // runs.
        binding?.composeView?.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // which matches when onDestroyView clears the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                AppTheme {
                    // On selection, the callback runs before the back press, so the caller has the
                    // item before this screen leaves. A back click only pops.
                    CurrencyList.render(
                        modifier = Modifier.fillMaxSize(),
                        onBackClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
                        currencies = currencies,
                        onSelect = { currency ->
                            onSelect(currency)
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        },
                        composer = currentComposer,
                        changed = 0,
                        defaults = 0
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the fragment holding the destroyed view while the fragment itself lives on, for
        // example on the back stack.
        binding = null
    }

    companion object {
        /**
         * No arguments are set here, so the caller assigns currencies and onSelect on the returned
         * instance.
         */
        fun newInstance() = CurrencySelectFragment()
    }
}
