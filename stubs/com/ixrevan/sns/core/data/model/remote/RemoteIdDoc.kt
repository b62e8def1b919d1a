// Stand-in for the KYC vendor SDK's (not served) answer to a document upload. The app reads none of
// its members.
package com.ixrevan.sns.core.data.model.remote

class RemoteIdDoc
