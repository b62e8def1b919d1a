// Stand-in for the minified Scarlet name b20.c_2 (Scarlet 0.1.12 is served): ServiceMethod, of which
// the callers name c_3.a_2 (Send.Factory) and b_2.a_2 (Receive.Factory), each holding the real one.
package b20;

import com.tinder.scarlet.internal.servicemethod.ServiceMethod;

import io.reactivex.Scheduler;

public final class c_2 {
    private c_2() {
    }

    public static final class c_3 {
        private c_3() {
        }

        public static final class a_2 {
            public final ServiceMethod.Send.Factory factory;

            public a_2(b20.b_2 messageAdapterResolver) {
                factory = new ServiceMethod.Send.Factory(messageAdapterResolver.resolver);
            }
        }
    }

    public static final class b_2 {
        private b_2() {
        }

        public static final class a_2 {
            public final ServiceMethod.Receive.Factory factory;

            public a_2(Scheduler scheduler, b20.a_2.b_2 eventMapperFactory, h_2 streamAdapterResolver) {
                factory = new ServiceMethod.Receive.Factory(scheduler, eventMapperFactory.factory, streamAdapterResolver.resolver);
            }
        }
    }
}
