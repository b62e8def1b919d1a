/*
 * A timer task that, when run, posts the Ready state to its owner's state LiveData from the timer
 * thread.
 */
package app.timer;

import java.util.TimerTask;

public final class PostValueTask extends TimerTask {

    public final TimerViewModel owner;

    public PostValueTask(final TimerViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.stateLiveData.postValue(TimerViewModel.TimerState.Ready.INSTANCE);
    }
}
