/*
 * Builds ChartTypeMapper objects for Dagger, passing each one the SharedPreferences taken from the
 * stored provider; create wraps the provider, and newInstance constructs a mapper directly from a
 * SharedPreferences already in hand.
 */
package com.evdatec.android.presentation.markets_pair_chart_type.mapper;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChartTypeMapper_Factory implements Factory<ChartTypeMapper> {

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public ChartTypeMapper_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public ChartTypeMapper get() {
        // The preferences provider is asked again on every call, and a new mapper is returned each
        // time.
        return newInstance(sharedPreferencesProvider.get());
    }

    public static ChartTypeMapper_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ChartTypeMapper_Factory(sharedPreferencesProvider);
    }

    public static ChartTypeMapper newInstance(SharedPreferences sharedPreferences) {
        return new ChartTypeMapper(sharedPreferences);
    }
}
