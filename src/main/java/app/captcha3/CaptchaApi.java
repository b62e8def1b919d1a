package app.captcha3;

import com.evdatec.android.remote.profile.service.ProfileService;
import com.evdatec.android.v2.api.rest.kyc.service.KycService;

/**
 * Factory of the app.* graph: a REST service made by the authorized Retrofit of source; kind 1 the
 * KYC service, 4 the profile service.
 */
public final class CaptchaApi implements p20.b_2 {
    public final javax.inject.Provider source;
    public final int kind;

    public CaptchaApi(javax.inject.Provider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Class service = this.kind == 1 ? KycService.class : ProfileService.class;
        return ((t90.a0_2) this.source.get()).b(service);
    }
}
