package core

import androidx.lifecycle.ViewModel

typealias BaseViewModel = ViewModel
