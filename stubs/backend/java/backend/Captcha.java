// Part of the stand-in for the app's backend server (which can't be had here): draws a captcha
// code as a plain grey-scale PNG, with a built-in 5x7 digit font and a tiny PNG encoder.
package backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Captcha {
    /** Rows of the digits 0-9, five bits each, top row first. */
    private static final int[][] FONT = {
        {0x0E, 0x11, 0x13, 0x15, 0x19, 0x11, 0x0E}, {0x04, 0x0C, 0x04, 0x04, 0x04, 0x04, 0x0E},
        {0x0E, 0x11, 0x01, 0x02, 0x04, 0x08, 0x1F}, {0x1F, 0x02, 0x04, 0x02, 0x01, 0x11, 0x0E},
        {0x02, 0x06, 0x0A, 0x12, 0x1F, 0x02, 0x02}, {0x1F, 0x10, 0x1E, 0x01, 0x01, 0x11, 0x0E},
        {0x06, 0x08, 0x10, 0x1E, 0x11, 0x11, 0x0E}, {0x1F, 0x01, 0x02, 0x04, 0x08, 0x08, 0x08},
        {0x0E, 0x11, 0x11, 0x0E, 0x11, 0x11, 0x0E}, {0x0E, 0x11, 0x11, 0x0F, 0x01, 0x02, 0x0C}};
    private static final int SCALE = 5, MARGIN = 10;

    private Captcha() {
    }

    /** The digits of code, dark on light, as PNG bytes. */
    static byte[] png(String code) {
        int w = 2 * MARGIN + code.length() * 6 * SCALE - SCALE, h = 2 * MARGIN + 7 * SCALE;
        byte[] px = new byte[w * h];
        java.util.Arrays.fill(px, (byte) 245);
        for (int c = 0; c < code.length(); c++) {
            int[] glyph = FONT[code.charAt(c) - '0'];
            for (int y = 0; y < 7 * SCALE; y++) {
                for (int x = 0; x < 5 * SCALE; x++) {
                    if ((glyph[y / SCALE] >> (4 - x / SCALE) & 1) != 0) {
                        px[(MARGIN + y) * w + MARGIN + c * 6 * SCALE + x] = 40;
                    }
                }
            }
        }
        try {
            ByteArrayOutputStream deflated = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(deflated)) {
                for (int y = 0; y < h; y++) {
                    deflater.write(0); // filter: none
                    deflater.write(px, y * w, w);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 0, 0, 0, 0}).array());
            chunk(out, "IDAT", deflated.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(typeBytes);
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
