package util

import android.content.Context
import app.di.AppComponent
import app.ui.util.appComponent

/** The application component of context, as the trade screen asks for it. */
fun componentOf(context: Context): AppComponent = context.appComponent
