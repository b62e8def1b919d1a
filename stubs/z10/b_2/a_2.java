// Stand-in for the minified Scarlet name z10.b_2.a_2 (Scarlet 0.1.12 is served): holds the real
// Connection.Factory. A backoff strategy that is no Scarlet BackoffStrategy (or none) gets Scarlet's
// default, an exponential backoff from 1 s to 10 s.
package z10.b_2;

import com.tinder.scarlet.Lifecycle;
import com.tinder.scarlet.WebSocket;
import com.tinder.scarlet.internal.connection.Connection;
import com.tinder.scarlet.retry.BackoffStrategy;
import com.tinder.scarlet.retry.ExponentialBackoffStrategy;

import io.reactivex.Scheduler;

public final class a_2 {
    public final Connection.Factory factory;

    public a_2(Lifecycle lifecycle, WebSocket.Factory webSocketFactory, Object backoffStrategy, Scheduler scheduler) {
        BackoffStrategy strategy = backoffStrategy instanceof BackoffStrategy
                ? (BackoffStrategy) backoffStrategy
                : new ExponentialBackoffStrategy(1000L, 10000L);
        factory = new Connection.Factory(lifecycle, webSocketFactory, strategy, scheduler);
    }
}
