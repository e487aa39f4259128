/*
 * Stores strings in files as XOR-masked bytes with a two-byte checksum, and can gzip a file to a
 * sibling path. writeEncodedString encodes a string's bytes with primaryKey through encodeBytes
 * and replaces the target file. loadDecodedString reads the whole file back and reverses this
 * through decodeBytes, which returns null when the trailing checksum does not match. Each 8-entry
 * key is applied cyclically by byte position, so encoding and decoding must use the same key.
 * compressFile does not use the codec: it gzips a file of at most 3 MiB in memory and writes the
 * result under the source path with compressPath appended.
 */
package com.uc.crashsdk.codec;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

import outline.string.builder.util.StringOutline;

public final class XorFileCodec {
    /**
     * Used by both loadDecodedString and writeEncodedString; each entry is XORed into one byte, so
     * only its low 8 bits matter, and any key array must keep exactly 8 entries or the codec
     * methods return null.
     */
    public static final int[] primaryKey = {0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] secondaryKey = {0, 0, 0, 0, 0, 0, 0, 0};
    public static final int[] tertiaryKey = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Returns null when the file is missing, cannot be read, fails its checksum, or decodes to
     * zero bytes (a 2-byte file with a matching trailer).
     */
    public static String loadDecodedString(String filePath) {
        FileInputStream fileInputStream = null;
        File file = new File(filePath);
        if (!file.exists()) {
            return null;
        }
        try {
            fileInputStream = new FileInputStream(file);
            byte[] fileBytes = new byte[((int) file.length())];
            fileInputStream.read(fileBytes);
            FileUtils.closeQuietly(fileInputStream);
            fileInputStream = null;
            byte[] decodedBytes = decodeBytes(fileBytes, primaryKey);
            if (decodedBytes == null || decodedBytes.length <= 0) {
                return null;
            }
            // a trailing newline is dropped
            int lastIndex = decodedBytes.length - 1;
            // new String uses the platform default charset, the same one getBytes uses in
            // writeEncodedString.
            return decodedBytes[lastIndex] != '\n' ? new String(decodedBytes) : new String(decodedBytes, 0, lastIndex);
        } catch (Exception exception) {
            FileUtils.logError(exception);
            return null;
        } finally {
            FileUtils.closeQuietly(fileInputStream);
        }
    }

    /**
     * Returns sourcePath unchanged when the flag is false, the path is empty, the file is missing
     * or too large, it reads as empty, or compression or writing fails; otherwise it returns the
     * path now holding the gzip data.
     */
    public static String compressFile(String sourcePath, String compressPath, boolean compressFileIfBig) {
        byte[] compressedData;
        boolean compressed = false;
        if (!compressFileIfBig) {
            return sourcePath;
        }
        if (FileUtils.isEmpty(sourcePath)) {
            return sourcePath;
        }
        File sourceFile = new File(sourcePath);
        // 3145728 is 3 × 1024 × 1024, so a file of exactly 3 MiB is still compressed while one
        // byte larger is passed through.
        if (!sourceFile.exists() || sourceFile.length() > 3145728) {
            return sourcePath;
        }
        byte[] fileBytes = FileUtils.readBytes(sourceFile);
        if (fileBytes == null || fileBytes.length <= 0) {
            return sourcePath;
        }
        String targetPath = sourcePath;
        byte[] dataToWrite = fileBytes;
        boolean shouldProcess = false;
        if (compressFileIfBig) {
            GZIPOutputStream gzipStream = null;
            ByteArrayOutputStream byteStream = null;
            try {
                byteStream = new ByteArrayOutputStream();
                // The gzip output collects in byteStream in memory; nothing reaches disk until
                // writeBytes below.
                gzipStream = new GZIPOutputStream(byteStream);
                gzipStream.write(fileBytes);
                byteStream.flush();
            } catch (Throwable error) {
                FileUtils.logError(error);
            } finally {
                FileUtils.closeQuietly(byteStream);
                FileUtils.closeQuietly(gzipStream);
            }
            try {
                compressedData = byteStream.toByteArray();
            } catch (Throwable error) {
                FileUtils.logError(error);
                compressedData = null;
            }
            shouldProcess = compressedData != null && compressedData.length > 0;
            if (shouldProcess) {
                // For example, sourcePath "/data/log" with compressPath ".gz" gives
                // "/data/log.gz", and the source file is left in place.
                targetPath = StringOutline.concat(targetPath, compressPath);
                dataToWrite = compressedData;
            }
        }
        if (shouldProcess) {
            boolean isTempFile = false;
            String outputPath = targetPath;
            // writing onto the source file itself goes through a temporary file
            if (targetPath.equals(sourcePath)) {
                outputPath = StringOutline.concat(targetPath, ".tmp");
                isTempFile = true;
            }
            File outputFile = new File(outputPath);
            if (FileUtils.writeBytes(outputFile, dataToWrite)) {
                if (isTempFile) {
                    // The source is deleted before the rename so renameTo has no existing file in
                    // the way; compressed is set once the write succeeded, whatever renameTo
                    // returns.
                    sourceFile.delete();
                    outputFile.renameTo(sourceFile);
                }
                compressed = true;
            }
            if (compressed) {
                return targetPath;
            }
        }
        return sourcePath;
    }

