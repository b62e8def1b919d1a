package com.evdatec.android.view.main.ui.activity

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelProvider
import app.appearance.AppearanceViewModel
import app.version.AppVersion
import backpress.BackPressHandler
import backpress.BackPressHandlerHost
import base.BaseActivity
import binding.PanelBinding
import callbacks.SplashConditionCallback
import app.zaldabex.ui.ZaldaBexViewModel
import chartdata.ChartRepositoryFactory
import chartdomain.ChartInteractorFactory
import chartmapping.ChartMapperFactory
import chartusecase.ChartUseCaseFactory
import com.google.android.gms.measurement.internal.ServiceMapBuilder
import com.evdatec.android.R
import com.evdatec.android.view.loading.ui.view.LoadingView
import component.AppComponentImpl
import component.ErrorHandlerFactory
import component.StringProviderFactory
import inject.getAppComponent
import app.main.MainActivityPresenter
import main.MainActivityPresenterFactory
import app.main.MainEvent
import app.main.ProfilePresenter
import main.ProfilePresenterFactory
import navigation.ResumeHandler
import navigation.NavigationExecutor
import orderdata.OrderRepositoryFactory
import orderdomain.OrderInteractorFactory
import ordermapping.OrderMapperFactory
import orderusecase.OrderUseCaseFactory
import preferences.PreferencesFactory
import splash.WindowHelper
import splash.WindowHelperApi31
import state.MutableValue
import theme.ThemeUtils
import update.DismissClickListener
import update.UpdateClickListener
import version.UseCaseFactory
import viewbinding.ViewFinder
import viewmodel.ViewModelFactory
import viewstate.MultiTypeAdapter

class MainActivity : BaseActivity(), MainEvent, BackPressHandlerHost {

    lateinit var binding: PanelBinding
    lateinit var resumeHandler: ResumeHandler
    lateinit var viewModel: MainActivityPresenter
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var eventDispatcher: MultiTypeAdapter<MainEvent.Event>
    lateinit var marketOrderWarning: MutableValue<Boolean>

