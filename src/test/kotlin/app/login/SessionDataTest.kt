/*
 * Parses a service-session JSON reply with Gson and checks that each value reaches its property:
 * the snake_case token keys, the nested attributes object and the type string mapped to its enum.
 */
package app.login

import account.TwoFactorType
import app.session3.RelationshipType
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SessionDataTest {

    @Test
    fun sessionIsReadThroughItsSerializedNames() {
        val json = """{"type":"service-sessions","id":"s-1","attributes":{"id":42,
            "access_token":"acc","refresh_token":"ref","login_token":"log","2fa_type":"3"}}"""

        val session = Gson().fromJson(json, SessionData::class.java)

        assertEquals(RelationshipType.SERVICE_SESSIONS, session.type)
        assertEquals("s-1", session.id)
        val attributes = session.attributes
        assertEquals(42L, attributes.id)
        assertEquals("acc", attributes.accessToken)
        assertEquals("ref", attributes.refreshToken)
        assertEquals("log", attributes.loginToken)
        // The string "3" under 2fa_type is expected to map to SMS; parentId, absent from the JSON,
        // stays null.
        assertEquals(TwoFactorType.SMS, attributes.wfaType)
        assertNull(attributes.parentId)
    }
}
