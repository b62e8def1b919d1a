// Stand-in for the KYC vendor SDK's (not served) form body sent to its server (the applicant's
// answers to one step of the flow).
package remote

interface ApplicantForm
