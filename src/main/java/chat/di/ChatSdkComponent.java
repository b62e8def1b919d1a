/*
 * Wires the chat SDK's object graph on top of a DefaultChatComponent. Small nested providers each
 * read one dependency from that component and pass it through MiscUtils.checkNonNullComponent. The
 * constructor feeds those providers into factories wrapped with ScopedProvider, each factory
 * taking providers built before it. Getters for plain dependencies read the component directly
 * with the same check. getSessionManager instead goes through the chain that ends in
 * DomainFactory.
 */
package chat.di;

import android.content.Context;

import com.google.gson.Gson;

import app.chat.api.ChatRepository;
import app.chat.form.FormRepository;
import app.chat.form.FormRepositoryFactory;
import app.chat.interactor.SendController;
import app.configuration.ConfigurationSource;
import app.contentutil.MiscUtils;
import app.orderhistory.DomainFactory;
import app.resource.Holder;
import app.uricache.UriCache;
import chat.component.ChatComponent;
import chat.component.DefaultChatComponent;
import chat.draft.DraftStorage;
import chat.draft.MessagesDataSource;
import chat.draft.MessagesDataSourceFactory;
import config.ChatConfig;
import connectivity.ConnectivityMonitor;
import factory.ServiceFactory;
import files.FileRepository;
import inject.InstanceFactory;
import inject.ScopedProvider;
import module.ChatModule;
import javax.inject.Provider;
import push.PushRepository;
import remote.RemoteSource;

import ru.eltebex.chat_sdk.data.repository._extra.ChatDatabase;

public final class ChatSdkComponent implements ChatSdkDependencies {
    /**
     * Source of every external dependency; all getters and nested providers read from it on each
     * call.
     */
    public final ChatComponent dependencies;
    public SessionProvider sessionProviderFactory;
    public RepositoryProvider repositoryProviderFactory;
    public SettingsProvider settingsProviderFactory;
    /**
     * Wraps the Holder passed to the constructor; ChatClientFactory reads its instance to decide
     * whether to build a FeeViewState.
     */
    public InstanceFactory settingsHolder;
    public ContextProvider contextProviderFactory;
    public GsonProvider gsonProviderFactory;
    public Provider<UriCache> configProvider;
    public Provider<DraftStorage> chatServiceProvider;
    public Provider<MessagesDataSource> chatUseCaseProvider;
    public Provider<FormRepository> presenterProvider;
    public Provider<RemoteSource> remoteSourceProvider;
    public Provider<SendController> sessionManagerProvider;

    /**
     * Fields must be assigned in this order: each factory is given fields set on earlier lines, so
     * moving a line above one it reads would hand that factory a null provider.
     */
    public ChatSdkComponent(ChatModule chatModule, DefaultChatComponent component, Holder holder) {
        this.dependencies = component;
        this.sessionProviderFactory = new SessionProvider(component);
        this.repositoryProviderFactory = new RepositoryProvider(component);
        this.settingsProviderFactory = new SettingsProvider(component);
        this.settingsHolder = InstanceFactory.create(holder);
        this.contextProviderFactory = new ContextProvider(component);
        this.gsonProviderFactory = new GsonProvider(component);
        // Built before the other scoped providers because it is passed both to ChatClientFactory
        // and to MessagesDataSourceFactory.
        this.configProvider = ScopedProvider.of(new ServiceFactory(3, this.contextProviderFactory));
        // settingsHolder fills the Holder slot and sessionProviderFactory the ChatConfig slot; the
        // sixth provider is fixed inside ChatClientFactory.
        this.chatServiceProvider = ScopedProvider.of(new ChatClientFactory(chatModule, this.settingsHolder, this.contextProviderFactory, this.gsonProviderFactory, this.configProvider, this.sessionProviderFactory));
        // Receives chatServiceProvider itself rather than a new ChatClientFactory, so it gets
        // whatever DraftStorage that provider yields.
        this.chatUseCaseProvider = ScopedProvider.of(new MessagesDataSourceFactory(this.sessionProviderFactory, this.chatServiceProvider, this.repositoryProviderFactory, this.configProvider));
        // The database, file repository and push repository providers are created inline and kept
        // in no field; FormRepositoryFactory is their only user.
        this.presenterProvider = ScopedProvider.of(new FormRepositoryFactory(new DatabaseProvider(component), this.sessionProviderFactory, new HttpClientProvider(component), new ChatTrackerProvider(component), this.gsonProviderFactory));
        this.remoteSourceProvider = ScopedProvider.of(new ConnectivityMonitor(this.contextProviderFactory, 6));
        // Built last because DomainFactory takes chatUseCaseProvider, presenterProvider and
        // remoteSourceProvider, all set above.
        this.sessionManagerProvider = ScopedProvider.of(new DomainFactory(this.sessionProviderFactory, this.repositoryProviderFactory, this.settingsProviderFactory, this.chatUseCaseProvider, this.presenterProvider, this.remoteSourceProvider, 2));
    }

