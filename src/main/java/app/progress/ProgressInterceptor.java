package app.progress;

import g.a0;
import g.c0;
import g.d0;
import g.g0.f.g_2;
import g.u;
import g.v;

import h.h_2;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Swaps in counting bodies for the request and the response when listeners are registered under
 * the url string.
 */
public class ProgressInterceptor implements u {
    public final ProgressManager manager;

    public ProgressInterceptor(ProgressManager manager) {
        this.manager = manager;
    }

    @Override
    public c0 intercept(u.a_2 chain) {
        g_2 realChain = (g_2) chain;
        a0 request = realChain.f;
        // wrap the request body when listeners are registered for its url
        if (request != null && request.d != null) {
            String url = request.a.i;
            // The lookup compares the full url text, so the query string must match as well.
            if (manager.requestListeners.containsKey(url)) {
                Set<WeakReference<ProgressListener>> listeners = manager.requestListeners.get(url);
                a0.a_2 builder = new a0.a_2(request);
                builder.c(request.b, new ProgressRequestBody(request.d, listeners));
                request = builder.a();
            }
        }
        c0 response = realChain.a(request);
        if (response.g_4 != null) {
            String url = response.a.a.i;
            if (manager.responseListeners.containsKey(url)) {
                Set<WeakReference<ProgressListener>> listeners = manager.responseListeners.get(url);
                ProgressResponseBody responseBody = new ProgressResponseBody(response.g_4, listeners);
                // A negative length means unknown. Such bodies are read fully into memory, so a
                // large body costs its whole size.
                if (responseBody.contentLength() < 0L) {
                    // unknown length: read the whole body into memory instead
                    try {
                        v mediaType = new c0.a_2(response).a().g_4.contentType();
                        h_2 source = response.g_4.source();
                        // Long.MAX_VALUE asks the source to buffer everything up to end of stream.
                        source.request(Long.MAX_VALUE);
                        byte[] bytes = source.h().q();
                        responseBody.fallbackLength = bytes.length;
                        d0 body = d0.create(mediaType, bytes);
                        c0.a_2 builder = new c0.a_2(response);
                        builder.g = body;
                        return builder.a();
                    } catch (Exception e) {
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        e.printStackTrace();
                    }
                }
                c0.a_2 builder = new c0.a_2(response);
                builder.g = responseBody;
                response = builder.a();
            }
        }
        return response;
    }
}
