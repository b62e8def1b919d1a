package app.auth2;

import android.content.Context;
import android.content.SharedPreferences;

import accounting.AccountingRepository;
import talbelio.TalbeLioRemoteDataSourceImpl;
import app.di.DvcProvider;
import app.di.NamedDvcProvider;
import app.orders2.OrdersRepository;
import app.services.ActionDispatcher;
import authdata.AuthDataSource;
import dagger.internal.Factory;
import dispatchers.AppDispatchers;
import javax.inject.Provider;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import lifecycle.ConnectionLifecycle;
import prefs.PreferenceStore;
import provision.ProvisionChecks;
import schedulers.TaskScheduler;
import socketdi.WsServiceModule;
import storage.StorageContext;
import app.rx.WsServiceApi;
import app.rx.WsServiceWithObserver;
import wsannotation.Receive;
import wsannotation.Send;
import wsclient.ReconnectConfig;
import wsclient.ServiceInvocationHandler;
import wsclient.SocketClient;
import wsclient.SocketFactory;
import wsconnection.Connection;
import wsmethod.ServiceMethod;
import wsmethod.ServiceMethodExecutor;
import wsservice.SocketService;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Map;

public final class ModuleFactory implements Factory {
    public final int caseIndex;
    public final Provider firstProvider;
    /**
     * This is typed as Object because its use depends on caseIndex. Case 0 passes it on as a
     * provider, cases 1 to 3 call get() on it, and the default case casts it to WsServiceModule.
     */
    public final Object secondValue;

    public ModuleFactory(Provider firstProvider, Provider secondValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstProvider = firstProvider;
        this.secondValue = secondValue;
    }

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Object value = this.secondValue;
        Provider provider = this.firstProvider;
        switch (caseIndex) {
            case 0:
                AuthDataSource authDataSource = (AuthDataSource) provider.get();
                // The provider is passed on without resolving it, so the repository decides when
                // to resolve the profile.
                Provider profileProvider = (Provider) value;
                return new AuthRepositoryImpl(authDataSource, profileProvider);
            case 1:
                AccountingRepository accountingRepository = (AccountingRepository) provider.get();
                OrdersRepository ordersRepository = (OrdersRepository) ((Provider) value).get();
                return new ActionDispatcher(accountingRepository, ordersRepository);
            case 2:
                WsServiceWithObserver wsServiceWithObserver = (WsServiceWithObserver) provider.get();
                AppDispatchers appDispatchers = (AppDispatchers) ((Provider) value).get();
                return new TalbeLioRemoteDataSourceImpl(wsServiceWithObserver, appDispatchers);
            case 3:
                Context context = (Context) provider.get();
                // The file name selects the preference file. Changing it reads and writes a
                // different store.
                SharedPreferences preferences = ((StorageContext) ((Provider) value).get()).getPreferences(context, "user_preferences");
                return new PreferenceStore<>(preferences, DvcProvider.INSTANCE, NamedDvcProvider.INSTANCE);
            default:
                // Creates the WsServiceApi proxy backed by a socket connection
                WsServiceModule module = (WsServiceModule) value;
                SocketClient client = (SocketClient) provider.get();
                // Used only as a null check. A null module throws NullPointerException here,
                // before any connection is built.
                module.getClass();
                SocketService.Factory serviceFactory = client.serviceFactory;
                serviceFactory.getClass();
                // Both declaration checks run before a connection or state manager exists. An
                // invalid interface fails before anything is subscribed.
                if (!WsServiceApi.class.isInterface()) {
                    throw new IllegalArgumentException("Service declarations must be interfaces.");
                }
                if (WsServiceApi.class.getInterfaces().length != 0) {
                    throw new IllegalArgumentException("Service interfaces must not extend other interfaces.");
                }
                Connection.Factory connectionFactory = serviceFactory.connectionFactory;
                SocketFactory socketFactory = (SocketFactory) connectionFactory.socketFactory.getValue();
                ConnectionLifecycle connectionLifecycle = connectionFactory.lifecycle;
                TaskScheduler scheduler = connectionFactory.scheduler;
                ReconnectConfig.Strategy reconnectStrategy = connectionFactory.reconnectStrategy;
                // Every get() call builds its own state manager and connection. Nothing is shared
                // between proxies.
                Connection.StateManager stateManager = new Connection.StateManager(socketFactory, reconnectStrategy, connectionLifecycle, scheduler);
                Connection connection = new Connection(stateManager);
                ServiceMethodExecutor.Factory executorFactory = serviceFactory.executorFactory;
                executorFactory.getClass();
                Method[] declaredMethods = WsServiceApi.class.getDeclaredMethods();
                ArrayList<Method> methods = new ArrayList<>();
                for (Method method : declaredMethods) {
                    // Default methods are skipped. They get no service method and never appear in
                    // the method map.
                    if (!executorFactory.platform.isDefaultMethod(method)) {
                        methods.add(method);
                    }
                }
                ArrayList<Object> serviceMethods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(methods, 10));
                for (Method method : methods) {
                    Annotation[] annotations = method.getAnnotations();
                    ArrayList<Object> factories = new ArrayList<>();
                    for (Annotation annotation : annotations) {
                        Object factory;
                        if (annotation instanceof Send) {
                            factory = executorFactory.sendFactory;
                        } else if (annotation instanceof Receive) {
                            factory = executorFactory.receiveFactory;
                        } else {
                            factory = null;
                        }
                        if (factory != null) {
                            factories.add(factory);
                        }
                    }
                    // Exactly one Send or Receive annotation is required. None, or both, throws.
                    // Other annotations are ignored.
                    if (factories.size() != 1) {
                        throw new IllegalArgumentException("A method must have one and only one service method annotation: " + method);
                    }
                    serviceMethods.add(((ServiceMethod.Factory) CollectionsKt.single(factories)).create(connection, method));
                }
                // zip pairs the two lists by position. Both were filled in the same order, so each
                // method gets its own service method. Three methods give three entries.
                Map map = MapsKt.toMap(CollectionsKt.zip(methods, serviceMethods));
                ServiceMethodExecutor executor = new ServiceMethodExecutor(map);
                SocketService service = new SocketService(connection, executor);
                Connection.StateManager manager = connection.stateManager;
                // The subscription is made only after the executor and the service exist. Without
                // it, the state manager gets no lifecycle events.
                manager.lifecycle.subscribe(manager.subscriber);
                // Every call on the returned interface goes through ServiceInvocationHandler. The
                // class cast checks the proxy type.
                WsServiceApi api = (WsServiceApi) WsServiceApi.class
                        .cast(Proxy.newProxyInstance(WsServiceApi.class.getClassLoader(), new Class[]{WsServiceApi.class},
                        new ServiceInvocationHandler(client, service)));
                // A provides method must not return null. This throws if the proxy is null.
                ProvisionChecks.checkNotNullFromProvides(api);
                return api;
        }
    }

    // Binding for the web socket service, always built by the default case
    public ModuleFactory(WsServiceModule secondValue, Provider firstProvider) {
        // Index 4 is fixed here so that get() always takes the socket branch.
        this.caseIndex = 4;
        this.secondValue = secondValue;
        this.firstProvider = firstProvider;
    }
}
