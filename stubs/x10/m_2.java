// Stand-in for the minified Scarlet name x10.m_2 (Scarlet 0.1.12 is served): WebSocket, of which the
// callers name only the nested factory b_2 (WebSocket.Factory).
package x10;

import com.tinder.scarlet.WebSocket;

public final class m_2 {
    private m_2() {
    }

    public interface b_2 extends WebSocket.Factory {
    }
}
