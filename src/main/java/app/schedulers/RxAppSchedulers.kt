package app.schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

/** The app's Rx schedulers: mainThread() is Android's main looper. */
typealias RxAppSchedulers = AndroidSchedulers
