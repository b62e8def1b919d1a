// Stand-in for Firebase (not served): the receiver of the Firebase Kotlin extensions the app calls.
package com.google.firebase.ktx

/** Entry point of the Kotlin extensions (`Firebase.remoteConfig`, `Firebase.crashlytics`). */
object Firebase
