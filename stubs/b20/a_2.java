// Stand-in for the minified Scarlet name b20.a_2 (Scarlet 0.1.12 is served): EventMapper, of which the
// callers name only the nested b_2, holding the real EventMapper.Factory.
package b20;

import com.tinder.scarlet.internal.servicemethod.EventMapper;

public final class a_2 {
    private a_2() {
    }

    public static final class b_2 {
        public final EventMapper.Factory factory;

        public b_2(b20.b_2 messageAdapterResolver) {
            factory = new EventMapper.Factory(messageAdapterResolver.resolver);
        }
    }
}
