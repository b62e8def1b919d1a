/*
 * View contract for the scan screen; it declares no methods.
 */
package com.evdatec.android.presentation.scan

interface ScanView
