/*
 * Empty view model that holds no state for the About screen.
 */
package about

import androidx.lifecycle.ViewModel

class AboutViewModel : ViewModel()
