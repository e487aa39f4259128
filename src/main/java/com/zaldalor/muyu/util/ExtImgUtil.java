/*
 * Picks a file-type icon for a path by its extension: getExtensionName takes the text after the
 * last dot, and getFileExtDrawable maps it case-insensitively to a word, excel, ppt, pdf, html,
 * txt or image drawable, with fi_other for anything else.
 */
package com.zaldalor.muyu.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.zaldalor.muyu.R;

import java.io.File;

public class ExtImgUtil {

    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int i = filename.lastIndexOf('.');

            // With no dot, or a dot as the last character, the input comes back whole, e.g.
            // "notes" gives "notes" and "a." gives "a."; null and empty are returned unchanged.
            if ((i > -1) && (i < (filename.length() - 1))) {
                return filename.substring(i + 1);
            }
        }
        return filename;
    }

    public static Drawable getFileExtDrawable(Context context, String path) {
        File file = new File(path);
        // A missing file gets no icon at all, so callers must handle null.
        if (!file.exists()) {
            return null;
        }
        String fileName = file.getAbsolutePath();
        // The full path is searched, so a dot in a directory name counts: "/data/v1.2/readme"
        // yields "2/readme" and falls to fi_other.
        String extName = getExtensionName(fileName);
        if (extName.equalsIgnoreCase("doc")
                || extName.equalsIgnoreCase("docx")) {
            return context.getResources().getDrawable(R.drawable.fi_word);
        } else if (extName.equalsIgnoreCase("xls")
                || extName.equalsIgnoreCase("xlsx")) {
            return context.getResources().getDrawable(R.drawable.fi_excel);
        } else if (extName.equalsIgnoreCase("ppt")
                || extName.equalsIgnoreCase("pptx")) {
            return context.getResources().getDrawable(R.drawable.fi_ppt);
        } else if (extName.equalsIgnoreCase("pdf")) {
            return context.getResources().getDrawable(R.drawable.fi_pdf);
        } else if (extName.equalsIgnoreCase("html")) {
            return context.getResources().getDrawable(R.drawable.fi_html);
        } else if (extName.equalsIgnoreCase("txt")) {
            return context.getResources().getDrawable(R.drawable.fi_txt);
        } else if (extName.equalsIgnoreCase("png")
                || extName.equalsIgnoreCase("jpg")
                || extName.equalsIgnoreCase("gif")
                || extName.equalsIgnoreCase("bmp")
                || extName.equalsIgnoreCase("wbmp")
                || extName.equalsIgnoreCase("ico")
                || extName.equalsIgnoreCase("webp")) {
            return context.getResources().getDrawable(R.drawable.fi_img);
        } else {
            return context.getResources().getDrawable(R.drawable.fi_other);
        }
    }
}
