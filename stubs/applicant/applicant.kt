// Minified name of the KYC vendor SDK's init config (ctor(email)); the stand-in's SNSInitConfig.
package applicant

typealias u_2 = com.ixrevan.sns.core.data.model.SNSInitConfig
