/*
 * Reaches the application's AppComponent from any Context, and reads theme attributes and the
 * screen height. resolveAttribute is the shared step: the color, float and resource-id readers
 * call it and return 0 when the theme does not define the attribute. screenHeight chooses how to
 * measure the window based on the platform version.
 */
package com.evdatec.android.view.base.extension

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.annotation.AttrRes
import com.evdatec.android.App
import com.evdatec.android.view.injection.app.AppComponent

/**
 * Extension functions for Context
 */

// get appComponent from application class
val Context.appComponent: AppComponent
    get() = when (this) {
        is App -> this.appComponent
        else -> this.applicationContext.appComponent
    }

/**
 * Exposes the property to Java callers under the name appComponentOf.
 */
@JvmName("appComponentOf")
fun Context.getAppComponent(): AppComponent = appComponent

/**
 * Support for theme attributes
 */

fun Context.resolveAttribute(@AttrRes attributeResId: Int) : TypedValue? {
    val typedValue = TypedValue()
    // Passing true resolves references, so an attribute that points at another resource gives that
    // resource's final value rather than the reference itself.
    val foundAttribute = theme.resolveAttribute(attributeResId, typedValue, true)
    return if( foundAttribute ) {
        typedValue
    } else {
        null
    }
}

fun Context.resolveColorAttribute(@AttrRes attributeResId: Int) : Int {
    // A missing attribute and an attribute whose value is 0 both return 0.
    val typedValue = resolveAttribute(attributeResId) ?: return 0
    return typedValue.data
}

fun Context.resolveFloatAttribute(@AttrRes attributeResId: Int) : Float {
    val typedValue = resolveAttribute(attributeResId) ?: return 0f
    return typedValue.float
}

fun Context.resolveResourceIdAttribute(@AttrRes attributeResId: Int) : Int {
    val typedValue = resolveAttribute(attributeResId) ?: return 0
    return typedValue.resourceId
}

fun Context.screenHeight() : Int {
    val display = (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
    val screenHeight: Int
    // On API 30 and later the height comes from the current window bounds; on older versions
    // DisplayMetrics is filled from the deprecated default display.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = display.currentWindowMetrics
        windowMetrics.bounds
        screenHeight = windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress( "DEPRECATION" )
        display.defaultDisplay.getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels
    }

    return screenHeight
}
