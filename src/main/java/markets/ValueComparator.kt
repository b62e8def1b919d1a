/*
 * Orders mini bars by date, earliest first, for price sorting.
 */
package markets

import java.util.Comparator
import minibar.MiniBar

class ValueComparator : Comparator<MiniBar> {
    override fun compare(a: MiniBar, b: MiniBar): Int = compareValues(a.date, b.date)
}
