// Stand-in for the minified Scarlet name b20.h_2 (Scarlet 0.1.12 is served): holds the real
// StreamAdapterResolver over the given stream adapter factories.
package b20;

import com.tinder.scarlet.StreamAdapter;
import com.tinder.scarlet.internal.servicemethod.StreamAdapterResolver;

import java.util.List;

public final class h_2 {
    public final StreamAdapterResolver resolver;

    public h_2(List<? extends StreamAdapter.Factory> factories) {
        resolver = new StreamAdapterResolver(factories);
    }
}
