/*
 * Maps a captcha id response to the id nested under its data.
 */
package captcha3

import com.evdatec.android.remote.captcha.model.CaptchaIdResponse

object CaptchaIdExtractor : (CaptchaIdResponse) -> String {
    override fun invoke(value: CaptchaIdResponse): String {
        return value.data.id
    }
}
