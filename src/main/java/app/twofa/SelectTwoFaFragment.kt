/*
 * Shows the list of two-factor authentication methods with switches, driven by Select2FaPresenter
 * through the Select2FaView callbacks. onCreate builds the view-model factory, starts loading the
 * profile and registers the list delegates. onCreateView binds the views by hand, and
 * onViewCreated wires the toolbar, the list and state switching. The presenter is attached only
 * between onStart and onStop. Switch changes in the list flow back to it through
 * SwitchChangeHandler.
 */
package app.twofa

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.measurement.internal.c3_2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import app.profile.TwoFactorHeaderDelegate
import app.profile.TwoFactorSwitchAdapter
import app.ui.util.appComponent
import app.ui.util.showSnackbarWithDefaults
import app.di.AppComponent2
import app.di.DispatcherProvider
import app.di.SchedulerProvider
import app.orderhistory.DomainFactory
import app.zaldabex.ui.BurningViewModel
import app.recycler.ListAdapter
import app.security.model.SecurityListItem
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory
import ui.binding.ContainerBinding2
import ui.util.attachElevationScroll
import pelredor.Select2FaPresenter
import pelredor.Select2FaView

internal class SelectTwoFaFragment : Fragment(), Select2FaView {
    private var binding: ContainerBinding2? = null

    /**
     * Set in onViewCreated; a showState call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var stateAdapter: ViewStateDelegate<Select2FaView.State>

    private val adapter = ListAdapter<SecurityListItem>(0)

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate reads this
     * factory lazily on first access.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<Select2FaPresenter> { viewModelFactory }

    override fun showState(state: Select2FaView.State) {
        // Visibility is switched for every state, but the list contents change only for Data, so
        // Loading keeps the previous items.
        stateAdapter.switchState(state)
        if (state is Select2FaView.State.Data) {
            adapter.submitList(state.items)
        }
    }

    override fun showBeforeDisableAlert(token: Select2FaView.DialogToken.BeforeDisableWfaAlert) {
        val margin08dp = 10
        val margin04dp = 5
        val message = TextView(context).apply {
            setText(R.string.alert_twoFA_disable_description)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            // Padding is in raw pixels: 30 left and right, 20 top and 10 bottom.
            setPadding(margin04dp * 6, margin08dp * 2, margin04dp * 6, margin08dp)
        }
        MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MaterialAlertDialog,
        ).setCustomTitle(message).setPositiveButton(
            getString(R.string.withdraw_error_commission_action),
            DisableAlertConfirmListener(0, token),
        ).setNegativeButton(
            getString(R.string.cancel),
            DisableAlertCancelListener(),
        ).show()
    }

    override fun showError(
        message: String?,
        errorRes: Int,
        action: (() -> Unit)?,
    ) {
        // A non-null message takes priority over the resource text. The snackbar is skipped when
        // the fragment currently has no view.
        val text = message ?: getString(errorRes)
        view?.let { view ->
            showSnackbarWithDefaults(view, text, R.drawable.ic_error, 8000, action, 40)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val component = (requireContext().appComponent as AppComponent2).appComponentImpl
        val profileProvider = DomainFactory(
            component.eventBus,
            component.paymentProvider,
            component.gson,
            component.legalProvider,
            SchedulerProvider.InstanceHolder.INSTANCE,
            DispatcherProvider.InstanceHolder.INSTANCE,
            1,
        )
        val viewModelFactories = c3_2(2)
        viewModelFactories.d(BurningViewModel::class.java, component.imageLoader)
        viewModelFactories.d(Select2FaPresenter::class.java, profileProvider)
        // The factory is assigned here, before loadProfile first touches viewModel, so the lazy
        // lookup finds it.
        viewModelFactory = ViewModelFactory(viewModelFactories.b())

        viewModel.loadProfile(false)
        // Delegates are registered in onCreate, so they exist before onViewCreated attaches the
        // adapter to the list.
        adapter.addDelegate(TwoFactorHeaderDelegate())
        adapter.addDelegate(TwoFactorSwitchAdapter(SwitchChangeHandler(viewModel)))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_select_2fa, container, false)

        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.select_2fa_list
        val list: RecyclerView? = view.findViewById(missingId)
        if (list != null) {
            missingId = R.id.select_2fa_progress
            val progress: LoadingView? = view.findViewById(missingId)
            if (progress != null) {
                missingId = R.id.select_2fa_toolbar
                val toolbar: Toolbar? = view.findViewById(missingId)
                if (toolbar != null) {
                    // The layout root must be a FrameLayout; any other root fails this cast with
                    // ClassCastException.
                    val root = view as FrameLayout
                    binding = ContainerBinding2(root, list, progress, toolbar)
                    return root
                }
            }
        }
        // missingId still holds the id of the first lookup that returned null, so the message
        // names that view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // Clearing the binding drops the references to destroyed views while the fragment instance
        // may live on.
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Attaching in onStart pairs with detaching in onStop, so each start and stop cycle
        // attaches this view once.
        viewModel.attach(this)
    }

    override fun onStop() {
        viewModel.detach(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is set by onCreateView, which runs before this callback, so the non-null
        // assertion holds here.
        val b = binding!!

        b.thirdView.run {
            navigationIcon?.setTintList(ContextCompat.getColorStateList(requireContext(), R.color.color_on_background))
            setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }

        stateAdapter = ViewStateDelegate<Select2FaView.State>().also {
            // Data shows the list and the toolbar; Loading shows those plus the progress view.
            it.addState(Select2FaView.State.Data::class.java, *arrayOf<View>(b.firstView, b.thirdView))
            it.addState(Select2FaView.State.Loading::class.java, *arrayOf<View>(b.firstView, b.thirdView, b.secondView))
        }

        b.firstView.adapter = adapter
        // Without an item animator, submitList updates are applied without change animations.
        b.firstView.itemAnimator = null
        b.firstView.attachElevationScroll(b.thirdView)
    }

    private companion object {
        private const val INITIAL_VALUE = 0
    }
}
