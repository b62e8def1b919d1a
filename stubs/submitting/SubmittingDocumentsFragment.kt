// Stand-in for the KYC vendor SDK's (not served) screen of the applicant's documents being
// submitted, which lists the documents of its arguments ("ARGS_DOCUMENTS") by type as
// reviewed.ReviewedDocumentsFragment does.
package submitting

import reviewed.ReviewedDocumentsFragment

class SubmittingDocumentsFragment : ReviewedDocumentsFragment()
