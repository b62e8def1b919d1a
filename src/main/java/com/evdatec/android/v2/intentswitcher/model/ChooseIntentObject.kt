/*
 * Declares a single read-only title string that implementers must provide.
 */
package com.evdatec.android.v2.intentswitcher.model

interface ChooseIntentObject {

    val chooseTitle: String
}
