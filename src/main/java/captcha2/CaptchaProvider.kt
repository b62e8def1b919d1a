/*
 * Declares how to fetch a captcha id and an image string for an id.
 */
package captcha2

import io.reactivex.Single

interface CaptchaProvider {
    fun getCaptchaId(): Single<String>
    fun getCaptchaImage(id: String): Single<String>
}
