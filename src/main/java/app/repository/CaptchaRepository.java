package app.repository;

import app.profile7.ProfileRemoteSource;
import com.evdatec.android.cache.common.AppDatabase;
import com.evdatec.android.remote.profile.service.ProfileService;

/**
 * Factory of the app.* graph: kind 2 gives the profile remote source over the profile service of
 * source, 3 the account DAO of the database, 4 a new subject of results.
 */
public final class CaptchaRepository implements p20.b_2 {
    public final int kind;
    public final Object source;

    public CaptchaRepository(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 2:
                return new ProfileRemoteSource((ProfileService) ((javax.inject.Provider) this.source).get());
            case 3:
                return ((AppDatabase) ((javax.inject.Provider) this.source).get()).getAuthDao();
            default:
                return io.reactivex.subjects.PublishSubject.create();
        }
    }
}
