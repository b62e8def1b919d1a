/*
 * Shows a full-screen Compose currency picker inside a view-binding layout and reports the chosen
 * item through a callback. Callers use newInstance, which sets the list and callback through
 * argument delegates whose setters only this class can reach. The lifecycle methods run in order:
 * onCreate injects through the app component's select-currency subcomponent, onCreateView inflates
 * the binding, and onViewCreated puts SelectCurrencyView into its composeView. Both the back
 * action and a selection end with the activity's onBackPressed, so picking an item also leaves the
 * screen.
 */
package com.evdatec.android.v2.selectcurrencyscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment

import com.evdatec.android.databinding.SelectCurrencyFragmentBinding
import com.evdatec.android.v2.selectcurrencyscreen.navigation.SelectCurrencyItem
import com.evdatec.android.v2.selectcurrencyscreen.ui.selectcurrencyview.SelectCurrencyView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.getAppComponent

import ru.zentano.android.view.base.ui.extension.argument

class SelectCurrencyFragment : Fragment() {

    var currencies: List<SelectCurrencyItem> by argument()
        private set

    var onSelect: (SelectCurrencyItem) -> Unit by argument()
        private set

    /**
     * This is non-null only between onCreateView and onDestroyView, and the safe calls below skip
     * their work when it is null.
     */
    private var _binding: SelectCurrencyFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = SelectCurrencyFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.composeView?.apply {
            // This ties disposal of the composition to the view tree's lifecycle, so it ends with
            // this fragment's view and not only with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // For a selection, the chosen item goes to the fragment's onSelect first, and
                    // the back press comes after it.
                    SelectCurrencyView(
                        modifier = Modifier.fillMaxSize(),
                        moveBack = { requireActivity().onBackPressed() },
                        items = currencies,
                        onSelect = {
                            onSelect.invoke(it)
                            requireActivity().onBackPressed()
                        }
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun injectComponent() {
        // requireContext throws if the fragment is not attached, but onCreate runs after
        // attachment.
        requireContext()
            .getAppComponent()
            .selectCurrencyComponentBuilder()
            .build()
            .inject(this)
    }

    companion object {
        /**
         * The setters are private, so this is how both values get set before onViewCreated reads
         * them.
         */
        fun newInstance(currencies: List<SelectCurrencyItem>, onSelect: (SelectCurrencyItem) -> Unit): SelectCurrencyFragment =
            SelectCurrencyFragment()
                .also {
                    it.currencies = currencies
                    it.onSelect = onSelect
                }
    }
}
