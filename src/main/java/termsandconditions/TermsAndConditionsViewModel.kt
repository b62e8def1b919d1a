/*
 * Adds nothing to d10.b_2; the fragment's z0 returns it.
 */
package termsandconditions

internal class TermsAndConditionsViewModel : d10.b_2()
