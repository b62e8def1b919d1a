/*
 * Hosts the dashboard screen. onCreate builds a view-model factory by hand from providers of the
 * app component. onCreateView puts a Compose view showing DashboardContent into the inflated
 * binding, and onViewCreated shows each error message from the view model as a snackbar. The view
 * model is created lazily through that factory, so onCreate must run before anything reads
 * viewModel. The binding lives only from onCreateView to onDestroyView.
 */
package dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.di.AppComponent2
import app.di.DispatcherModuleFactory
import app.ui.util.ViewHelper
import app.ui.util.getAppComponent
import com.google.android.gms.measurement.internal.c3_2
import com.evdatec.android.R
import connectivity.ConnectivityMonitor_Factory
import dagger.internal.DoubleCheck
import ui.binding.ComposeScreenBinding
import format.FormatterFactory
import interactor.InteractorFactory
import kotlinx.coroutines.launch
import main.MainViewModel
import mapper.MapperFactory
import repository.RepositoryFactory
import sort.SortRepositoryFactory
import sort.SortViewModelFactory
import app.theme.AppTheme
import usecase.UseCaseFactory
import ru.zentano.android.view.injection.base.presentation.DaggerViewModelFactory as ViewModelFactory

/**
 * Dashboard fragment.
 * Hosts a ComposeView that renders the DashboardScreen composable.
 */
class DashboardFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var binding: ComposeScreenBinding? = null
    private lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved on first read using viewModelFactory; a read before onCreate assigns the factory
     * would fail on the uninitialized lateinit.
     */
    internal val viewModel: DashboardViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize DI via global helper
        val appComponent = (requireContext().getAppComponent() as AppComponent2).self
        val apiServiceProvider = appComponent.apiServiceProvider
        val dispatcherFactory = DispatcherModuleFactory.InstanceHolder.INSTANCE
        val repositoryFactory = RepositoryFactory(apiServiceProvider, dispatcherFactory, 3)
        val mapperFactory = MapperFactory.InstanceHolder.INSTANCE
        val useCaseFactory = UseCaseFactory(repositoryFactory, dispatcherFactory, mapperFactory, 1)
        val sortRepositoryFactory = SortRepositoryFactory(apiServiceProvider, dispatcherFactory, 1)
        val formatterFactory = FormatterFactory.InstanceHolder.INSTANCE
        val sortViewModelFactory = SortViewModelFactory(sortRepositoryFactory, dispatcherFactory, formatterFactory, 1)
        // DoubleCheck.provider caches the instance on the first get, so every consumer of
        // connectivityProvider shares one connectivity interactor.
        val connectivityProvider = DoubleCheck.provider(
            InteractorFactory.create(
                RepositoryFactory.create(
                    ConnectivityMonitor_Factory.create(appComponent.contextProvider)
                )
            )
        )
        val dashboardViewModelFactory = DashboardViewModelFactory(
            appComponent.userRepositoryProvider,
            appComponent.navigatorProvider,
            appComponent.analyticsProvider,
            appComponent.preferencesProvider,
            appComponent.balanceControllerProvider,
            useCaseFactory,
            appComponent.sessionControllerProvider,
            appComponent.notificationControllerProvider,
            sortViewModelFactory,
            appComponent.transactionControllerProvider,
            connectivityProvider,
            appComponent.connectionStateProvider
        )
        val mapBuilder = c3_2(2)
        mapBuilder.d(MainViewModel::class.java, appComponent.mainViewModelProvider)
        mapBuilder.d(DashboardViewModel::class.java, dashboardViewModelFactory)
        val map = mapBuilder.b()
        // Both view model classes in the map are resolved through this factory, which the
        // viewModels delegate above uses.
        viewModelFactory = ViewModelFactory(map)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The compose view is configured only when present; the trailing let returns the binding
        // root either way.
        return ComposeScreenBinding.inflate(inflater, container).also { binding = it }.compose?.apply {
            // Disposes the composition with the view's lifecycle rather than the fragment's,
            // matching the lifetime of the binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    DashboardContent(this@DashboardFragment)
                }
            }
        }.let { binding?.root }
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view is not retained while the fragment itself lives
        // on.
        binding = null
        super.onDestroyView()
    }

    // --- Error handling ---

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed, and
        // each new view launches its own collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.errorMessageState.collect { ViewHelper.showSnackbarWithDefaults(view, it, R.drawable.ic_error) }
        }
    }
}
