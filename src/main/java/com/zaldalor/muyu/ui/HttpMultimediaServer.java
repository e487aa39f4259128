/*
 * Answers each HTTP request through NanoHTTPD from the plain files of Download/Xpdf in external
 * storage, listing the folder again every time. An empty path builds an HTML index that links each
 * file. Any other path is matched by exact name against that listing and the file is streamed back
 * with FileUtil's MIME type; no match gives a plain-text 404.
 */
package com.zaldalor.muyu.ui;

import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.zaldalor.muyu.util.FileUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import fi.iki.elonen.NanoHTTPD;

/**
 * Serves the files of Download/Xpdf on the local network: "/" lists them, "/name" downloads one.
 */
public class HttpMultimediaServer extends NanoHTTPD {

    public HttpMultimediaServer(int port) {
        super(port);
    }

    public static File shareDir() {
        return new File(Environment.getExternalStorageDirectory(), "Download" + File.separator + "Xpdf");
    }

    @Override
    public Response serve(IHTTPSession session) {
        File[] files = shareDir().listFiles();
        // Drops the leading slash: "/" gives an empty name and the index, and "/a.pdf" gives
        // "a.pdf".
        String name = session.getUri().substring(1);
        if (TextUtils.isEmpty(name)) {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><ul>");
            // listFiles gives null when the folder is missing or unreadable, so the index is then
            // empty.
            if (files != null) {
                for (File file : files) {
                    if (file.isFile()) {
                        html.append("<li><a href=\"/").append(Uri.encode(file.getName())).append("\">")
                                .append(TextUtils.htmlEncode(file.getName())).append("</a></li>");
                    }
                }
            }
            return newFixedLengthResponse(Response.Status.OK, "text/html; charset=utf-8", html.append("</ul></body></html>").toString());
        }
        if (files != null) {
            for (File file : files) {
                // A request is served only when its name equals a listed plain file, so folders
                // and names containing further slashes fall through to 404.
                if (file.isFile() && file.getName().equals(name)) {
                    try {
                        return newFixedLengthResponse(Response.Status.OK, FileUtil.getMIMEType(file),
                                new FileInputStream(file), file.length());
                    } catch (FileNotFoundException e) {
                        // A file that disappears after the listing also ends in the 404 below.
                        break;
                    }
                }
            }
        }
        return newFixedLengthResponse(Response.Status.NOT_FOUND, NanoHTTPD.MIME_PLAINTEXT, "Not Found");
    }
}
