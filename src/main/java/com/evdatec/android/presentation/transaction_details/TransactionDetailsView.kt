/*
 * Empty view contract; the details presenter calls nothing on its view and only navigates.
 */
package com.evdatec.android.presentation.transaction_details

interface TransactionDetailsView {

}