    // the last two bytes hold the XOR checksum masked with the first two key bytes
    public static byte[] decodeBytes(byte[] encodedData, int[] key) {
        int dataLength = encodedData.length - 2;
        if (dataLength < 0 || key == null || key.length != 8) {
            return null;
        }
        byte[] decodedBuffer;
        byte checksum = 0;
        try {
            decodedBuffer = new byte[dataLength];
        } catch (Exception exception) {
            FileUtils.logError(exception);
            return null;
        }
        for (int byteIndex = 0; byteIndex < dataLength; byteIndex++) {
            // The key index wraps every 8 bytes, so index 8 uses key[0] again and index 9 uses
            // key[1].
            byte decodedByte = (byte) (encodedData[byteIndex] ^ key[byteIndex % 8]);
            decodedBuffer[byteIndex] = decodedByte;
            checksum = (byte) (decodedByte ^ checksum);
        }
        // The & 255 keeps only the key's low byte, matching the byte cast encodeBytes applies when
        // writing the trailer.
        if (encodedData[dataLength] == ((byte) ((key[0] ^ checksum) & 255)) && encodedData[dataLength + 1] == ((byte) ((key[1] ^ checksum) & 255))) {
            return decodedBuffer;
        }
        return null;
    }

    /**
     * Any existing file is deleted before writing; returns false if the stream cannot be opened or
     * if encoding or writing fails.
     */
    public static boolean writeEncodedString(String filePath, String content) {
        FileOutputStream outputStream = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            outputStream = new FileOutputStream(file);
        } catch (Throwable error) {
            FileUtils.logError(error);
        }
        if (outputStream == null) {
            return false;
        }
        byte[] encodedBytes = encodeBytes(content.getBytes(), primaryKey);
        if (encodedBytes == null) {
            FileUtils.closeQuietly(outputStream);
            return false;
        }
        boolean writeSuccess = false;
        try {
            outputStream.write(encodedBytes);
            writeSuccess = true;
        } catch (Throwable error) {
            FileUtils.logError(error);
        } finally {
            FileUtils.closeQuietly(outputStream);
        }
        return writeSuccess;
    }

    // appends two checksum bytes after the XOR-encoded data
    public static byte[] encodeBytes(byte[] inputData, int[] key) {
        if (inputData == null || key == null || key.length != 8) {
            return null;
        }
        byte[] encodedBuffer = null;
        byte checksum = 0;
        try {
            encodedBuffer = new byte[(inputData.length + 2)];
            for (int byteIndex = 0; byteIndex < inputData.length; byteIndex++) {
                byte originalByte = inputData[byteIndex];
                encodedBuffer[byteIndex] = (byte) (originalByte ^ key[byteIndex % 8]);
                checksum = (byte) (originalByte ^ checksum);
            }
            // Casting to byte keeps only the low 8 bits of each key entry.
            encodedBuffer[encodedBuffer.length - 2] = (byte) (key[0] ^ checksum);
            encodedBuffer[encodedBuffer.length - 1] = (byte) (key[1] ^ checksum);
        } catch (Exception exception) {
            FileUtils.logError(exception);
            encodedBuffer = null;
        }
        return encodedBuffer;
    }
}
