/*
 * Marker view contract for the web screen; it declares no methods.
 */
package com.evdatec.android.presentation.webview

interface WebScreenView
