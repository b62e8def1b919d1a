/*
 * Produces creation extras: it returns the default extras of the object that q0_2.a gives for the
 * lazy owner, or CreationExtras.Empty when that object lacks a default factory.
 */
package app.trade.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import n4.q0_2

class ViewModelCreationExtrasProvider1(val owner : kotlin.Lazy<*>) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
	final override fun invoke() : Any {
		val storeOwner = q0_2.a(this.owner)
		return if(storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
	}
}
