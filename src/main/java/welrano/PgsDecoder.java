/*
 * Decodes one sample of bitmap subtitle segments into cues, zlib-inflating the sample first when
 * it starts with 0x78. Each segment is a type byte and a 16-bit length. Types 20, 21 and 22 fill
 * the shared DisplayState with a colour table, run-length image data, and the video size and
 * position. A type 128 segment turns a complete state into a bitmap Cue and then clears the state.
 * The state, the buffers and the Inflater are fields reused by every decode call, so calls on one
 * instance must not overlap.
 */
package welrano;

import android.graphics.Bitmap;

import com.google.android.exoplayer2.text.SubtitleDecoderException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

import text.Cue;
import text.Subtitle;
import text.SubtitleDecoderBase;
import util.ParsableBuffer;
import util.Utils;

public final class PgsDecoder extends SubtitleDecoderBase {

    /**
     * Holds what this sample's segments have given so far. decode clears every field but clut at
     * its start and after each type 128 segment.
     */
    public static final class DisplayState {
        public int videoWidth;
        public int videoHeight;
        public boolean hasClut;
        public int x;
        public int y;
        public int width;
        public int height;

        public final ParsableBuffer buffer = new ParsableBuffer();
        /**
         * One entry per unsigned byte value, so any palette index read from the data is in range.
         */
        public final int[] clut = new int[256];
    }

    public Inflater inflater;
    public final ParsableBuffer inputBuffer = new ParsableBuffer();
    public final ParsableBuffer inflatedBuffer = new ParsableBuffer();
    public final DisplayState displayState = new DisplayState();

