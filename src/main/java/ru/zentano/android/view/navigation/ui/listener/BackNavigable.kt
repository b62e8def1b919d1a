package ru.zentano.android.view.navigation.ui.listener

/**
 * A host that goes back when a nested flow has nowhere left to go back to.
 */
interface BackNavigable {
    fun onNavigateBack()
}
