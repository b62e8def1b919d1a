/*
 * Lists six profile data kinds as plain constants with no behaviour of their own.
 */
package com.evdatec.android.view.edit_profile.model

enum class EditProfileDataType {
    NICKNAME, FIRST_NAME, LAST_NAME, EMAIL, COUNTRY, AVATAR
}
