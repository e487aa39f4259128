/*
 * Decompresses a gzip byte array fully in memory.
 */
package app.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

/**
 * Gzip helpers.
 */
public class GzipUtils {

    /**
     * Returns the bytes that gzip data decompresses to.
     */
    public static byte[] uncompress(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The constructor reads the gzip header at once and throws an IOException when the bytes
        // do not start with one.
        GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(bytes));
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 at the end of the data, which ends the loop.
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }
}
