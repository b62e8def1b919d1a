/*
 * Implements SecurityService by packing each call's arguments into nested request, data and
 * attributes objects and handing them to one of two remote services. authService receives social
 * redirect URLs, social sign-in, password recovery, email sign-in and sign-up, and key
 * confirmation. internalAuthService receives two-factor toggling, secret and confirmation, email
 * codes, password update, service sign-in and social linking. Every Single result except the
 * social redirect URLs is passed through h_2 with a lambda that reads a field of the response.
 * Every Completable is returned exactly as the service gives it. The class keeps no state beyond
 * the two services.
 */
package app.auth.mapping

import account.TwoFactorType
import app.account.SecurityService
import app.captcha.CaptchaData
import app.session3.Confirm2FaAttributes
import app.session3.Confirm2FaData
import app.session3.Confirm2FaRequest
import app.session3.ProductKind
import app.session3.RecoverPasswordAttributes
import app.session3.RecoverPasswordData
import app.session3.RecoveryPasswordRequest
import app.session3.RegistrationType
import app.session3.RelationshipType
import app.session3.RelationshipsData
import app.session3.RelationshipsItem
import app.session3.Send2FaCodeToEmailRequest
import app.session3.SessionRelationships
import app.session3.SessionRequestAttributes
import app.session3.SessionRequestData
import app.session3.SignInRequest
import app.session3.SocialProvider
import app.session3.StatusPair
import app.session3.Toggle2FaAttributes
import app.session3.Toggle2FaData
import app.session3.Toggle2FaRequest
import app.session3.UpdatePasswordAttributes
import app.session3.UpdatePasswordData
import app.session3.UpdatePasswordRequest
import com.evdatec.android.remote.auth.service.AuthService
import com.evdatec.android.remote.auth.service.InternalAuthService
import io.reactivex.Completable
import io.reactivex.Single
import p30.h_2
import io.reactivex.schedulers.Schedulers