    @Override
    public final Subtitle decode(
            int dataLength,
            byte[] data,
            boolean reset
    ) throws SubtitleDecoderException {
        ParsableBuffer inputBuffer0 = inputBuffer;
        inputBuffer0.setData(dataLength, data);

        // 0x78 marks a zlib-compressed payload
        if (inputBuffer0.limit - inputBuffer0.position > 0 && inputBuffer0.peekUnsignedByte() == 0x78) {
            if (inflater == null) {
                inflater = new Inflater();
            }
            // When inflate returns false, the sample is parsed as it came.
            if (Utils.inflate(
                    inputBuffer0,
                    inflatedBuffer,
                    inflater
            )) {
                byte[] inflatedData = inflatedBuffer.data;
                int inflatedLength = inflatedBuffer.limit;
                inputBuffer0.setData(inflatedLength, inflatedData);
            }
        }

        DisplayState displayState0 = displayState;
        // clut is kept across calls, but setting hasClut to false makes a display segment wait for
        // a new type 20 segment.
        displayState0.videoWidth = 0;
        displayState0.videoHeight = 0;
        displayState0.x = 0;
        displayState0.y = 0;
        displayState0.width = 0;
        displayState0.height = 0;
        displayState0.buffer.reset(0);
        displayState0.hasClut = false;

        ArrayList<Cue> cueList = new ArrayList<>();

        while (true) {
            int buffLimit = inputBuffer0.limit;
            int buffPosition = inputBuffer0.position;
            // Fewer than 3 bytes cannot hold a segment header, so parsing ends and the cues found
            // so far are returned; an empty sample gives an empty list.
            if (buffLimit - buffPosition < 3) {
                return new PgsSubtitle(Collections.unmodifiableList(cueList));
            }

            int segmentType = inputBuffer0.readUnsignedByte();
            int segmentLength = inputBuffer0.readUnsignedShort();

            int nextPosition = inputBuffer0.position + segmentLength;
            Cue cue = null;

            // A segment that claims more bytes than remain moves the position to the limit, so the
            // next pass returns.
            if (nextPosition > buffLimit) {
                inputBuffer0.setPosition(buffLimit);
            } else {
                int[] clut = displayState0.clut;
                ParsableBuffer buffer = displayState0.buffer;

                if (segmentType != 128) {
                    switch (segmentType) {
                        case 20:
                            // After 2 header bytes come 5-byte entries, so the length must be 2
                            // more than a multiple of 5; 12 gives 12 / 5 = 2 entries, while 13
                            // skips the segment.
                            if (segmentLength % 5 != 2) {
                                break;
                            }

                            inputBuffer0.skipBytes(2);
                            // Entries not listed in this segment become 0, fully transparent.
                            Arrays.fill(clut, 0);

                            int count = segmentLength / 5;
                            for (int k = 0; k < count; k++) {
                                int index = inputBuffer0.readUnsignedByte();
                                int y = inputBuffer0.readUnsignedByte();
                                int cr = inputBuffer0.readUnsignedByte();
                                int cb = inputBuffer0.readUnsignedByte();
                                int alpha = inputBuffer0.readUnsignedByte();

                                // Cr and Cb are centred on 128; for example y 100, cr 128, cb 128
                                // and alpha 255 give R = G = B = 100, so the entry is 0xFF646464.
                                double yrf = y;
                                double crf = cr - 128;
                                double cbf = cb - 128;

                                // YCbCr entry converted to an ARGB colour
                                clut[index] =
                                        Utils.constrain((int)(yrf + 1.4020 * crf), 0, 255) << 16 |
                                                alpha << 24 |
                                                Utils.constrain((int)(yrf - 0.34414 * cbf - 0.71414 * crf), 0, 255) << 8 |
                                                Utils.constrain((int)(yrf + 1.7720 * cbf), 0, 255);
                            }

                            displayState0.hasClut = true;
                            break;

                        case 21:
                            if (segmentLength < 4) {
                                break;
                            }

                            inputBuffer0.skipBytes(3);
                            int flags = inputBuffer0.readUnsignedByte();

                            // Flag 0x80 starts a new image: a 3-byte total length, then width and
                            // height, 7 bytes in all.
                            boolean bufferReset = (flags & 0x80) != 0;
                            segmentLength -= 4;

                            if (bufferReset) {
                                if (segmentLength < 7) {
                                    break;
                                }

                                int actualLength = inputBuffer0.readUnsignedInt24();
                                // The total counts the 4 bytes of width and height, so 1004 sizes
                                // the image buffer to 1000 bytes.
                                if (actualLength < 4) {
                                    break;
                                }

                                displayState0.width = inputBuffer0.readUnsignedShort();
                                displayState0.height = inputBuffer0.readUnsignedShort();
                                buffer.reset(actualLength - 4);
                                segmentLength -= 7;
                            }

                            // Data is appended at the buffer position and cut at its limit; with
                            // limit 1000, position 900 and 300 bytes left, 100 are copied. Without
                            // a prior reset the limit is 0, so nothing is copied.
                            int pos = buffer.position;
                            int lim = buffer.limit;
                            if (pos < lim && segmentLength > 0) {
                                int readLength = Math.min(segmentLength, lim - pos);
                                inputBuffer0.readBytes(pos, readLength, buffer.data);
                                buffer.setPosition(pos + readLength);
                            }
                            break;

                        case 22:
                            // 19 bytes: video width and height, 11 skipped bytes, then x and y.
                            if (segmentLength < 19) {
                                break;
                            }

                            displayState0.videoWidth = inputBuffer0.readUnsignedShort();
                            displayState0.videoHeight = inputBuffer0.readUnsignedShort();
                            inputBuffer0.skipBytes(11);
                            displayState0.x = inputBuffer0.readUnsignedShort();
                            displayState0.y = inputBuffer0.readUnsignedShort();
                            break;
                    }
                } else {
                    // display segment
                    int lim = buffer.limit;
                    // A cue needs both sizes, a palette, and image data filled exactly to its
                    // limit; otherwise the segment only clears the state.
                    if (displayState0.videoWidth != 0 && displayState0.videoHeight != 0 &&
                            displayState0.width != 0 && displayState0.height != 0 &&
                            lim != 0 && buffer.position == lim && displayState0.hasClut) {

                        buffer.setPosition(0);
                        int[] pixels = new int[displayState0.width * displayState0.height];
                        int pixelIndex = 0;
                        // A non-zero byte is one pixel of that entry. After a 0 byte, a second 0
                        // is skipped. Otherwise bit 0x40 picks a 6- or 14-bit run and bit 0x80
                        // adds a palette index (else colour 0): 0x00 0xC1 0x2C 0x05 fills 256 | 44
                        // = 300 pixels with clut[5].
                        while (pixelIndex < pixels.length) {
                            int paletteIndex = buffer.readUnsignedByte();
                            if (paletteIndex != 0) {
                                pixels[pixelIndex++] = clut[paletteIndex];
                                continue;
                            }

                            int switchBits = buffer.readUnsignedByte();
                            if (switchBits == 0) {
                                continue;
                            }

                            int runLength;
                            if ((switchBits & 0x40) == 0) {
                                runLength = switchBits & 0x3F;
                            } else {
                                runLength = (switchBits & 0x3F) << 8 | buffer.readUnsignedByte();
                            }

                            int color = 0;
                            if ((switchBits & 0x80) != 0) {
                                color = clut[buffer.readUnsignedByte()];
                            }

                            // A run past the end is cut at the array length, and the loop then
                            // stops.
                            Arrays.fill(pixels,
                                    pixelIndex,
                                    Math.min(pixelIndex + runLength, pixels.length),
                                    color);

                            pixelIndex += runLength;
                        }

                        Bitmap bitmap = Bitmap.createBitmap(pixels, displayState0.width, displayState0.height, Bitmap.Config.ARGB_8888);
                        Cue.Builder cueBuilder = new Cue.Builder();
                        cueBuilder.bitmap = bitmap;
                        // Placement and size are fractions of the video size; an x of 480 in a
                        // 1920-wide video gives position 0.25.
                        cueBuilder.position = (float) displayState0.x / displayState0.videoWidth;
                        cueBuilder.positionAnchor = 0;
                        cueBuilder.line = (float) displayState0.y / displayState0.videoHeight;
                        cueBuilder.lineType = 0;
                        cueBuilder.lineAnchor = 0;
                        cueBuilder.size = (float) displayState0.width / displayState0.videoWidth;
                        cueBuilder.bitmapHeight = (float) displayState0.height / displayState0.videoHeight;
                        cue = cueBuilder.build();
                    }

                    displayState0.videoWidth = 0;
                    displayState0.videoHeight = 0;
                    displayState0.x = 0;
                    displayState0.y = 0;
                    displayState0.width = 0;
                    displayState0.height = 0;
                    buffer.reset(0);
                    displayState0.hasClut = false;
                }

                // Moves to the segment end whatever the branch read, so unknown types are skipped
                // whole.
                inputBuffer0.setPosition(nextPosition);
            }

            if (cue != null) {
                cueList.add(cue);
            }
        }
    }
}
