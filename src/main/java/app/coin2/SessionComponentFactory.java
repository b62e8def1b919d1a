/*
 * Builds a new CoinPresenter on each get from eighteen suppliers. Thirteen come in through the
 * constructor. The other five are fixed singleton holders read there, for device info, clock,
 * token store, timeout and retry delay. Parameter names do not match the fields they fill, so the
 * real wiring is visible only in the constructor assignments, and get passes the fields in that
 * same assignment order.
 */
package app.coin2;

import analytics.AnalyticsTracker;

import chartdata.ProviderFactory;

import app.auth.ChartRepository;
import charts.ChartSettingsStore;

import chartstore.ChartDataStore;

import clock.ClockSource;
import clock.ClockSourceProvider;

import app.di.DispatcherProvider;
import app.di.SchedulerProvider;

import country.CoroutineDispatchers;

import credentials.CredentialsStore;

import io.reactivex.Scheduler;

import app.mosaic.dependencies.NetworkProvider;

import device.DeviceInfo;
import device.DeviceInfoProvider;

import environment.Environment;

import environmentmodule.ConnectivityMonitor;

import identity.IdentityRepository;

import app.languages.SettingsStore;

import logging.LogEntry;

import network.NetworkClient;

import app.mosaic.repository.ConfigProvider;
import app.mosaic.repository.MosaicRepository;

import requests.PendingRequests;

import app.staking.StakingRepository;

import comparators.SingletonProvider;
import tokens.TokenStore;

public final class SessionComponentFactory implements p20.b_2 {
    public final n40.a_2<AnalyticsTracker> analyticsTracker;
    public final n40.a_2<IdentityRepository> authRepository;
    public final n40.a_2<ClockSource> clockSource;
    public final n40.a_2<CredentialsStore> credentialsStore;
    public final n40.a_2<DeviceInfo> deviceInfo;
    public final n40.a_2<sa0.e_2> dispatcher;
    public final n40.a_2<io.reactivex.subjects.PublishSubject<LogEntry>> logger;
    public final n40.a_2<NetworkClient> networkClient;
    public final n40.a_2<PendingRequests> pendingRequests;
    public final n40.a_2<io.reactivex.subjects.BehaviorSubject<String>> remoteConfig;
    public final n40.a_2<Scheduler> retryDelay;
    public final n40.a_2<Environment> sessionStore;
    public final n40.a_2<ChartSettingsStore> settingsStore;
    public final n40.a_2<Scheduler> timeout;
    public final n40.a_2<TokenStore> tokenStore;
    public final n40.a_2<StakingRepository> userPreferences;
    public final n40.a_2<MosaicRepository> userRepository;
    public final n40.a_2<ChartDataStore> chartDataStore;

    public SessionComponentFactory(
            n40.a_2 provider,
            ConnectivityMonitor connectivityProvider,
            CoroutineDispatchers castProvider,
            ChartRepository authProvider,
            n40.a_2 logoutProvider,
            n40.a_2 refreshTokenProvider,
            ProviderFactory factory,
            ConfigProvider uploadProvider,
            SettingsStore restoreProvider,
            n40.a_2 updatePhoneProvider,
            NetworkProvider loginProvider,
            n40.a_2 sendCodeProvider,
            n40.a_2 verifyCodeProvider) {
        // These five holders are read inside the constructor rather than passed in, so the
        // presenter's device info, clock, token store, timeout and retry-delay sources cannot be
        // swapped through the constructor.
        DeviceInfoProvider deviceInfoProvider = DeviceInfoProvider.InstanceHolder.INSTANCE;
        ClockSourceProvider clockSourceProvider = ClockSourceProvider.InstanceHolder.INSTANCE;
        SingletonProvider singletonProvider = SingletonProvider.SingletonHolder.INSTANCE;
        SchedulerProvider schedulerProvider = SchedulerProvider.InstanceHolder.INSTANCE;
        DispatcherProvider dispatcherProvider = DispatcherProvider.InstanceHolder.INSTANCE;
        // Trust the field types, not the parameter names: provider becomes dispatcher,
        // connectivityProvider becomes sessionStore and castProvider becomes analyticsTracker.
        this.dispatcher = provider;
        this.sessionStore = connectivityProvider;
        this.analyticsTracker = castProvider;
        this.settingsStore = authProvider;
        this.networkClient = logoutProvider;
        this.pendingRequests = refreshTokenProvider;
        this.deviceInfo = deviceInfoProvider;
        this.clockSource = clockSourceProvider;
        this.chartDataStore = factory;
        this.tokenStore = singletonProvider;
        // Unlike the other arguments, uploadProvider needs an explicit cast through the raw
        // supplier type. That cast is unchecked for the MosaicRepository type argument, so a wrong
        // value type would only fail where the value is used.
        this.userRepository = (n40.a_2<MosaicRepository>) (n40.a_2) uploadProvider;
        this.credentialsStore = restoreProvider;
        this.authRepository = updatePhoneProvider;
        this.userPreferences = loginProvider;
        this.logger = sendCodeProvider;
        this.remoteConfig = verifyCodeProvider;
        this.timeout = schedulerProvider;
        this.retryDelay = dispatcherProvider;
    }

    @Override
    public final Object get() {
        // Every get calls get on all eighteen suppliers and builds a new presenter. CoinPresenter
        // takes them by position, so reordering two arguments whose types both fit would still
        // compile but would wire the wrong value.
        return new CoinPresenter(
                this.dispatcher.get(),
                this.sessionStore.get(),
                this.analyticsTracker.get(),
                this.settingsStore.get(),
                this.networkClient.get(),
                this.pendingRequests.get(),
                this.deviceInfo.get(),
                this.clockSource.get(),
                this.chartDataStore.get(),
                this.tokenStore.get(),
                this.userRepository.get(),
                this.credentialsStore.get(),
                this.authRepository.get(),
                this.userPreferences.get(),
                this.logger.get(),
                this.remoteConfig.get(),
                this.timeout.get(),
                this.retryDelay.get());
    }
}
