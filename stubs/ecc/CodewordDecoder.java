// Stand-in for the cut-off zxing name ecc.CodewordDecoder (zxing core 3.5.3 is served; its decoder is
// final): corrects the codewords in place with zxing's ReedSolomonDecoder; decode takes the number of
// error-correction codewords first.
package ecc;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class CodewordDecoder {
    private final ReedSolomonDecoder decoder;

    public CodewordDecoder(GenericGF field) {
        decoder = new ReedSolomonDecoder(field);
    }

    public void decode(int ecCodewords, int[] received) throws ReedSolomonException {
        decoder.decode(received, ecCodewords);
    }
}
