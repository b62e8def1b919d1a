/*
 * Contract for anything that can display a plain text message.
 */
package com.evdatec.android.view.base

interface MessageInterface {
    fun showMessage(message: String)
}
