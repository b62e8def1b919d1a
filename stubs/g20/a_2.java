// Stand-in for the minified Scarlet name g20.a_2 (GsonMessageAdapter; its add-on is not served and
// stands in stubs/com/tinder/scarlet/messageadapter/gson): a_3 is its Factory over the given Gson.
package g20;

import com.google.gson.Gson;
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter;

public final class a_2 {
    private a_2() {
    }

    public static final class a_3 extends GsonMessageAdapter.Factory implements x10.e_2.a_2 {
        public a_3(Gson gson) {
            super(gson);
        }
    }
}
