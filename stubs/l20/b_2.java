// Stand-in for the minified Scarlet name l20.b_2 (OkHttpWebSocket; the websocket-okhttp add-on is not
// served and stands in stubs/com/tinder/scarlet/websocket/okhttp): b_3 is its Factory.
package l20;

import com.tinder.scarlet.websocket.okhttp.OkHttpWebSocket;

public final class b_2 {
    private b_2() {
    }

    public static final class b_3 extends OkHttpWebSocket.Factory implements x10.m_2.b_2 {
        public b_3(a_2 connectionEstablisher) {
            super(connectionEstablisher);
        }
    }
}
