package app.ui.util

import android.content.Context
import app.di.AppComponent
import com.evdatec.android.App

/**
 * app component taken from the application context
 */
val Context.appComponent: AppComponent
    get() = when (this) {
        is App -> appComponent
        else -> applicationContext.appComponent
    }

@JvmName("appComponentOf")
fun Context.getAppComponent(): AppComponent = appComponent

/** The same component, for callers that pass the context. */
@JvmName("appComponentFor")
fun getAppComponent(context: Context): AppComponent = context.appComponent
