// Stand-in for the cut-off zxing name ecc.GaloisField (zxing core 3.5.3 is served): the Galois field
// the codeword corrector works in, zxing's GenericGF of MaxiCode (GF(64)).
package ecc;

import com.google.zxing.common.reedsolomon.GenericGF;

public final class GaloisField {
    public static final GenericGF CODE_FIELD = GenericGF.MAXICODE_FIELD_64;

    private GaloisField() {
    }
}
