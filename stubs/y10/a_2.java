// Stand-in for the minified Scarlet name y10.a_2 (Scarlet 0.1.12 is served): Service, of which the
// callers name only the nested a_3, holding the real Service.Factory.
package y10;

import com.tinder.scarlet.internal.Service;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 {
        public final Service.Factory factory;

        public a_3(z10.b_2.a_2 connectionFactory, b20.g_2.a_2 serviceMethodExecutorFactory) {
            factory = new Service.Factory(connectionFactory.factory, serviceMethodExecutorFactory.factory);
        }
    }
}
