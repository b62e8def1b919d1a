/*
 * Corrects a run of bytes in place with Reed-Solomon decoding, optionally on one of two
 * interleaved halves, and reports uncorrectable input as a zxing ChecksumException.
 */
package app.codec.reedsolomon;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import ecc.CodewordDecoder;
import ecc.GaloisField;

public final class ReedSolomonCorrector {
    public final CodewordDecoder decoder;

    public ReedSolomonCorrector() {
        this.decoder = new CodewordDecoder(GaloisField.CODE_FIELD);
    }

    // step 0 corrects every codeword; otherwise only the positions where i % 2 == step - 1
    public final void correctErrors(int startPos, int count, byte[] data, int ecCodewords,
            int step) throws ChecksumException {
        int offset = count + ecCodewords;
        // For step 1 with 10 data and 6 error-correction bytes, the even positions 0 to 14 fill 8
        // ints and decoding uses 3 error-correction codewords; step 2 takes the odd positions.
        int[] dataInts = new int[(offset / (step == 0 ? 1 : 2))];
        for (int i = 0; i < offset; i++) {
            if (step == 0 || i % 2 == step - 1) {
                dataInts[i / (step == 0 ? 1 : 2)] = data[startPos + i] & 255;
            }
        }
        try {
            this.decoder.decode(ecCodewords / (step == 0 ? 1 : 2), dataInts);
            // Only data positions below count are written back, so corrected error-correction
            // bytes stay in dataInts.
            for (int i2 = 0; i2 < count; i2++) {
                if (step == 0 || i2 % 2 == step - 1) {
                    data[startPos + i2] = (byte) dataInts[i2 / (step == 0 ? 1 : 2)];
                }
            }
        } catch (ReedSolomonException rse) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
