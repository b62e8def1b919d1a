/*
 * Gathers small static helpers used elsewhere in the package for string building and
 * elliptic-curve field arithmetic.
 */
package liveness;

import java.security.spec.AlgorithmParameterSpec;

import org.bouncycastle.math.ec.ECFieldElement;

public final class CommonUtils {
    /**
     * Finishes a builder and returns its text; CalibrationResult.toString uses it to close its
     * output.
     */
    public static String appendToBuilder(StringBuilder builder, String value, char ch) {
        builder.append((Object)value);
        builder.append(ch);
        return builder.toString();
    }

    public static String concatSpecClassName(AlgorithmParameterSpec spec, String prefix) {
        return prefix.concat(spec.getClass().getName());
    }

    public static ECFieldElement squareThenAdd(ECFieldElement element, ECFieldElement a, ECFieldElement b) {
        // Computes element squared plus a plus b, squaring first and then adding in that order.
        return element.square().add(a).add(b);
    }
}
