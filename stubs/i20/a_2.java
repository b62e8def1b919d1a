// Stand-in for the minified Scarlet name i20.a_2 (stream-adapter-built-in 0.1.12 is served; its factory
// is final): hands each request on to BuiltInStreamAdapterFactory.
package i20;

import com.tinder.scarlet.StreamAdapter;
import com.tinder.scarlet.streamadapter.builtin.BuiltInStreamAdapterFactory;

import java.lang.reflect.Type;

public final class a_2 implements StreamAdapter.Factory {
    private final BuiltInStreamAdapterFactory factory = new BuiltInStreamAdapterFactory();

    @Override
    public StreamAdapter<Object, Object> create(Type type) {
        return factory.create(type);
    }
}
