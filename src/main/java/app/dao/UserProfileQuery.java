/*
 * Reads one Profile row from a query against the dao's database and maps each column to a Profile
 * constructor argument, turning SQL NULL into Java null. The query runs when call() is invoked.
 * Column positions are looked up by name once, and then only the first row is read. An empty
 * result raises Room's EmptyResultSetException instead of returning null, and the cursor is closed
 * on every exit path. The statement is kept until the object is finalized.
 */
package app.dao;

import a5.u_2;
import a5.w_2;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import com.google.gson.Gson;

import java.util.List;
import java.util.concurrent.Callable;

import app.model.StringListValue;

import account.Profile;
import account.TwoFactorType;
import account.VerificationStatus;

public final class UserProfileQuery implements Callable<Object> {
    public final ProfileDao_Impl dao;

    /**
     * Held for the object's whole life: call() never releases it, so repeated calls reuse the same
     * statement, and only finalize() releases it.
     */
    public final w_2 statement;

    public UserProfileQuery(ProfileDao_Impl profileDao_impl, w_2 query) {
        super();
        dao = profileDao_impl;
        statement = query;
    }

    @Override
    public final Object call() throws java.lang.Exception {
        u_2 database = dao.database;
        // The returned Cursor belongs to this method and is closed in the finally block below.
        final Cursor query = database.m(statement, null);
        try {
            // Each index is looked up once by column name and then reused by the getter for that
            // column below.
            int emailIndex = c5.b_2.a(query, "email");
            int isEmailConfirmedIndex = c5.b_2.a(query, "isEmailConfirmed");
            int firstNameIndex = c5.b_2.a(query, "firstName");
            int lastNameIndex = c5.b_2.a(query, "lastName");
            int avatarUrlIndex = c5.b_2.a(query, "avatarUrl");
            int avatarIndex = c5.b_2.a(query, "avatar");
            int kycStatusIndex = c5.b_2.a(query, "kycStatus");
            int registrationCountryIdIndex = c5.b_2.a(query, "registrationCountryId");
            int nicknameIndex = c5.b_2.a(query, "nickname");
            int kycReasonIndex = c5.b_2.a(query, "kycReason");
            int kycRetryIndex = c5.b_2.a(query, "kycRetry");
            int kycRejectTypeIndex = c5.b_2.a(query, "kycRejectType");
            int kycRejectLabelsIndex = c5.b_2.a(query, "kycRejectLabels");
            int is2faEnabledIndex = c5.b_2.a(query, "is2faEnabled");
            int serializedWfaCanBeEnabledAtIndex = c5.b_2.a(query, "serializedWfaCanBeEnabledAt");
            int idIndex = c5.b_2.a(query, "id");
            int fbIdIndex = c5.b_2.a(query, "fbId");
            int googleIdIndex = c5.b_2.a(query, "googleId");
            int isCountryRestrictedIndex = c5.b_2.a(query, "isCountryRestricted");
            int isCountryHighRiskIndex = c5.b_2.a(query, "isCountryHighRisk");
            int wfaTypeIndex = c5.b_2.a(query, "wfaType");
            int isKycBannedIndex = c5.b_2.a(query, "isKycBanned");
            int languageIdIndex = c5.b_2.a(query, "languageId");
            int kycModerationCommentIndex = c5.b_2.a(query, "kycModerationComment");
            Profile profile;
            // Only the first row is used and any later rows are ignored; with no rows, profile
            // stays null and the exception below is thrown.
            if (query.moveToFirst()) {
                // email is read without an isNull check, unlike every other column.
                String email = query.getString(emailIndex);
                Integer emailConfirmedValue = query.isNull(isEmailConfirmedIndex) ? null : query.getInt(isEmailConfirmedIndex);
                // Integer columns become Boolean by comparing with zero: a stored 1 or 2 gives
                // true, 0 gives false and NULL gives null. The same rule applies to is2faEnabled,
                // isCountryRestricted, isCountryHighRisk and isKycBanned.
                Boolean isEmailConfirmed = emailConfirmedValue == null ? null : Boolean.valueOf(emailConfirmedValue.intValue() != 0);
                String firstName = query.isNull(firstNameIndex) ? null : query.getString(firstNameIndex);
                String lastName = query.isNull(lastNameIndex) ? null : query.getString(lastNameIndex);
                String avatarUrl = query.isNull(avatarUrlIndex) ? null : query.getString(avatarUrlIndex);
                String avatar = query.isNull(avatarIndex) ? null : query.getString(avatarIndex);
                String kycStatusValue = query.isNull(kycStatusIndex) ? null : query.getString(kycStatusIndex);
                // The status text is turned into a constant by exact name through valueOf, so the
                // stored text must match a VerificationStatus name.
                VerificationStatus kycStatus = kycStatusValue == null ? null : VerificationStatus.valueOf(kycStatusValue);
                Long registrationCountryId = query.isNull(registrationCountryIdIndex) ? null : Long.valueOf(query.getLong(registrationCountryIdIndex));
                String nickname = query.isNull(nicknameIndex) ? null : query.getString(nicknameIndex);
                String kycReason = query.isNull(kycReasonIndex) ? null : query.getString(kycReasonIndex);
                Integer kycRetry = query.isNull(kycRetryIndex) ? null : Integer.valueOf(query.getInt(kycRetryIndex));
                String kycRejectType = query.isNull(kycRejectTypeIndex) ? null : query.getString(kycRejectTypeIndex);
                String kycRejectLabelsValue = query.isNull(kycRejectLabelsIndex) ? null : query.getString(kycRejectLabelsIndex);
                // the reject labels are stored as a JSON array
                List kycRejectLabels;
                // Both NULL and the empty string give a null list, so an empty string never
                // reaches Gson; any other text is parsed.
                if (kycRejectLabelsValue == null || kycRejectLabelsValue.length() == 0) {
                    kycRejectLabels = null;
                } else {
                    // StringListValue is used as a TypeToken, and a new Gson instance is built for
                    // each parse.
                    com.google.gson.reflect.TypeToken typeToken = new StringListValue();
                    kycRejectLabels = (List) new Gson().fromJson(kycRejectLabelsValue, typeToken.b);
                }
                Integer is2faEnabledValue = query.isNull(is2faEnabledIndex) ? null : query.getInt(is2faEnabledIndex);
                Boolean is2faEnabled = is2faEnabledValue == null ? null : Boolean.valueOf(is2faEnabledValue.intValue() != 0);
                String serializedWfaCanBeEnabledAt = query.isNull(serializedWfaCanBeEnabledAtIndex) ? null : query.getString(serializedWfaCanBeEnabledAtIndex);
                Long id = query.isNull(idIndex) ? null : Long.valueOf(query.getLong(idIndex));
                String fbId = query.isNull(fbIdIndex) ? null : query.getString(fbIdIndex);
                String googleId = query.isNull(googleIdIndex) ? null : query.getString(googleIdIndex);
                Integer countryRestrictedValue = query.isNull(isCountryRestrictedIndex) ? null : query.getInt(isCountryRestrictedIndex);
                Boolean isCountryRestricted = countryRestrictedValue == null ? null : Boolean.valueOf(countryRestrictedValue.intValue() != 0);
                Integer countryHighRiskValue = query.isNull(isCountryHighRiskIndex) ? null : query.getInt(isCountryHighRiskIndex);
                Boolean isCountryHighRisk = countryHighRiskValue == null ? null : Boolean.valueOf(countryHighRiskValue.intValue() != 0);
                String wfaTypeValue = query.isNull(wfaTypeIndex) ? null : query.getString(wfaTypeIndex);
                // Unlike the other columns, NULL here does not give null but falls back to
                // TwoFactorType.UNDEFINED; non-null text is looked up by name.
                TwoFactorType wfaType = wfaTypeValue == null ? TwoFactorType.UNDEFINED : TwoFactorType.valueOf(wfaTypeValue);
                Integer kycBannedValue = query.isNull(isKycBannedIndex) ? null : query.getInt(isKycBannedIndex);
                Boolean isKycBanned = kycBannedValue == null ? null : Boolean.valueOf(kycBannedValue.intValue() != 0);
                Integer languageId = query.isNull(languageIdIndex) ? null : Integer.valueOf(query.getInt(languageIdIndex));
                String kycModerationComment = query.isNull(kycModerationCommentIndex) ? null : query.getString(kycModerationCommentIndex);
                // Arguments follow the same order as the index lookups above.
                profile = new Profile(email, isEmailConfirmed, firstName, lastName, avatarUrl, avatar, kycStatus,
                        registrationCountryId, nickname, kycReason, kycRetry, kycRejectType, kycRejectLabels, is2faEnabled,
                        serializedWfaCanBeEnabledAt, id, fbId, googleId, isCountryRestricted, isCountryHighRisk, wfaType,
                        isKycBanned, languageId, kycModerationComment);
            } else {
                profile = null;
            }
            // profile is null only when moveToFirst() found no row; the message is the fixed
            // prefix concatenated with statement.b().
            if (profile == null) {
                throw new EmptyResultSetException("Query returned empty result set: ".concat(statement.b()));
            }
            return profile;
        } finally {
            // Closes the cursor after a successful return, after the empty-result exception, and
            // after any failure while mapping, such as a valueOf or Gson error.
            query.close();
        }
    }

    /**
     * Releases the statement only when the garbage collector finalizes this object, not after
     * call(), so when it happens depends on collection.
     */
    @Override
    public final void finalize() {
        statement.release();
    }
}
