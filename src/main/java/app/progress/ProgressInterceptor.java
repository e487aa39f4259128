package app.progress;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Swaps in counting bodies for the request and the response when listeners are registered under
 * the url string.
 */
public class ProgressInterceptor implements Interceptor {
    public final ProgressManager manager;

    public ProgressInterceptor(ProgressManager manager) {
        this.manager = manager;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // wrap the request body when listeners are registered for its url
        if (request != null && request.body() != null) {
            String url = request.url().toString();
            // The lookup compares the full url text, so the query string must match as well.
            if (manager.requestListeners.containsKey(url)) {
                Set<WeakReference<ProgressListener>> listeners = manager.requestListeners.get(url);
                Request.Builder builder = request.newBuilder();
                builder.method(request.method(), new ProgressRequestBody(request.body(), listeners));
                request = builder.build();
            }
        }
        Response response = chain.proceed(request);
        if (response.body() != null) {
            String url = response.request().url().toString();
            if (manager.responseListeners.containsKey(url)) {
                Set<WeakReference<ProgressListener>> listeners = manager.responseListeners.get(url);
                ProgressResponseBody responseBody = new ProgressResponseBody(response.body(), listeners);
                // A negative length means unknown. Such bodies are read fully into memory, so a
                // large body costs its whole size.
                if (responseBody.contentLength() < 0L) {
                    // unknown length: read the whole body into memory and count it from there
                    try {
                        MediaType mediaType = response.newBuilder().build().body().contentType();
                        BufferedSource source = response.body().source();
                        // Long.MAX_VALUE asks the source to buffer everything up to end of stream.
                        source.request(Long.MAX_VALUE);
                        byte[] bytes = source.buffer().readByteArray();
                        responseBody.fallbackLength = bytes.length;
                        responseBody.delegate = ResponseBody.create(mediaType, bytes);
                        Response.Builder builder = response.newBuilder();
                        builder.body(responseBody);
                        return builder.build();
                    } catch (Exception e) {
                        if (!(e instanceof IOException)) {
                            throw e;
                        }
                        e.printStackTrace();
                    }
                }
                Response.Builder builder = response.newBuilder();
                builder.body(responseBody);
                response = builder.build();
            }
        }
        return response;
    }
}
