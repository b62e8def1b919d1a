package app.parsing

import com.google.gson.Gson

/**
 * The third kind that app.kyc3.SwitchProvider builds: a JSON message parser over gson and a source of
 * converters. The app.* graph builds that provider only as its first two kinds, and nothing calls a
 * member of either type.
 */
class JsonMessageParser(val gson: Gson, val converterSource: ConverterSource)

interface ConverterSource
