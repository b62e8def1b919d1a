// Stand-in for the minified Scarlet name b20.b_2 (Scarlet 0.1.12 is served): holds the real
// MessageAdapterResolver over the given message adapter factories.
package b20;

import com.tinder.scarlet.MessageAdapter;
import com.tinder.scarlet.internal.servicemethod.MessageAdapterResolver;

import java.util.List;

public final class b_2 {
    public final MessageAdapterResolver resolver;

    public b_2(List<? extends MessageAdapter.Factory> factories) {
        resolver = new MessageAdapterResolver(factories);
    }
}
