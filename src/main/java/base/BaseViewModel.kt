package base

import androidx.lifecycle.ViewModel

typealias BaseViewModel = ViewModel
