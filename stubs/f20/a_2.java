// Stand-in for the minified Scarlet name f20.a_2 (message-adapter-built-in 0.1.12 is served; its
// factory is final): hands each request on to BuiltInMessageAdapterFactory.
package f20;

import com.tinder.scarlet.MessageAdapter;
import com.tinder.scarlet.messageadapter.builtin.BuiltInMessageAdapterFactory;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class a_2 implements MessageAdapter.Factory {
    private final BuiltInMessageAdapterFactory factory = new BuiltInMessageAdapterFactory();

    @Override
    public MessageAdapter<?> create(Type type, Annotation[] annotations) {
        return factory.create(type, annotations);
    }
}