internal class AuthRepositoryImpl(
    private val authService: AuthService,
    private val internalAuthService: InternalAuthService,
) : SecurityService {

    /**
     * The confirmation string travels as the password attribute. isEnable decides whether this one
     * request switches the given factor on or off.
     */
    override fun toggleTwoFactor(
        twoFactorType: TwoFactorType,
        confirmation: String,
        isEnable: Boolean
    ): Completable {
        return internalAuthService.toggle2Fa(
            Toggle2FaRequest(
                Toggle2FaData(
                    Toggle2FaAttributes(
                        twoFactorType = twoFactorType,
                        password = confirmation,
                        isEnable = isEnable
                    )
                )
            )
        )
    }

    /**
     * Unlike the other lambdas here, this one reads session.token from the response rather than a
     * result field.
     */
    override fun get2FaSecret(): Single<Session?> {
        return h_2(internalAuthService.get2FaSecret()) { it.session.token }
    }

    /**
     * Returns the service's Single as is, with no request body and no h_2 step.
     */
    override fun getSocialRedirectUrls(): Single<StatusPair> {
        return authService.socialRedirectUrls
    }

    /**
     * Only FACEBOOK is checked. That provider's token goes in facebookToken with the FACEBOOK
     * registration type. Any other provider value takes the else branch and is sent as googleToken
     * with the GOOGLE registration type.
     */
    override fun signInWithSocialNetwork(
        socialKind: SocialProvider,
        token: String
    ): Single<SessionResult> {
        return if (socialKind == SocialProvider.FACEBOOK) {
            h_2(
                authService.signInWithSocialNetworks(
                    SignInRequest(
                        SessionRequestData(
                            relationshipsType = RelationshipType.SOCIAL_NETWORKS,
                            attributes = SessionRequestAttributes(
                                typeId = 1,
                                provider = socialKind,
                                facebookToken = token
                            ),
                            relationships = SessionRelationships(
                                services = RelationshipsItem(
                                    RelationshipsData(
                                        id = 5,
                                        type = RelationshipType.SERVICES,
                                    )
                                ),
                                registrationTypes = RelationshipsItem(
                                    RelationshipsData(
                                        id = RegistrationType.FACEBOOK.id,
                                        type = RelationshipType.REGISTRATION_TYPES,
                                    )
                                ),
                                languages = RelationshipsItem(
                                    RelationshipsData(
                                        id = 1,
                                        type = RelationshipType.LANGUAGES,
                                    )
                                )
                            )
                        )
                    )
                )
            ) { it.result }
        } else {
            // This request repeats the Facebook branch except for the token field and registration
            // type. A change to the shared type, service or language values has to be made in both
            // branches.
            h_2(
                authService.signInWithSocialNetworks(
                    SignInRequest(
                        SessionRequestData(
                            relationshipsType = RelationshipType.SOCIAL_NETWORKS,
                            attributes = SessionRequestAttributes(
                                typeId = 1,
                                provider = socialKind,
                                googleToken = token,
                            ),
                            relationships = SessionRelationships(
                                services = RelationshipsItem(
                                    RelationshipsData(
                                        id = 5,
                                        type = RelationshipType.SERVICES,
                                    )
                                ),
                                registrationTypes = RelationshipsItem(
                                    RelationshipsData(
                                        id = RegistrationType.GOOGLE.id,
                                        type = RelationshipType.REGISTRATION_TYPES,
                                    )
                                ),
                                languages = RelationshipsItem(
                                    RelationshipsData(
                                        id = 1,
                                        type = RelationshipType.LANGUAGES,
                                    )
                                )
                            )
                        )
                    )
                )
            ) { it.result }
        }
    }

    /**
     * The confirmation is sent as the password attribute next to the token, the same way
     * toggleTwoFactor sends it.
     */
    override fun confirmTwoFactorAuth(confirmation: String, token: String): Single<Session?> {
        return h_2(
            internalAuthService.confirm2FaAuth(
                Confirm2FaRequest(
                    Confirm2FaData(
                        Confirm2FaAttributes(
                            password = confirmation,
                            token = token
                        )
                    )
                )
            )
        ) { it.result }
    }

    /**
     * With a null email the attributes object is null, so the data carries no attributes. A
     * non-null address is wrapped as userEmail.
     */
    override fun sendTwoFactorCodeToEmail(email: String?): Completable {
        return internalAuthService.send2FaCodeToEmail(
            body = Send2FaCodeToEmailRequest(
                Send2FaCodeToEmailRequest.EmailCodesData(
                    attributes = email?.let {
                        Send2FaCodeToEmailRequest.EmailCodesData.EmailCodesAttributes(userEmail = it)
                    }
                )
            )
        )
    }

    /**
     * The arguments are positional, so their order follows UpdatePasswordAttributes' constructor:
     * newPassword in the first slot, then oldPassword in each of the other two.
     */
    override fun updatePassword(oldPassword: String, newPassword: String): Completable {
        return internalAuthService.updatePassword(
            body = UpdatePasswordRequest(
                UpdatePasswordData(
                    UpdatePasswordAttributes(
                        newPassword,
                        oldPassword,
                        oldPassword
                    )
                )
            )
        )
    }

    /**
     * CaptchaData is required here. Both its id and its text are copied next to the email.
     */
    override fun recoverPassword(
        captcha: CaptchaData,
        email: String
    ): Completable {
        return authService.recoverPassword(
            RecoveryPasswordRequest(
                RecoverPasswordData(
                    attributes = RecoverPasswordAttributes(
                        email = email,
                        captchaId = captcha.captchaId,
                        captcha = captcha.captcha
                    )
                )
            )
        )
    }

    /**
     * Captcha is optional here: a null CaptchaData sends null for both captcha and captchaId.
     * Relationships are null, unlike in sign-up.
     */
    override fun signInWithEmail(
        email: String,
        password: String,
        captcha: CaptchaData?
    ): Single<TwoFactorType?> {
        // This is the only call in the class that applies subscribeOn(Schedulers.io()) to the
        // service's Single before h_2 receives it. The other methods set no scheduler.
        return h_2(
            authService.signInWithEmail(
                body = SignInRequest(
                    SessionRequestData(
                        relationshipsType = RelationshipType.SESSIONS,
                        attributes = SessionRequestAttributes(
                            email = email, password = password, captcha = captcha?.captcha,
                            captchaId = captcha?.captchaId
                        ),
                        relationships = null
                    )
                )
            ).subscribeOn(Schedulers.io())
        ) { it.result }
    }

    /**
     * Sent under the USERS type with acceptTerms fixed to true whatever the caller knows, so any
     * consent check has to happen before this call. The service and language ids differ from those
     * in the social sign-in requests.
     */
    override fun signUpWithEmail(
        email: String,
        password: String,
        captcha: CaptchaData
    ): Single<Boolean> {
        return h_2(
            authService.signUpWithEmail(
                SignInRequest(
                    SessionRequestData(
                        relationshipsType = RelationshipType.USERS,
                        attributes = SessionRequestAttributes(
                            email = email,
                            password = password,
                            captchaId = captcha.captchaId,
                            captcha = captcha.captcha,
                            typeId = 7,
                            acceptTerms = true
                        ),
                        relationships = SessionRelationships(
                            services = RelationshipsItem(
                                RelationshipsData(
                                    id = 0,
                                    type = RelationshipType.SERVICES,
                                )
                            ),
                            registrationTypes = RelationshipsItem(
                                RelationshipsData(
                                    id = RegistrationType.EMAIL.id,
                                    type = RelationshipType.REGISTRATION_TYPES
                                )
                            ),
                            languages = RelationshipsItem(
                                RelationshipsData(
                                    id = 7,
                                    type = RelationshipType.LANGUAGES,
                                )
                            )
                        )

                    )
                )
            )
        ) { it.result }
    }

    /**
     * productKind is sent as its enum ordinal. Reordering or inserting ProductKind constants
     * changes the number the server receives.
     */
    override fun signInOnService(productKind: ProductKind): Single<Session?> {
        return h_2(
            internalAuthService.signInOnService(
                body = SignInRequest(
                    SessionRequestData(
                        relationshipsType = RelationshipType.SERVICE_SESSIONS,
                        attributes = SessionRequestAttributes(
                            productKind = productKind.ordinal
                        ),
                        relationships = null
                    )
                )
            )
        ) { it.result }
    }

    /**
     * Only the services relationship is filled in; registrationTypes and languages are sent as
     * null. The result is a Completable with no response mapping.
     */
    override fun connectSocialNetwork(
        socialKind: SocialProvider,
        token: String
    ): Completable {
        return internalAuthService.connectSocialNetwork(
            SignInRequest(
                SessionRequestData(
                    relationshipsType = RelationshipType.SOCIAL_NETWORKS,
                    attributes = SessionRequestAttributes(
                        typeId = 1,
                        provider = socialKind,
                        googleToken = token,
                    ),
                    relationships = SessionRelationships(
                        services = RelationshipsItem(
                            RelationshipsData(
                                id = 5,
                                type = RelationshipType.SERVICES,
                            )
                        ),
                        registrationTypes = null,
                        languages = null
                    )
                )
            )
        )
    }

    /**
     * The keys string is the only attribute, sent under CONFIRM_KEYS with no relationships.
     */
    override fun confirmKeys(keys: String): Completable {
        return authService.confirmKeys(
            SignInRequest(
                SessionRequestData(
                    relationshipsType = RelationshipType.CONFIRM_KEYS,
                    attributes = SessionRequestAttributes(
                        keys = keys
                    ),
                    relationships = null
                )
            )
        )
    }

}
