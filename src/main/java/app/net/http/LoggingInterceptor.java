/*
 * OkHttp interceptor that writes each call to NetLog: URL, method, headers and, for text media
 * types, the request body before the call and the response body after it. Each logging phase sits
 * in its own try block, so an exception while logging only prints a stack trace. Text response
 * bodies are read fully into memory and replaced with an equal body, and gzip bodies are
 * decompressed only for printing.
 */
package app.net.http;

import android.text.TextUtils;
import android.util.Log;

import app.log.NetLog;
import app.util.GzipUtils;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LoggingInterceptor implements Interceptor {


    // Whether the media type (text/*) or its subtype is a text format that can be printed.
    public final boolean isTextType(MediaType mediaType) {
        return "text".equals(mediaType.type())
                || "json".equals(mediaType.subtype())
                || "xml".equals(mediaType.subtype())
                || "html".equals(mediaType.subtype())
                || "".equals(mediaType.subtype())
                || "x-www-form-urlencoded".equals(mediaType.subtype());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {

        Request request = chain.request();

        // chain.proceed sits outside both try blocks, so its IOException still reaches the caller
        // instead of being swallowed with logging errors.
        try {
            String url = request.url().toString();
            NetLog.log(Log.DEBUG, "Net", "url : " + url);
            NetLog.log(Log.DEBUG, "Net", "method : " + request.method());
            Headers headers = request.headers();
            if (headers != null && headers.size() > 0) {
                NetLog.log(Log.ERROR, "Net", "headers : " + headers.toString());
            }


            RequestBody requestBody = request.body();
            if (requestBody != null) {
                MediaType mediaType = requestBody.contentType();
                if (mediaType != null) {
                    // Text bodies are printed through bodyToString; other types, such as multipart
                    // files, get only a placeholder line, and a body with no content type logs
                    // nothing.
                    if (isTextType(mediaType)) {
                        NetLog.log(Log.DEBUG, "Net", "params : " + bodyToString(request));
                    } else {
                        NetLog.log(Log.DEBUG, "Net", "params :  maybe [file part] , too large too print , ignored!");
                    }
                }
            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        Response response = chain.proceed(request);
        try {
            // The rebuilt response shares the original body object, so reading its source here
            // consumes the real body; that is why the response is rebuilt below around the bytes
            // that were read.
            ResponseBody copy = response.newBuilder().build().body();
            if (copy != null) {
                MediaType mediaType = copy.contentType();
                if (mediaType != null) {
                    if (isTextType(mediaType)) {
                        BufferedSource source = copy.source();
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        Buffer buffer = source.buffer();
                        byte[] bytes = buffer.readByteArray();
                        // For example, a Content-Encoding of GZIP still matches, because the check
                        // ignores case. The decompressed bytes are used only for the log.
                        String encoding = response.headers().get("Content-Encoding");
                        if (encoding == null) {
                            encoding = "";
                        }
                        byte[] logBytes = bytes;
                        if (!TextUtils.isEmpty(encoding) && encoding.equalsIgnoreCase("gzip")) {
                            try {
                                logBytes = GzipUtils.uncompress(bytes);
                            } catch (Exception e) {
                                // print the raw bytes instead
                            }


                        }
                        NetLog.logLong(Log.DEBUG, "", new String(logBytes, StandardCharsets.UTF_8));
                        // The new body keeps the original media type and the raw, still compressed
                        // bytes, so code after this interceptor reads what the server sent.
                        ResponseBody readBody = ResponseBody.create(mediaType,
                                bytes);
                        Response.Builder newBuilder = response.newBuilder();
                        newBuilder.body(readBody);
                        response = newBuilder.build();

                    } else {
                        NetLog.log(Log.DEBUG, "Net", "data :  maybe [file part] , too large too print , ignored!");
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Non-text and untyped responses come back exactly as received.
        return response;
    }


    /**
     * Writes the request body into an in-memory Buffer and decodes it as UTF-8; an IOException
     * gives a fixed message instead of failing the call.
     */
    private String bodyToString(final Request request) {
        try {
            final Request copy = request.newBuilder().build();
            final Buffer buffer = new Buffer();
            copy.body().writeTo(buffer);
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
