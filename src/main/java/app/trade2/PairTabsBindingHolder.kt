/*
 * Holds a MarketsPairBinding in a single read-only property.
 */
package app.trade2

import app.ui.binding.MarketsPairBinding

class PairTabsBindingHolder(val binding: MarketsPairBinding)
