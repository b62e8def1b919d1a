/*
 * Mode carried from the navigation screen into the fragment and forwarded with every token.
 */
package com.evdatec.android.view.auth_with_social.data

enum class SocialAuthType {
    AUTH, CONNECT
}
