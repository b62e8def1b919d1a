package amountmodule

import amount.AmountDataSource

/** The provider of the amount source that SwitchProvider.create takes. */
interface AmountDataSourceFactory : n40.a_2<AmountDataSource>
