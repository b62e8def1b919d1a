package captcha3

import com.evdatec.android.remote.captcha.model.CaptchaImageResponse

object CaptchaImageExtractor : (CaptchaImageResponse) -> String {
    /**
     * Unwraps the nested envelope, returning only the image at data.attributes.image.
     */
    override fun invoke(value: CaptchaImageResponse): String {
        return value.data.attributes.image
    }
}
