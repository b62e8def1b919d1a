/*
 * Turns authentication actions into remote calls. Each method wraps its arguments in a nested
 * request envelope: a data object with a type, attributes and sometimes relationships. It then
 * makes one call on an injected service and, where a session comes back, unwraps the response's
 * data field. Sign-in, sign-up, password recovery, social redirect URLs and key confirmation go
 * through authService, while service sessions, 2FA, password update and social connection go
 * through internalAuthService. Apart from those two services the class holds no state, and all but
 * one method return RxJava Single or Completable values rather than suspending.
 */
package com.evdatec.android.remote.auth

import com.evdatec.android.data.auth.source.AuthRemoteDataSource
import com.evdatec.android.domain.auth.model.SessionData
import com.evdatec.android.domain.captcha.model.CaptchaData
import com.evdatec.android.domain.profile.model.WfaType
import com.evdatec.android.remote.auth.model.Confirm2FaAttributes
import com.evdatec.android.remote.auth.model.Confirm2FaData
import com.evdatec.android.remote.auth.model.Confirm2FaRequest
import com.evdatec.android.remote.auth.model.RecoverPasswordAttributes
import com.evdatec.android.remote.auth.model.RecoverPasswordData
import com.evdatec.android.remote.auth.model.RecoverPasswordRequest
import com.evdatec.android.remote.auth.model.RedirectUrlName
import com.evdatec.android.remote.auth.model.RedirectUrlsResponse
import com.evdatec.android.remote.auth.model.RegistrationType
import com.evdatec.android.remote.auth.model.RelationshipsData
import com.evdatec.android.remote.auth.model.RelationshipsItem
import com.evdatec.android.remote.auth.model.Send2FaCodeToEmailRequest
import com.evdatec.android.remote.auth.model.ServiceId
import com.evdatec.android.remote.auth.model.ServiceType
import com.evdatec.android.remote.auth.model.SessionRelationships
import com.evdatec.android.remote.auth.model.SessionRequest
import com.evdatec.android.remote.auth.model.SessionRequestAttributes
import com.evdatec.android.remote.auth.model.SessionRequestData
import com.evdatec.android.remote.auth.model.Toggle2FaAttributes
import com.evdatec.android.remote.auth.model.Toggle2FaData
import com.evdatec.android.remote.auth.model.Toggle2FaRequest
import com.evdatec.android.remote.auth.model.UpdatePasswordAttributes
import com.evdatec.android.remote.auth.model.UpdatePasswordData
import com.evdatec.android.remote.auth.model.UpdatePasswordRequest
import com.evdatec.android.remote.auth.service.AuthService
import com.evdatec.android.remote.auth.service.InternalAuthService

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Stateless adapter: callers get the same result whatever order they call its methods in, since
 * nothing is cached between calls.
 */
