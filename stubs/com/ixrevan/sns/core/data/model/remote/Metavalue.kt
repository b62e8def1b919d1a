// Stand-in for the KYC vendor SDK's (not served) applicant metadata entry.
package com.ixrevan.sns.core.data.model.remote

class Metavalue(val key: String, val value: String)
