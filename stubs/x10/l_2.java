// Stand-in for the minified Scarlet name x10.l_2 (Scarlet 0.1.12 is served): StreamAdapter, of which
// the callers name only the nested factory a_2 (StreamAdapter.Factory).
package x10;

import com.tinder.scarlet.StreamAdapter;

public final class l_2 {
    private l_2() {
    }

    public interface a_2 extends StreamAdapter.Factory {
    }
}
