// Stand-in for the minified Scarlet name b20.g_2 (Scarlet 0.1.12 is served): ServiceMethodExecutor, of
// which the callers name only the nested a_2, holding the real ServiceMethodExecutor.Factory.
package b20;

import com.tinder.scarlet.internal.servicemethod.ServiceMethodExecutor;

public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        public final ServiceMethodExecutor.Factory factory;

        public a_2(c20.a_2 platform, c_2.c_3.a_2 sendFactory, c_2.b_2.a_2 receiveFactory) {
            factory = new ServiceMethodExecutor.Factory(platform.platform, sendFactory.factory, receiveFactory.factory);
        }
    }
}
