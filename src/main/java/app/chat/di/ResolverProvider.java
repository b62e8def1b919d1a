/*
 * Returns either a new WsServiceWithObserver around the injected WsServiceApi or the
 * ContentResolver of the injected Context, depending on kind. contextProvider holds the module of
 * the chosen case rather than a supplier, and it is cast per case.
 */
package app.chat.di;

import android.content.Context;

import app.rx.WsServiceApi;
import app.rx.WsServiceWithObserver;

public final class ResolverProvider implements p20.b_2 {
    public final int kind;
    public final Object contextProvider;
    public final n40.a_2 target;

    public ResolverProvider(Object obj, n40.a_2 provider, int i) {
        this.kind = i;
        this.contextProvider = obj;
        this.target = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    ChatModule module = (ChatModule) this.contextProvider;
                    WsServiceApi wsService = (WsServiceApi) this.target.get();
                    module.getClass();
                    return new WsServiceWithObserver(wsService);
                }
            default:
                {
                    cc0.a_2 module = (cc0.a_2) this.contextProvider;
                    Context context = (Context) this.target.get();
                    module.getClass();
                    // This value comes from Android's Context.getContentResolver, and nothing new
                    // is constructed here.
                    return context.getContentResolver();
                }
        }
    }
}
