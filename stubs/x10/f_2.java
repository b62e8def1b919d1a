// Stand-in for the minified Scarlet name x10.f_2 (Scarlet 0.1.12 is served; its classes are final):
// holds the real Scarlet made from the runtime platform and the service factory. Its builder a_2 is
// the real Scarlet.Builder's state as the callers read it, with the same defaults: a = the web socket
// factory, b = the lifecycle, c = the backoff strategy (none: Scarlet's default applies), d = the
// message adapter factories, e = the stream adapter factories, f = the runtime platform, i = the
// default scheduler. The callers build the parts themselves from these fields.
package x10;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.Scarlet;
import com.tinder.scarlet.lifecycle.DefaultLifecycle;
import com.tinder.scarlet.internal.utils.RuntimePlatform;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public final class f_2 {
    public final Scarlet scarlet;

    public f_2(c20.a_2 platform, y10.a_2.a_3 serviceFactory) {
        scarlet = new Scarlet(platform.platform, serviceFactory.factory);
    }

    public static final class a_2 {
        public static final Scheduler i = Schedulers.computation();

        public m_2.b_2 a;
        public Lifecycle b = new DefaultLifecycle();
        public a0.e_2 c;
        public final ArrayList d = new ArrayList();
        public final ArrayList e = new ArrayList();
        public final c20.a_2 f = new c20.a_2(RuntimePlatform.Companion.get());
    }
}
