// Stand-in for the KYC vendor SDK's (not served) base of its screens' view models: the loading and
// error state its screens observe, and the applicant and terms a screen works on. The re-typed code
// names it BaseViewModel in several packages.
package com.ixrevan.sns.core.presentation.base

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import applicant.Agreement
import applicant.Applicant
import events.Event

abstract class BaseViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    val isProcessing = MutableLiveData<Boolean>()

    val loading = MutableLiveData<Boolean>()

    val isReady = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<Event<Exception>>()

    val errorEvent = MutableLiveData<Event<Any>>()

    val applicant = MutableLiveData<Applicant>()

    val agreement = MutableLiveData<Agreement>()

    /** An address the screen opens outside the app (e.g. the terms). */
    val termsUrlEvent = MutableLiveData<Event<Uri>>()
}
