/*
 * Module-internal name FeePhase for applicant.SubmissionPhase, usable inside package model.
 */
package model

internal typealias FeePhase = applicant.SubmissionPhase
