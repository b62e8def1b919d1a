/*
 * Creates a fresh j20.a_2 on every get, and the getClass call only throws if the module is null.
 */
package app.chat.di;

public final class ApiProvider implements p20.b_2 {

    public final ChatModule module;

    public ApiProvider(ChatModule chatModule) {
        this.module = chatModule;
    }

    @Override
    public final Object get() {
        module.getClass();
        return new j20.a_2();
    }
}
