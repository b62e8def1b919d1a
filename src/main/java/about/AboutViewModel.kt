package about

import androidx.lifecycle.m1_2

/**
 * Has no members; it is only registered with ViewModelFactory and passed to AboutDialog.
 */
class AboutViewModel : m1_2()
