// Stand-in for the minified Retrofit name t90.a0_2 (Retrofit 2.9.0 is served; its Retrofit class is
// final): a Java class that holds the real Retrofit and hands on to it (b = create). Its builder b_2
// is the real Retrofit.Builder's minified form: field e = the call adapter factories, field b = the
// call factory (the OkHttp client), b(url) = baseUrl, a = addConverterFactory, c = build.
package t90;

import java.util.ArrayList;

import okhttp3.Call;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class a0_2 {
    public final Retrofit retrofit;

    public a0_2(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T b(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class b_2 {
        private final Retrofit.Builder builder = new Retrofit.Builder();
        public final ArrayList<CallAdapter.Factory> e = new ArrayList<>();
        public Call.Factory b;

        public b_2 b(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public b_2 a(Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public a0_2 c() {
            if (b != null) {
                builder.callFactory(b);
            }
            for (CallAdapter.Factory factory : e) {
                builder.addCallAdapterFactory(factory);
            }
            return new a0_2(builder.build());
        }
    }
}
