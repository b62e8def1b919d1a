/*
 * Sets up the application object. On creation it checks whether it runs in the app's main process,
 * and only there builds the Dagger component, registers the analytics trackers, installs a global
 * RxJava error handler that logs to Timber, and sets the default night mode.
 */
package com.evdatec.android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import androidx.appcompat.app.AppCompatDelegate
import com.evdatec.android.view.injection.app.AppComponent
import com.evdatec.android.view.injection.app.DaggerAppComponent
import com.ixvazo.analytics.AmplitudeAnalyticsSourceImpl
import com.ixvazo.analytics.AnalyticsProvider
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber

class App : Application() {
    /**
     * Assigned only in the main process, so reading it in any other process throws because it was
     * never initialized.
     */
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()

        // The main process is the running process whose pid matches ours and whose name is
        // non-empty and equal to the package name; a missing service, list or match counts as not
        // main.
        val isMainProcess = (this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.find { process -> process?.pid == Process.myPid() }
            ?.let { process -> process?.processName?.length?.let { length -> (length > 0) && process.processName == this.packageName } }
            ?: false

        // Инициализация выполняется только в основном процессе приложения
        if (!isMainProcess) {
            return
        }

        val component = DaggerAppComponent.builder().context(this).build()
        appComponent = component

        AnalyticsProvider.trackers.add(AmplitudeAnalyticsSourceImpl(this))
        analytics.AnalyticsTracker.listeners.add(app.analytics.AnalyticsTracker(this))
        // Without this handler, RxJava rethrows errors that reach no subscriber and the process
        // crashes; here they are only logged.
        RxJavaPlugins.setErrorHandler(ExceptionLogger)

        AppCompatDelegate.setDefaultNightMode(-1)
    }

    /**
     * Passes every throwable to Timber.d and rethrows nothing.
     */
    private object ExceptionLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            Timber.d(throwable)
        }
    }

    companion object {
        const val STATUS_NONE = 0
    }
}
