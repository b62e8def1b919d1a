// Stand-in for the minified Scarlet name m20.b_2 (StaticUrlRequestFactory; the websocket-okhttp add-on
// is not served and stands in stubs/com/tinder/scarlet/websocket/okhttp).
package m20;

import com.tinder.scarlet.websocket.okhttp.StaticUrlRequestFactory;

public final class b_2 extends StaticUrlRequestFactory {
    public b_2(String url) {
        super(url);
    }
}
