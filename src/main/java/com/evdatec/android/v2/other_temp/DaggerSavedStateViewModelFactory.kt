package com.evdatec.android.v2.other_temp

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

// Lazily creates the ViewModel through a factory that hands the SavedStateHandle to [create].
inline fun <reified T : ViewModel> AppCompatActivity.lazyViewModel(noinline create: (handle: SavedStateHandle) -> T): Lazy<T> {
    // The factory lambda runs on first access; if the store already holds a T, that instance is
    // returned and create is not called.
    return viewModels { LambdaFactory(this, create) }
}

// Lazily creates the ViewModel through a factory that hands the SavedStateHandle to [create].
inline fun <reified T : ViewModel> Fragment.lazyViewModel(noinline create: (handle: SavedStateHandle) -> T): Lazy<T> {
    // Scoped to this fragment's own store, not its activity's; reading it before the fragment is
    // attached throws.
    return viewModels { LambdaFactory(this, create) }
}
