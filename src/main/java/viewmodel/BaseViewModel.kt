package viewmodel

import androidx.lifecycle.ViewModel

typealias BaseViewModel = ViewModel
