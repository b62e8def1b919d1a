package app.tabs

import com.evdatec.android.view.main.navigation.screen.MainScreenTab

/** The main screen's tabs as the app.* screens name them: the built MainScreenTab. */
typealias Tab = MainScreenTab
