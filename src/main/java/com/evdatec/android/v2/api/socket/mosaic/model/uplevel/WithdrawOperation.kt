/*
 * Wraps the id string of one withdrawal operation.
 */
package com.evdatec.android.v2.api.socket.mosaic.model.uplevel

data class WithdrawOperation(val operationId: String)
