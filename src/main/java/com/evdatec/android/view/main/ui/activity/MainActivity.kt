/*
 * Hosts the app's main fragment container and connects it to an injected presenter and a Cicerone
 * navigator. onCreate injects dependencies, restores the market-order warning flag, keeps the
 * splash screen up while the presenter reports loading, applies the preferred theme, and maps the
 * Loading and Data states onto the progress and container views. The presenter is attached from
 * onStart to onStop, while the navigator is bound only from onResumeFragments to onPause. Back
 * presses go to the current fragment first and otherwise make the presenter exit. The presenter
 * can also request update dialogs built from an AppVersion.
 */
package com.evdatec.android.view.main.ui.activity

import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.ViewModelProvider
import com.evdatec.android.v2.appearancescreen.ui.AppearanceViewModel
import com.evdatec.android.v2.services.remoteconfiguration.model.AppVersion
import ru.zentano.android.view.navigation.ui.listener.BackButtonListener
import ru.zentano.android.view.navigation.ui.listener.BackNavigable
import com.evdatec.android.R
import com.evdatec.android.databinding.ActivityMainBinding
import com.evdatec.android.view.base.extension.appComponent
import com.evdatec.android.presentation.main.MainActivityPresenter
import com.evdatec.android.presentation.main.MainActivityView
import javax.inject.Inject
import navigation.NavigationExecutor
import kotlinx.coroutines.flow.MutableStateFlow
import ru.terrakok.cicerone.NavigatorHolder
import ru.zentano.android.view.base.ui.delegate.ViewStateDelegate
import update.DismissClickListener
import update.UpdateClickListener

class MainActivity : AppCompatActivity(), MainActivityView, BackNavigable {

    lateinit var binding: ActivityMainBinding
    @Inject
    lateinit var navigatorHolder: NavigatorHolder
    lateinit var viewModel: MainActivityPresenter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewStateDelegate: ViewStateDelegate<MainActivityView.State>
    /**
     * Kept across recreation through the instance-state bundle under the same key that onCreate
     * reads back.
     */
    lateinit var marketOrderWarning: MutableStateFlow<Boolean>

    val fragmentCallbacks = NavigationExecutor(this, supportFragmentManager)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is inflated.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)

        // Wires the view model factory and the navigator holder of this screen from the app component
        appComponent.mainComponentBuilder().build().inject(this)
        this.marketOrderWarning = MutableStateFlow(false)

        if (savedInstanceState != null) {
            // Defaults to false when the key is absent, matching the fresh value set just above.
            val warning = savedInstanceState.getBoolean("MARKET_ORDER_WARNING_KEY", false)
            marketOrderWarning.value = warning
        }

        // API 31 and later get the platform splash screen; older versions use the compat one.
        val splashScreen = installSplashScreen()
        // The condition is read only when the splash checks it, after onCreate has assigned
        // viewModel below, so the splash stays until stillLoading turns false.
        splashScreen.setKeepOnScreenCondition { viewModel.stillLoading.value }

        this.binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must run after injection, because viewModelFactory is a lateinit field filled by inject.
        val appearanceViewModel = ViewModelProvider(this, viewModelFactory).get(AppearanceViewModel::class.java)
        // Records the system appearance on the first pass, then applies the stored one (the system
        // appearance when none is stored).
        appearanceViewModel.applyPreferredTheme(applicationContext)

        this.viewModel = ViewModelProvider(this, viewModelFactory).get(MainActivityPresenter::class.java)
        this.viewStateDelegate = ViewStateDelegate()
        // States are routed by type: Data shows the fragment container and Loading shows the
        // progress view.
        viewStateDelegate.addState<MainActivityView.State.Data>(binding.mainContainer)
        viewStateDelegate.addState<MainActivityView.State.Loading>(binding.mainProgress)
    }

    override fun onStart() {
        super.onStart()
        // The extras stay on the intent, so every onStart posts the same link again; it is posted
        // before attachView, so it is already on the bus when the view attaches.
        val deepLink = this.intent.extras?.getString("DEEPLINK_ARGUMENT")
        if (deepLink != null) {
            viewModel.deepLinkBus.value = Uri.parse(deepLink)
        }
        viewModel.attachView(this)
    }

    override fun onBackPressed() {
        // The fragment in the main container gets the first chance to consume the press; if it is
        // not a BackButtonListener or returns false, the presenter exits.
        val fragment = supportFragmentManager.findFragmentById(R.id.main_container)
        val handler = fragment as? BackButtonListener
        if (handler != null && handler.onBackPressed()) {
            return
        }
        viewModel.exit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both overloads write the flag under the key that onCreate restores.
        outState.putBoolean("MARKET_ORDER_WARNING_KEY", marketOrderWarning.value)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putBoolean("MARKET_ORDER_WARNING_KEY", marketOrderWarning.value)
    }

    override fun onNavigateBack() {
        viewModel.exit()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is bound only while fragments are resumed; with Cicerone, commands sent
        // while it is unbound are held by the holder until a navigator is set again.
        navigatorHolder.setNavigator(fragmentCallbacks)
    }

    override fun onPause() {
        // Removed before super.onPause so that no fragment transaction runs through this activity
        // once it starts pausing.
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        // Pairs with attachView in onStart.
        viewModel.detachView(this)
        super.onStop()
    }

    override fun showSupportedVersionDialog(version: AppVersion) {
        // Only the positive update button is added here, so this dialog offers no "not now"
        // choice.
        showUpdateDialog(version).create().show()
    }

    override fun showVersionDialog(version: AppVersion) {
        showUpdateDialog(version)
            .setNegativeButton(R.string.not_now, DismissClickListener())
            .create().show()
    }

    override fun setState(state: MainActivityView.State) {
        viewStateDelegate.switchState(state)
    }

    fun showProgress() = setState(MainActivityView.State.Loading)

    fun hideProgress() = setState(MainActivityView.State.Data)

    /**
     * Returns the builder rather than a dialog so callers can add more buttons before creating and
     * showing it.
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
