// Stand-in for the KYC vendor SDK's (not served) view and resource helpers that the app uses.
package com.ixrevan.sns.core.common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(view: View) {
    (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** The id of the string resource with this key (dots read as underscores), or 0 if there is none. */
fun Context.getStringIdentifier(key: String): Int =
    resources.getIdentifier(key.replace('.', '_'), "string", packageName)

fun Context.getStringResource(id: Int): String = getString(id)
