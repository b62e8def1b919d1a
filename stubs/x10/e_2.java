// Stand-in for the minified Scarlet name x10.e_2 (Scarlet 0.1.12 is served): MessageAdapter, of which
// the callers name only the nested factory a_2 (MessageAdapter.Factory).
package x10;

import com.tinder.scarlet.MessageAdapter;

public final class e_2 {
    private e_2() {
    }

    public interface a_2 extends MessageAdapter.Factory {
    }
}
