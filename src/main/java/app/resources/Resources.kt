package app.resources

import android.content.Context

/** The id of the string resource of this name, or 0 when the app has none. */
fun Context.resourceId(name: String): Int = resources.getIdentifier(name, "string", packageName)

fun Context.stringFor(id: Int): String = getString(id)
