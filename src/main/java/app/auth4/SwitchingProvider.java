package app.auth4;

import android.content.Context;

import app.http.HttpErrorHandler;

import com.evdatec.android.cache.base.Cryptographer;

import n40.a_2;
import p20.b_2;

public final class SwitchingProvider implements b_2 {
    public final a_2 source;
    public final int kind;

    /**
     * kind picks what get() builds; source must supply the type that branch casts to.
     */
    public SwitchingProvider(a_2 provider, int i) {
        this.kind = i;
        this.source = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        a_2 kindProvider = this.source;
        switch (kind) {
            case 0:
                return new HeadersInterceptor((HttpErrorHandler) kindProvider.get());
            // Any kind other than 0 builds the cryptographer of the database password, so source must yield a Context.
            default:
                return new Cryptographer((Context) kindProvider.get());
        }
    }
}
