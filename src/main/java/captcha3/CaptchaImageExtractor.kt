package captcha3

import captcha3.CaptchaImageResponse

object CaptchaImageExtractor : (CaptchaImageResponse) -> CaptchaImageDto {
    /**
     * Unwraps the nested envelope, returning only the DTO at data.captcha.image.
     */
    override fun invoke(value: CaptchaImageResponse): CaptchaImageDto {
        return value.data.captcha.image
    }
}
