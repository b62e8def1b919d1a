package ru.zentano.android.view.navigation.ui.listener

/**
 * A screen that handles the back button itself; returns true when it did.
 */
interface BackButtonListener {
    fun onBackPressed(): Boolean
}