    val fragmentCallbacks = NavigationExecutor(this, supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it applies before the window and any fragments
        // are created.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Wires the view model factories of this screen from the app component
        val component = (getAppComponent(this) as AppComponentImpl).self
        val dispatchers = component.dispatchersProvider
        val versionUseCaseFactory = UseCaseFactory(StringProviderFactory.InstanceHolder.INSTANCE, dispatchers, 3)
        val clientProvider = component.clientProvider
        val chartRepositoryFactory = ChartRepositoryFactory(2, clientProvider)
        val errorHandlerFactory = ErrorHandlerFactory.InstanceHolder.INSTANCE
        val chartInteractorFactory = ChartInteractorFactory(chartRepositoryFactory, errorHandlerFactory, 1)
        val chartUseCaseFactory = ChartUseCaseFactory(chartInteractorFactory, ChartMapperFactory.InstanceHolder.INSTANCE, 0)
        val orderRepositoryFactory = OrderRepositoryFactory(0, clientProvider)
        val orderInteractorFactory = OrderInteractorFactory(orderRepositoryFactory, errorHandlerFactory, 1)
        val orderUseCaseFactory = OrderUseCaseFactory(
            orderInteractorFactory,
            OrderMapperFactory.InstanceHolder.INSTANCE,
            errorHandlerFactory,
            0
        )
        val accountRepositoryProvider = component.accountRepositoryProvider
        val presenterFactory = MainActivityPresenterFactory(
            component.routerProvider,
            dispatchers,
            component.versionCheckUseCaseFactory,
            component.sessionRepositoryFactory,
            component.accountSubjectProvider,
            accountRepositoryProvider,
            component.accountPreferencesFactory,
            versionUseCaseFactory,
            component.marketRepositoryProvider,
            component.deepLinkProvider,
            component.flagSubjectProvider,
            chartUseCaseFactory,
            orderUseCaseFactory
        )
        val profilePresenterFactory = ProfilePresenterFactory(accountRepositoryProvider)
        val appearanceFactory = PreferencesFactory(component.sharedPreferencesProvider, 4)
        this.resumeHandler = component.navigatorHolderProvider.get()
        // View model factories are keyed by class so ViewModelFactory can pick the one for each
        // requested type; four entries are registered.
        val factories = ServiceMapBuilder(4)
        factories.put(ZaldaBexViewModel::class.java, component.chartViewModelProvider)
        factories.put(MainActivityPresenter::class.java, presenterFactory)
        factories.put(ProfilePresenter::class.java, profilePresenterFactory)
        factories.put(AppearanceViewModel::class.java, appearanceFactory)
        this.viewModelFactory = ViewModelFactory(factories.build())
        this.marketOrderWarning = component.marketOrderWarningProvider.get()

        // Restores the market order warning saved in onSaveInstanceState; a missing key reads as
        // false.
        if (savedInstanceState != null) {
            val warning = savedInstanceState.getBoolean("MARKET_ORDER_WARNING_KEY", false)
            marketOrderWarning.value = warning
        }

        // API 31 and later get their own helper; older versions use the base helper.
        val splashScreen: WindowHelper = if (Build.VERSION.SDK_INT >= 31) {
            WindowHelperApi31(this)
        } else {
            WindowHelper(this)
        }
        splashScreen.install()
        // The splash stays on screen while this condition holds.
        splashScreen.setKeepOnScreenCondition(SplashConditionCallback(8, this))

        val view = layoutInflater.inflate(R.layout.activity_main, null, false)
        // Set before each lookup, so the exception below names the first required view that is
        // absent.
        var missingId = R.id.main_container
        val mainContainer: FragmentContainerView? = ViewFinder.findChildViewById(view, R.id.main_container)
        if (mainContainer != null) {
            missingId = R.id.main_progress
            val mainProgress: LoadingView? = ViewFinder.findChildViewById(view, R.id.main_progress)
            if (mainProgress != null) {
                // Assumes the root of activity_main is a FrameLayout; any other root throws
                // ClassCastException here.
                val root = view as FrameLayout
                this.binding = PanelBinding(root, mainContainer, mainProgress)
                setContentView(root)

                val appearanceViewModel = ViewModelProvider(this, viewModelFactory).get(AppearanceViewModel::class.java)
                // Recorded only while unset, so the night mode seen on the first pass is kept for
                // later recreations.
                if (AppearanceViewModel.systemAppearance == null) {
                    AppearanceViewModel.systemAppearance = if (ThemeUtils.isNightMode(applicationContext)) {
                        AppearanceViewModel.Appearance.DARK
                    } else {
                        AppearanceViewModel.Appearance.LIGHT
                    }
                }
                val defaultValue = AppearanceViewModel.Appearance.SYSTEM.value
                // When no preference is stored, the system appearance is used.
                val preferredValue = appearanceViewModel.preferences.getInt("PREFERRED_APPEARANCE", defaultValue)
                // Throws NoSuchElementException if the stored int matches no Appearance value.
                val appearance = AppearanceViewModel.Appearance.values().first { it.value == preferredValue }
                appearanceViewModel.setAppearance(appearance)

                this.viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityPresenter::class.java)
                this.eventDispatcher = MultiTypeAdapter()
                // Events are routed by type: Initial shows the fragment container and Loading
                // shows the progress view.
                eventDispatcher.addViews(MainEvent.Event.Initial::class.java, *arrayOf(binding.mainContainer))
                eventDispatcher.addViews(MainEvent.Event.Loading::class.java, *arrayOf(binding.mainProgress))
                // Reaching the code below means a required view was not found.
                return
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with the same intent, so the link is applied again each time; an
        // absent extra leaves the current value untouched.
        val deepLink = this.intent.extras?.getString("DEEPLINK_ARGUMENT")
        if (deepLink != null) {
            viewModel.deepLinkUri.value = Uri.parse(deepLink)
        }
        // Attached after the deep link is set so the presenter sees it when the view attaches.
        viewModel.attachView(this)
    }

    /**
     * The current fragment handles back first; only when it declines does the activity exit
     * through the event bus.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.main_container)
        val handler = fragment as? BackPressHandler
        if (handler != null && handler.handleBackPress()) {
            return
        }
        viewModel.eventBus.exit()
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        // Written under the same key that onCreate reads.
        outState.putBoolean("MARKET_ORDER_WARNING_KEY", marketOrderWarning.value)
    }

    override fun dispatchBack() {
        viewModel.eventBus.exit()
    }

    /**
     * The navigator is present only between resume and pause, so navigation commands reach the
     * fragment manager only while resumed.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        resumeHandler.setNavigator(fragmentCallbacks)
    }

    override fun onPause() {
        resumeHandler.removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        // Detached before super.onStop, mirroring the attach in onStart.
        viewModel.detachView(this)
        super.onStop()
    }

    /**
     * A forced update gets no dismiss button, only the update action.
     */
    override fun showForcedUpdate(version: AppVersion) {
        showUpdateDialog(version).create().show()
    }

    override fun showOptionalUpdate(version: AppVersion) {
        showUpdateDialog(version)
            .setNegativeButton(R.string.not_now, DismissClickListener())
            .create().show()
    }

    override fun onEvent(event: MainEvent.Event) {
        eventDispatcher.show(event)
    }

    /**
     * Returns the builder so callers can add more buttons before showing it.
     */
    fun showUpdateDialog(version: AppVersion): AlertDialog.Builder {
        return AlertDialog.Builder(this).apply {
            setTitle(R.string.update_app_title)
            setMessage(getString(R.string.new_version_relased, version.latestName))
            create()
            setPositiveButton(R.string.yes, UpdateClickListener(version, this@MainActivity))
        }
    }

    companion object {

        const val DEFAULT_VALUE = 0
    }
}
