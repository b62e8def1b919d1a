// Stand-in for the KYC vendor SDK's (not served) contract of its activities: they hold the
// session's service locator, which their fragments use.
package provider

import session.SNSSessionHolder

interface SessionHolderProvider {
    val sessionHolder: SNSSessionHolder
}
