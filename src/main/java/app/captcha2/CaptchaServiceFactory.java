/*
 * Each get() builds one object from the single provider, chosen by kind. Kind 0 wraps the provided
 * ConfirmationSource in a new DataWrapper. Any other kind asks the provided a0_2 for a
 * CaptchaService through b(CaptchaService.class).
 */
package app.captcha2;

import app.profile.contract.ConfirmationSource;

import com.evdatec.android.remote.captcha.service.CaptchaService;

import n40.a_2;

import p20.b_2;

import t90.a0_2;

public final class CaptchaServiceFactory implements b_2 {
    public final a_2 provider;
    public final int kind;

    public CaptchaServiceFactory(a_2 provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        a_2 provider = this.provider;
        Object name;
        switch (kind) {
            case 0:
                ConfirmationSource input = (ConfirmationSource) provider.get();
                name = new DataWrapper(input);
                return name;
            default:
                // For any kind other than 0 the provider must yield an a0_2, or this cast throws
                // ClassCastException.
                name = ((a0_2) provider.get()).b(CaptchaService.class);
                name = (CaptchaService) name;
                return name;
        }
    }
}
