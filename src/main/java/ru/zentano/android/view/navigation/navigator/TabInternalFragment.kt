package ru.zentano.android.view.navigation.navigator

/**
 * A tab's fragment, kept while other tabs show; told when it is shown again and when it is hidden.
 */
interface TabInternalFragment {
    fun willAppear()

    fun willHide()
}
