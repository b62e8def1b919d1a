/*
 * Reads the url attribute or the next text element content from an XmlPullParser and trims
 * whitespace; a null value passes through unchanged.
 */
package app.xml

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

object XmlParsingUtils {
    fun readUrlAttribute(parser: XmlPullParser): String? {
        return parser.getAttributeValue(null, "url")
            ?.trim()
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun readTrimmedText(parser: XmlPullParser): String? {
        return parser.nextText()
            ?.trim()
    }
}