class AuthRemoteDataSourceImpl @Inject constructor(
    private val authService: AuthService,
    private val internalAuthService: InternalAuthService,
) : AuthRemoteDataSource {

    /**
     * Captcha fields are optional here: with a null captchaData, both captchaId and captchaCode
     * are sent as null rather than being omitted by this code.
     */
    override fun signInWithEmail(
        email: String,
        password: String,
        captchaData: CaptchaData?
    ): Single<SessionData> {
        // This is the only method in the class that sets a scheduler itself, subscribing on the io
        // scheduler. The other Single- and Completable-returning methods add none, so they run
        // wherever the caller subscribes.
        return authService.signInWithEmail(
            SessionRequest(
                data = SessionRequestData(
                    type = ServiceType.SESSIONS,
                    attributes = SessionRequestAttributes(
                        email = email,
                        password = password,
                        captchaId = captchaData?.captchaId,
                        captchaCode = captchaData?.captcha
                    )
                )
            )
        ).subscribeOn(Schedulers.io())
            .map { it.data }
    }

    /**
     * Suspending twin of signInWithEmail that builds the identical request. It reads the response
     * body instead of mapping a Single. If the body is null, or its data is null, the elvis
     * operator throws IllegalArgumentException with no message, so callers only ever get a
     * non-null SessionData or an exception.
     */
    override suspend fun signInWithEmailSuspendable(
        email: String,
        password: String,
        captchaData: CaptchaData?
    ): SessionData {
        return authService.signInWithEmailSuspendable(
            SessionRequest(
                data = SessionRequestData(
                    type = ServiceType.SESSIONS,
                    attributes = SessionRequestAttributes(
                        email = email,
                        password = password,
                        captchaId = captchaData?.captchaId,
                        captchaCode = captchaData?.captcha
                    )
                )
            )
        ).body()?.data ?: throw IllegalArgumentException()
    }

    /**
     * Sends the enum's ordinal, not a stored id, as serviceId. Reordering or inserting constants
     * in ServiceId therefore changes the number the server receives for the same constant.
     */
    override fun signInOnService(
        serviceId: ServiceId
    ): Single<SessionData> {
        return internalAuthService.signInOnService(
            SessionRequest(
                data = SessionRequestData(
                    type = ServiceType.SERVICE_SESSIONS,
                    attributes = SessionRequestAttributes(
                        serviceId = serviceId.ordinal
                    )
                )
            )
        ).map { it.data }
    }

    /**
     * The secret is read from the id field of the response's data object, not from a separate
     * attribute.
     */
    override fun get2FaSecret(): Single<String> {
        return internalAuthService.get2FaSecret().map { it.data.id }
    }

    /**
     * The login token is nullable and is handed to the request's factory as given.
     */
    override fun send2FaCodeToEmail(loginToken: String?): Completable {
        return internalAuthService.send2FaCodeToEmail(
            Send2FaCodeToEmailRequest.create(loginToken = loginToken)
        )
    }

    /**
     * Sends the enable flag, code and optional WfaType together in one request and returns only
     * completion or error, no session.
     */
    override fun toggle2Fa(
        code: String,
        isEnabled: Boolean,
        wfaType: WfaType?
    ): Completable {
        return internalAuthService.toggle2Fa(
            Toggle2FaRequest(
                data = Toggle2FaData(
                    attributes = Toggle2FaAttributes(
                        isEnabled = isEnabled,
                        code = code,
                        wfaType = wfaType
                    )
                )
            )
        )
    }

    /**
     * The loginToken attribute comes from the token argument, pairing the code with it. A
     * successful call yields a fresh SessionData unwrapped from the response.
     */
    override fun confirm2FaAuth(code: String, token: String): Single<SessionData> {
        return internalAuthService.confirm2FaAuth(
            Confirm2FaRequest(
                data = Confirm2FaData(
                    attributes = Confirm2FaAttributes(
                        loginToken = token,
                        code = code
                    )
                )
            )
        ).map { it.data }
    }

    /**
     * The confirm attribute is filled from the new password, so the confirmation always equals
     * newPassword. For example, new = "abc" sends newPassword "abc" and confirm "abc". The old
     * password may be null and is passed through as null.
     */
    override fun updatePassword(new: String, old: String?): Completable {
        return internalAuthService.updatePassword(
            UpdatePasswordRequest(
                data = UpdatePasswordData(
                    attributes = UpdatePasswordAttributes(
                        oldPassword = old,
                        newPassword = new,
                        confirm = new
                    )
                )
            )
        )
    }

    /**
     * Unlike email sign-in, captchaData is non-null here, so both captcha fields are always set.
     */
    override fun recoverPassword(email: String, captchaData: CaptchaData): Completable {
        return authService.recoverPassword(
            RecoverPasswordRequest(
                data = RecoverPasswordData(
                    attributes = RecoverPasswordAttributes(
                        email = email,
                        captchaId = captchaData.captchaId,
                        captchaCode = captchaData.captcha
                    )
                )
            )
        )
    }

    /**
     * Returns the service's response unchanged, with no mapping or scheduler.
     */
    override fun getSocialRedirectUrls(): Single<RedirectUrlsResponse> {
        return authService.getSocialRedirectUrls()
    }

    /**
     * Sign in with social networks
     */
    override fun signInWithSocialNetworks(
        name: RedirectUrlName,
        data: String,
    ): Single<SessionData> {
        // Only FACEBOOK takes the first branch, which puts the token in the facebook attribute and
        // uses RegistrationType.FACEBOOK. Every other RedirectUrlName falls to the else branch and
        // is sent as a Google login. Both branches send the same fixed literals: buildNumber 1,
        // service id 5 and language id 1.
        return if(name == RedirectUrlName.FACEBOOK) {
            authService.signInWithSocialNetworks(
                SessionRequest(
                    data = SessionRequestData(
                        type = ServiceType.SOCIAL_NETWORKS,
                        attributes = SessionRequestAttributes(
                            name = name,
                            buildNumber = 1,
                            facebook = data,
                        ),
                        relationships = SessionRelationships(
                            service = RelationshipsItem(
                                data = RelationshipsData(
                                    id = 5,
                                    type = ServiceType.SERVICES
                                )
                            ),
                            registrationType = RelationshipsItem(
                                data = RelationshipsData(
                                    id = RegistrationType.FACEBOOK.id,
                                    type = ServiceType.REGISTRATION_TYPES
                                )
                            ),
                            language = RelationshipsItem(
                                data = RelationshipsData(
                                    id = 1,
                                    type = ServiceType.LANGUAGES
                                )
                            )
                        )
                    )
                )
            )
                .map { it.data }
        } else {
            // Mirror of the first branch except for the google attribute and
            // RegistrationType.GOOGLE. Changes to the shared relationships must be made in both
            // branches.
            authService.signInWithSocialNetworks(
                SessionRequest(
                    data = SessionRequestData(
                        type = ServiceType.SOCIAL_NETWORKS,
                        attributes = SessionRequestAttributes(
                            name = name,
                            buildNumber = 1,
                            google = data,
                        ),
                        relationships = SessionRelationships(
                            service = RelationshipsItem(
                                data = RelationshipsData(
                                    id = 5,
                                    type = ServiceType.SERVICES
                                )
                            ),
                            registrationType = RelationshipsItem(
                                data = RelationshipsData(
                                    id = RegistrationType.GOOGLE.id,
                                    type = ServiceType.REGISTRATION_TYPES
                                )
                            ),
                            language = RelationshipsItem(
                                data = RelationshipsData(
                                    id = 1,
                                    type = ServiceType.LANGUAGES
                                )
                            )
                        )
                    )
                )
            )
                .map { it.data }
        }
    }

    /**
     * Whatever the name, the token always goes into the google attribute, never facebook. The
     * relationships carry only the service entry (id 5), without registrationType or language, and
     * the call yields completion only.
     */
    override fun connectSocialNetwork(
        name: RedirectUrlName,
        data: String,
    ): Completable {
        return internalAuthService.connectSocialNetwork(
            SessionRequest(
                data = SessionRequestData(
                    type = ServiceType.SOCIAL_NETWORKS,
                    attributes = SessionRequestAttributes(
                        name = name,
                        buildNumber = 1,
                        google = data,
                    ),
                    relationships = SessionRelationships(
                        service = RelationshipsItem(
                            data = RelationshipsData(
                                id = 5,
                                type = ServiceType.SERVICES
                            )
                        )
                    )
                )
            )
        )
    }

    /**
     * Creates a user rather than a session: the type is USERS and agreement is always sent as
     * true. Captcha is mandatory. The literals here differ from the social flow (buildNumber 7,
     * service id 0, language id 7), so they are not interchangeable with it. The created session
     * is unwrapped from the response's data field.
     */
    override fun signUpWithEmail(
        email: String,
        password: String,
        captchaData: CaptchaData,
    ): Single<SessionData> {
        return authService.signUpWithEmail(
            SessionRequest(
                data = SessionRequestData(
                    type = ServiceType.USERS,
                    attributes = SessionRequestAttributes(
                        email = email,
                        password = password,
                        captchaId = captchaData.captchaId,
                        captchaCode = captchaData.captcha,
                        buildNumber = 7,
                        agreement = true
                    ),
                    relationships = SessionRelationships(
                        service = RelationshipsItem(
                            data = RelationshipsData(
                                id = 0,
                                type = ServiceType.SERVICES
                            )
                        ),
                        registrationType = RelationshipsItem(
                            data = RelationshipsData(
                                id = RegistrationType.EMAIL.id,
                                type = ServiceType.REGISTRATION_TYPES
                            )
                        ),
                        language = RelationshipsItem(
                            data = RelationshipsData(
                                id = 7,
                                type = ServiceType.LANGUAGES
                            )
                        )
                    )
                )
            )
        )
            .map { it.data }
    }

    /**
     * The key is carried in the accountUrl attribute of a CONFIRM_KEYS request. No other attribute
     * or relationship is set, and only completion is reported.
     */
    override fun confirmKeys(
        key: String,
    ): Completable {
        return authService.confirmKeys(
            SessionRequest(
                data = SessionRequestData(
                    type = ServiceType.CONFIRM_KEYS,
                    attributes = SessionRequestAttributes(
                        accountUrl = key,
                    )
                )
            )
        )
    }
}
