package talbelio

import app.profile5.GetProfileResponse
import d30.o_2

interface AccountingProfileDataSource {
    /**
     * The return is nullable, so callers must handle a null result.
     */
    suspend fun getProfile(): o_2<GetProfileResponse>?
}
