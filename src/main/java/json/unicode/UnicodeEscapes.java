/*
 * Holds one precompiled pattern matching a literal backslash, u, then four hex digits of either
 * case.
 */
package json.unicode;

import java.util.regex.Pattern;

public final class UnicodeEscapes {

    public static final Pattern UNICODE_ESCAPE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");
}
