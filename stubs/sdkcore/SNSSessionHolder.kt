// The KYC vendor SDK's service locator (stand-in: session.SNSSessionHolder) under the name this package gives it.
package sdkcore

typealias SNSSessionHolder = session.SNSSessionHolder
