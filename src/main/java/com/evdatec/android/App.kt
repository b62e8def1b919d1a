package com.evdatec.android

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import analytics.AnalyticsTracker
import app.di.AppComponent
import app.di.AppComponent2
import app.di.MatrixMath
import app.di.ServiceLocator
import app.chat.di.ChatModule
import logging.Logger
import plugins.ErrorPlugins
import settings.ProcessSettings
import tracking.TrackerRegistry

class App : Application() {
    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()

        // True only when the process with this pid has a non-empty name equal to the package name.
        val isMainProcess = (this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
            ?.runningAppProcesses
            ?.find { process -> process?.pid == Process.myPid() }
            ?.let { process -> process?.processName?.length?.let { length -> (length > 0) && process.processName == this.packageName } }
            ?: false

        // Инициализация выполняется только в основном процессе приложения
        if (!isMainProcess) {
            // Other processes return here, so appComponent stays uninitialized in them and reading
            // it throws.
            return
        }

        val component = AppComponent2(ServiceLocator(), ChatModule(), MatrixMath(), this)
        appComponent = component

        TrackerRegistry.trackers.add(AnalyticsTracker(component.context.applicationContext as Application))
        ErrorPlugins.setErrorHandler(ExceptionLogger)

        ProcessSettings.setMode(-1)
    }

    /**
     * Passes every throwable to Logger.d and rethrows nothing.
     */
    private object ExceptionLogger : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
            Logger.d(it)
        }
    }

    companion object {
        const val STATUS_NONE = 0
    }
}
