// The KYC vendor SDK's service locator (stand-in: session.SNSSessionHolder) under the names this package gives it.
package app.session

typealias SNSSessionHolder = session.SNSSessionHolder
typealias SessionHolder = session.SNSSessionHolder
