/*
 * Counts the held latch down once per run, so a thread awaiting that latch learns the task ran.
 */
package app.camera;

import java.util.concurrent.CountDownLatch;

public final class CountDownRunnable implements Runnable {
    public final CountDownLatch latch;

    public CountDownRunnable(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        this.latch.countDown();
    }
}
