/*
 * Declares a Fragment subclass that has no members of its own.
 */
package com.evdatec.android.v2.notificationwarning.ui

import androidx.fragment.app.Fragment

class NotificationWarningFragment : Fragment()
