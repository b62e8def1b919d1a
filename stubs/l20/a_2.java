// Stand-in for the minified Scarlet name l20.a_2 (OkHttpClientWebSocketConnectionEstablisher; the
// websocket-okhttp add-on is not served and stands in stubs/com/tinder/scarlet/websocket/okhttp).
package l20;

import com.tinder.scarlet.websocket.okhttp.OkHttpClientWebSocketConnectionEstablisher;

import okhttp3.OkHttpClient;

public final class a_2 extends OkHttpClientWebSocketConnectionEstablisher {
    public a_2(OkHttpClient client, m20.b_2 requestFactory) {
        super(client, requestFactory);
    }
}
