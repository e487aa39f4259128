package com.zaldalor.muyu.util;

import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * File helpers of the file screens: the MIME type of a file by its extension, and writing text to
 * a file.
 */
public class FileUtil {

    /**
     * The any-type wildcard when the extension is unknown or missing.
     */
    public static String getMIMEType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        return type == null ? "*/*" : type;
    }

    /**
     * Creates the folder if needed and replaces the file's content with the text.
     */
    public static void writeTxtToFile(String content, String dir, String name) {
        File folder = new File(dir);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
