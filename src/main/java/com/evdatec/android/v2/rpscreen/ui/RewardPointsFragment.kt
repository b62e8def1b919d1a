/*
 * Shows the reward points screen as Compose content inside a view-binding layout. Injection runs
 * in onCreate, before the lazily created view model is first read. The composition collects the
 * view model's two state flows and formats them into a points string and a dollar string. onStart
 * refreshes the balance each time the screen becomes visible. The status bar takes a fixed colour
 * while the view exists and is reset from the theme when the view is destroyed.
 */
package com.evdatec.android.v2.rpscreen.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.databinding.RewardPointsFragmentBinding
import com.evdatec.android.v2.rpscreen.ui.rewardpointsview.RewardPointsView
import com.evdatec.android.v2.theme.AppTheme
import com.evdatec.android.v2.theme.xFF7E2DFA
import com.evdatec.android.view.base.CurrencyFormatter
import com.evdatec.android.view.base.extension.formatWithGrouping
import com.evdatec.android.view.base.extension.getAppComponent
import com.evdatec.android.view.base.extension.resolveColorAttribute
import javax.inject.Inject

class RewardPointsFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView, and cleared there so the fragment does not
     * keep the old view hierarchy.
     */
    private var _binding: RewardPointsFragmentBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access through the injected factory, so nothing may read it before
     * makeInjection has run in onCreate.
     */
    private val viewModel by viewModels<RewardPointsViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        makeInjection()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = RewardPointsFragmentBinding.inflate(inflater, container, false)
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().window.statusBarColor = Color.xFF7E2DFA.toArgb()

        // Ties disposal of the composition to the view tree's lifecycle owner, so the composition
        // lives as long as the fragment's view.
        _binding?.screenView?.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        _binding?.screenView?.setContent {
            // collectAsState recomposes whenever either flow emits; for example, 12345 points show
            // as a grouped number with no decimals, followed by " RP".
            val rpPoints by viewModel.rpPoints.collectAsState()
            val rpPointsValue by viewModel.rpPointsValue.collectAsState()
            AppTheme {
                // The navigation callbacks are forwarded to the view model, and the welcome bonus
                // and referral actions also pass the host activity.
                RewardPointsView(
                    rpPoints = "${rpPoints.formatWithGrouping(maxFractionDigits = 0)} RP",
                    rpPointsValue = CurrencyFormatter.formatDollars(rpPointsValue.toDouble(), true),
                    moveBack = { requireActivity().onBackPressed() },
                    goNext = { viewModel.openNextScreen() },
                    welcomeBonusAction = { viewModel.openGetWelcomeBonusScreen(requireActivity()) },
                    referralProgramAction = { viewModel.openReferralProgramScreen(requireActivity()) }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including when the user returns from another screen, so the balance
        // is reloaded each time.
        viewModel.updateBalance()
    }

    override fun onDestroyView() {
        _binding = null

        // Reads the theme's statusBarColor attribute to undo the colour set in onViewCreated.
        requireActivity().window.statusBarColor = requireContext().resolveColorAttribute(
            android.R.attr.statusBarColor
        )

        super.onDestroyView()
    }

    private fun makeInjection() {
        requireContext().getAppComponent()
            .rewardPointsComponentBuilder()
            .build()
            .inject(this)
    }

    companion object {
        fun newInstance(): RewardPointsFragment = RewardPointsFragment()
    }
}
