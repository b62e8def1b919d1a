/*
 * Singleton object with no members or state of its own.
 */
package com.evdatec.android.domain.profile.model

object SocialConnectionWrapper
