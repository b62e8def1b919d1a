/*
 * Supplies the DraftStorage for the chat SDK graph. get() resolves all six providers, then returns
 * the instance already held in the Holder if there is one, and otherwise builds a new FeeViewState
 * from the context, Gson, ChatConfig and ChatSession. The constructor takes five providers from
 * its caller and fixes the sixth itself.
 */
package chat.di;

import android.content.Context;

import com.google.gson.Gson;

import app.chat.message.ChatSession;
import app.chat.message.CurrencyInfo;
import app.resource.Holder;
import app.uricache.UriCache;
import chat.draft.DraftStorage;
import chat.draft.FeeViewState;
import config.ChatConfig;
import dagger.internal.Factory;
import module.ChatModule;
import javax.inject.Provider;

public final class ChatClientFactory implements Factory {
    public final ChatModule module;
    public final Provider<Holder<DraftStorage>> configProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<UriCache> storageProvider;
    public final Provider<ChatConfig> sessionProvider;
    public final Provider<ChatSession> chatProvider;

    public ChatClientFactory(
            ChatModule chatModule,
            Provider provider,
            Provider provider2,
            Provider provider3,
            Provider provider4,
            Provider provider5) {
        // The ChatSession provider is not a constructor argument; it is always the shared
        // CurrencyInfo.InstanceHolder.INSTANCE.
        CurrencyInfo currencyInfo = CurrencyInfo.InstanceHolder.INSTANCE;
        
        this.module = chatModule;
        this.configProvider = provider;
        this.contextProvider = provider2;
        this.gsonProvider = provider3;
        this.storageProvider = provider4;
        this.sessionProvider = provider5;
        this.chatProvider = currencyInfo;
    }

    @Override
    public Object get() {
        // Every provider's get() runs on each call, before the holder is checked, even when the
        // held instance is the one returned.
        Holder<DraftStorage> holder = this.configProvider.get();
        Context context = this.contextProvider.get();
        Gson gson = this.gsonProvider.get();
        UriCache uriCache = this.storageProvider.get();
        ChatConfig chatConfig = this.sessionProvider.get();
        ChatSession chatSession = this.chatProvider.get();
        // Dereferencing module throws NullPointerException when it is null.
        this.module.getClass();
        DraftStorage draftStorage = holder.instance;
        // A null holder instance means no DraftStorage was supplied from outside, so a
        // FeeViewState is created here instead.
        if (draftStorage == null) {
            draftStorage = new FeeViewState(context, gson, chatConfig, chatSession);
        }
        return draftStorage;
    }
}
