/*
 * Wraps the Gson taken from the injected supplier in a new g20.a_2.a_3 on every get, and touches
 * the module only through a getClass null check.
 */
package app.chat.di;

import com.google.gson.Gson;

import core.GsonSupplier;

public final class GsonProvider implements p20.b_2 {
    public final ChatModule module;
    public final n40.a_2<Gson> gsonProvider;

    public GsonProvider(ChatModule chatModule, GsonSupplier gsonSupplier) {
        this.module = chatModule;
        this.gsonProvider = gsonSupplier;
    }

    @Override
    public final Object get() {
        Gson gson = this.gsonProvider.get();
        this.module.getClass();
        return new g20.a_2.a_3(gson);
    }
}
