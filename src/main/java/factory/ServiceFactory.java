/*
 * Builds one of five objects, selected by kind, from a single source. For kinds 0 to 3 the source
 * is used as a provider, and its get() result is cast to the constructor argument; for example,
 * kind 2 wraps an OrderBookSource in a DepthViewModel. Any other kind casts the source to
 * MatrixMath and returns h1_2.a(Boolean.FALSE).
 */
package factory;

import io.reactivex.subjects.PublishSubject;
import a80.h1_2;

import android.content.Context;

import app.depth.DepthViewModel;
import app.di.MatrixMath;
import app.filter.FilterViewModel;
import app.orderbook2.OrderBookSource;
import app.uricache.FileUriCache;
import sa0.e_2;

public final class ServiceFactory
implements p20.b_2 {
    public final int kind;
    public final Object source;

    public ServiceFactory(int n, Object object) {
        this.kind = n;
        this.source = object;
    }

    @Override
    public final Object get() {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        ((MatrixMath)this.source).getClass();
                        return h1_2.a(Boolean.FALSE);
                    }
                    return new FileUriCache((Context)((n40.a_2)this.source).get());
                }
                return new DepthViewModel((OrderBookSource)((n40.a_2)this.source).get());
            }
            return new FilterViewModel((PublishSubject)((n40.a_2)this.source).get());
        }
        return new ViewStateHolder((e_2)((n40.a_2)this.source).get());
    }
}
