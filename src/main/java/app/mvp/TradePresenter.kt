/*
 * Brings the trade package's TradePresenter into app.mvp under the same name.
 */
package app.mvp

typealias TradePresenter = com.evdatec.android.presentation.trade.TradePresenter
