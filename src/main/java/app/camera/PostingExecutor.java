/*
 * Runs each submitted task by posting it to the held CameraHandler, so tasks execute wherever that
 * handler processes posts.
 */
package app.camera;

import java.util.concurrent.Executor;

public final class PostingExecutor implements Executor {
    public final CameraHandler handler;

    public PostingExecutor(CameraHandler cameraHandler) {
        this.handler = cameraHandler;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.handler.post(runnable);
    }
}
