/*
 * Wraps one fixed cue list as a subtitle with a single event at time 0; whatever time is asked
 * for, that same list comes back.
 */
package welrano;

import java.util.List;

import text.Cue;
import text.Subtitle;

public final class PgsSubtitle implements Subtitle {
    public final List<Cue> cues;

    public PgsSubtitle(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public int getNextEventTimeIndex(long j) {
        return -1;
    }

    @Override
    public long getEventTime(int i) {
        // Every index, in range or not, maps to time 0.
        return 0L;
    }

    @Override
    public List<Cue> getCues(long j) {
        return cues;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
