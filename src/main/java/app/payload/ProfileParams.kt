/*
 * Builds a multipart request with eight named parts. Every value except company_id may be null and
 * is passed on unchanged. The avatar is passed as an UploadFile.Avatar part.
 */
package app.payload

import app.network.ApiRequest
import app.upload.UploadFile

class ProfileParams(
    token: String?,
    companyId: String,
    email: String?,
    username: String?,
    note: String?,
    phone: Long?,
    additionalId: String?,
    avatar: UploadFile.Avatar?
) : ApiRequest.Multipart(
    Pair("token", token),
    Pair("company_id", companyId),
    Pair("email", email),
    Pair("username", username),
    Pair("note", note),
    Pair("phone", phone),
    Pair("additional_id", additionalId),
    Pair("avatar", avatar)
)
