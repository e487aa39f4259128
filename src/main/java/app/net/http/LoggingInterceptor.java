package app.net.http;

import android.text.TextUtils;
import android.util.Log;

import app.log.NetLog;
import app.util.GzipUtils;

import g.a0;
import g.b0;
import g.c0;
import g.d0;
import g.s;
import g.u;
import g.v;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LoggingInterceptor implements u {


    // Whether the media subtype is a text format that can be printed.
    public final boolean isTextType(v mediaType) {
        return "text".equals(mediaType.c)
                || "json".equals(mediaType.c)
                || "xml".equals(mediaType.c)
                || "html".equals(mediaType.c)
                || "".equals(mediaType.c)
                || "x-www-form-urlencoded".equals(mediaType.c);
    }

    @Override
    public c0 intercept(u.a_2 chain) {

        g.g0.f.g_2 realChain = (g.g0.f.g_2) chain;
        a0 request = realChain.f;

        try {
            String url = request.a.i;
            NetLog.log(Log.DEBUG, "Net", "url : " + url);
            NetLog.log(Log.DEBUG, "Net", "method : " + request.b);
            s headers = request.c;
            if (headers != null && headers.g() > 0) {
                NetLog.log(6, "Net", "headers : " + headers.toString());
            }


            b0 requestBody = request.d;
            if (requestBody != null) {
                v mediaType = requestBody.contentType();
                if (mediaType != null) {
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


        c0 response = realChain.a(request);
        try {
            d0 copy = new c0.a_2(response).a().g_4;
            if (copy != null) {
                v mediaType = copy.contentType();
                if (mediaType != null) {
                    if (isTextType(mediaType)) {
                        h.h_2 source = copy.source();
                        source.request(Long.MAX_VALUE); // Buffer the entire body.
                        h.f_2 buffer = source.h();
                        byte[] bytes = buffer.q();
                        String encoding = response.f.c("Content-Encoding");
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
                        d0 readBody = d0.create(mediaType,
                                bytes);
                        c0.a_2 newBuilder = new c0.a_2(response);
                        newBuilder.g = readBody;
                        response = newBuilder.a();

                    } else {
                        NetLog.log(Log.DEBUG, "Net", "data :  maybe [file part] , too large too print , ignored!");
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return response;
    }


    private String bodyToString(final a0 request) {
        try {
            final a0 copy = new a0.a_2(request).a();
            final h.f_2 buffer = new h.f_2();
            copy.d.writeTo(buffer);
            return buffer.O();
        } catch (final IOException e) {
            return "something error when show requestBody.";
        }
    }
}
