/*
 * Declares an empty marker interface, so implementers share one type without gaining any members.
 */
package com.evdatec.android.view.base.rv

interface BaseItem
