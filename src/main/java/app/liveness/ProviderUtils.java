/*
 * Stateless helpers that append values to builders and register algorithm names with a
 * ConfigurableProvider.
 */
package app.liveness;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderUtils {
    /**
     * There is no division here, unlike DrmCompat.scaleAdd: multiplyAdd(2, 3, 4, 5) is 6 + 4 + 5 =
     * 15, and int overflow wraps silently.
     */
    public static int multiplyAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    /**
     * This takes the Bouncy Castle identifier type, while addAlgorithmWithOid takes the Spongy
     * Castle one; the two are distinct classes.
     */
    public static String appendIdentifier(String prefix, ASN1ObjectIdentifier oid) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(oid);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder addAlgorithmWithOid(StringBuilder builder, String algorithm,
                                                    ConfigurableProvider provider, String oidRaw,
                                                    org.spongycastle.asn1.ASN1ObjectIdentifier oid) {
        // The registered name is the builder's whole contents after algorithm is appended. The
        // returned builder is new and empty for the next call.
        builder.append(algorithm);
        provider.addAlgorithm(oidRaw, oid, builder.toString());
        return new StringBuilder();
    }
}
