package app.shared

import androidx.lifecycle.ViewModel

/**
 * The view model that the app.* screens register beside their own in their factory map; it holds no
 * state of its own.
 */
class SharedViewModel : ViewModel()
