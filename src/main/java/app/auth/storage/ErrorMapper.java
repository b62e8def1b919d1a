/*
 * Maps one input to a result through whichever of two bodies classId picks. Case 0 passes the
 * input to the d50.l_2 source. Any other id turns a Throwable into an
 * AuthInteractor.RegistrationResult.
 */
package app.auth.storage;

import app.auth.AuthInteractor;
import b0.j0_2;
import java.util.List;
import network.ApiError;
import r40.y_2;
import retrofit2.HttpException;

public final class ErrorMapper implements g30.f_2 {
    // Selects which of the merged lambda bodies this instance runs
    public final int classId;
    public final Object source;

    public ErrorMapper(int classId, Object source) {
        this.classId = classId;
        this.source = source;
    }

    @Override
    public final Object apply(Object t) {
        switch (classId) {
            case 0:
                return (List) ((d50.l_2) source).k(t);
            default:
                Throwable it = (Throwable) t;
                AuthInteractor this$0 = (AuthInteractor) source;
                AuthInteractor.RegistrationResult result;
                // Only an HttpException yields an error result. Any other throwable gives
                // RegistrationInitial, and an HTTP error for which y_2.B finds no ApiError gives
                // RegistrationCancelled.
                if (it instanceof HttpException) {
                    HttpException exception = (HttpException) it;
                    ApiError error = y_2.B(this$0.storage.parseErrors(exception));
                    if (error != null) {
                        int errorCode = error.getCode();
                        int httpCode = exception.a;
                        // Code 93 builds the message with j0_2.i from the title, three spaces and
                        // the detail. Any other code uses the detail alone, so code 12 with detail
                        // D gives message D.
                        result = errorCode == 93
                                ? new AuthInteractor.RegistrationResult.RegistrationError(j0_2.i(error.getTitle(), "   ", error.getDetail()), httpCode, Integer.valueOf(error.getCode()), it)
                                : new AuthInteractor.RegistrationResult.RegistrationError(error.getDetail(), httpCode, Integer.valueOf(error.getCode()), it);
                    } else {
                        result = AuthInteractor.RegistrationResult.RegistrationCancelled.instance;
                    }
                } else {
                    result = AuthInteractor.RegistrationResult.RegistrationInitial.instance;
                }
                return result;
        }
    }
}