    @Override 
    public ChatRepository getChatSettings() {
        // Like every getter here except getSessionManager, this reads the component on each call
        // and passes the result through checkNonNullComponent before returning it.
        ChatRepository chatRepository = this.dependencies.getChatRepository();
        MiscUtils.checkNonNullComponent(chatRepository);
        return chatRepository;
    }

    @Override 
    public ConfigurationSource getRepository() {
        ConfigurationSource chatCache = this.dependencies.getChatCache();
        MiscUtils.checkNonNullComponent(chatCache);
        return chatCache;
    }

    @Override 
    public Context getContext() {
        Context context = this.dependencies.getContext();
        MiscUtils.checkNonNullComponent(context);
        return context;
    }

    @Override 
    public Gson getGson() {
        Gson gson = this.dependencies.getGson();
        MiscUtils.checkNonNullComponent(gson);
        return gson;
    }

    @Override 
    public FileRepository getHttpClient() {
        FileRepository fileRepository = this.dependencies.getFileRepository();
        MiscUtils.checkNonNullComponent(fileRepository);
        return fileRepository;
    }

    @Override 
    public SendController getSessionManager() {
        // The only getter served from a provider built in this class, so the result comes from the
        // DomainFactory chain, not straight from the component.
        return this.sessionManagerProvider.get();
    }

    @Override 
    public ChatDatabase getDatabase() {
        ChatDatabase chatDatabase = this.dependencies.getChatDatabase();
        MiscUtils.checkNonNullComponent(chatDatabase);
        return chatDatabase;
    }

    @Override 
    public ChatConfig getSessionProvider() {
        // Returns the component's socket repository typed as ChatConfig; SessionProvider reads the
        // same source for the factories.
        ChatConfig socketRepository = this.dependencies.getSocketRepository();
        MiscUtils.checkNonNullComponent(socketRepository);
        return socketRepository;
    }

    @Override 
    public PushRepository getTracker() {
        PushRepository pushRepository = this.dependencies.getPushRepository();
        MiscUtils.checkNonNullComponent(pushRepository);
        return pushRepository;
    }

    /**
     * Each nested provider adapts one component getter to the raw Provider interface so it can be
     * passed to the factories; get() returns Object for that reason.
     */
    public static final class ChatTrackerProvider implements Provider {
        public final ChatComponent dependencies;

        public ChatTrackerProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            PushRepository pushRepository = this.dependencies.getPushRepository();
            MiscUtils.checkNonNullComponent(pushRepository);
            return pushRepository;
        }
    }

    /**
     * Passed to ChatClientFactory and FormRepositoryFactory.
     */
    public static final class GsonProvider implements Provider {
        public final ChatComponent dependencies;

        public GsonProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            Gson gson = this.dependencies.getGson();
            MiscUtils.checkNonNullComponent(gson);
            return gson;
        }
    }

    public static final class HttpClientProvider implements Provider {
        public final ChatComponent dependencies;

        public HttpClientProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            FileRepository fileRepository = this.dependencies.getFileRepository();
            MiscUtils.checkNonNullComponent(fileRepository);
            return fileRepository;
        }
    }

    /**
     * Passed to ServiceFactory, ChatClientFactory and ConnectivityMonitor.
     */
    public static final class ContextProvider implements Provider {
        public final ChatComponent dependencies;

        public ContextProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            Context context = this.dependencies.getContext();
            MiscUtils.checkNonNullComponent(context);
            return context;
        }
    }

    /**
     * Passed only to DomainFactory, as its ChatRepository source.
     */
    public static final class SettingsProvider implements Provider {
        public final ChatComponent dependencies;

        public SettingsProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            ChatRepository chatRepository = this.dependencies.getChatRepository();
            MiscUtils.checkNonNullComponent(chatRepository);
            return chatRepository;
        }
    }

    /**
     * Feeds ChatClientFactory, MessagesDataSourceFactory, FormRepositoryFactory and DomainFactory.
     */
    public static final class SessionProvider implements Provider {
        public final ChatComponent dependencies;

        public SessionProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            ChatConfig socketRepository = this.dependencies.getSocketRepository();
            MiscUtils.checkNonNullComponent(socketRepository);
            return socketRepository;
        }
    }

    public static final class DatabaseProvider implements Provider {
        public final ChatComponent dependencies;

        public DatabaseProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            ChatDatabase chatDatabase = this.dependencies.getChatDatabase();
            MiscUtils.checkNonNullComponent(chatDatabase);
            return chatDatabase;
        }
    }

    /**
     * Feeds MessagesDataSourceFactory and DomainFactory with the component's chat cache.
     */
    public static final class RepositoryProvider implements Provider {
        public final ChatComponent dependencies;

        public RepositoryProvider(DefaultChatComponent component) { this.dependencies = component; }

        @Override
        public Object get() {
            ConfigurationSource chatCache = this.dependencies.getChatCache();
            MiscUtils.checkNonNullComponent(chatCache);
            return chatCache;
        }
    }
}
