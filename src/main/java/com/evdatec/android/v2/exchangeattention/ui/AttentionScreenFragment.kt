/*
 * Hosts the exchange attention Compose view inside a view-binding layout and routes its actions:
 * back goes to the activity, while confirm and cancel go to the view model. The fragment injects
 * itself in onCreate, and the lazily created view model then uses the injected factory. The amount
 * is set through newInstance and is later passed to confirm.
 */
package com.evdatec.android.v2.exchangeattention.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider

import com.evdatec.android.databinding.AttentionScreenFragmentBinding
import com.evdatec.android.v2.exchangeattention.AttentionView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.view.base.extension.appComponent

import java.math.BigDecimal

import javax.inject.Inject

import ru.zentano.android.view.base.ui.extension.argument

class AttentionScreenFragment : Fragment() {

    private var _binding: AttentionScreenFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var amount: BigDecimal by argument()

    /**
     * Created lazily on first use, which happens only inside the confirm and cancel callbacks, so
     * viewModelFactory has been injected by then.
     */
    private val viewModel: AttentionScreenViewModel by viewModels { viewModelFactory }

    companion object {
        /**
         * With no argument the amount defaults to zero, so confirm then receives BigDecimal.ZERO.
         */
        fun newInstance(amount: BigDecimal = BigDecimal.ZERO) =
            AttentionScreenFragment().apply {
                this.amount = amount
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = AttentionScreenFragmentBinding.inflate(inflater, container, false)

        _binding?.screenView?.apply {
            // Frees the composition when the fragment's view lifecycle is destroyed, not when the
            // view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AttentionView(
                        modifier = Modifier.fillMaxSize(),
                        moveBack = {
                            requireActivity().onBackPressed()
                        },
                        confirm = {
                            viewModel.confirm(amount)
                        },
                        cancel = {
                            viewModel.cancel()
                        },
                    )
                }
            }
        }

        return  _binding?.root
    }

    override fun onDestroyView() {
        // Cleared so that the fragment keeps no reference to a destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun makeInjection() {
        requireContext().appComponent
            .exchangeAttentionComponentBuilder()
            .build()
            .inject(this)
    }
}
