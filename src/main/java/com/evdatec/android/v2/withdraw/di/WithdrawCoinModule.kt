/*
 * Empty abstract Dagger module, listed by the withdraw subcomponent but contributing no bindings.
 */
package com.evdatec.android.v2.withdraw.di

import dagger.Module

@Module
abstract class WithdrawCoinModule {
}
