// Stand-in for the KYC vendor SDK's (not served) screen of the applicant's documents under review,
// which lists the documents of its arguments ("ARGS_DOCUMENTS") by type as
// reviewed.ReviewedDocumentsFragment does.
package reviewing

import reviewed.ReviewedDocumentsFragment

class ReviewingDocumentsFragment : ReviewedDocumentsFragment()
