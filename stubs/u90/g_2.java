// Stand-in for the minified Retrofit RxJava 2 adapter name u90.g_2 (adapter-rxjava2 2.9.0 is served;
// its factory is final): a call adapter factory that hands on to RxJava2CallAdapterFactory.create().
package u90;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class g_2 extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory factory = RxJava2CallAdapterFactory.create();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
