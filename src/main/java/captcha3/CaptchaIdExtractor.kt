package captcha3

import captcha3.CaptchaIdResponse

object CaptchaIdExtractor : (CaptchaIdResponse) -> CaptchaId {
    /**
     * Unwraps the response envelope, returning only the id found at data.id.
     */
    override fun invoke(value: CaptchaIdResponse): CaptchaId {
        return value.data.id
    }
}
