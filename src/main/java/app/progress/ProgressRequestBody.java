package app.progress;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Request body that forwards to delegate and reports the bytes written to the weakly held
 * listeners.
 */
public class ProgressRequestBody extends RequestBody {
    public RequestBody delegate;
    public Set<WeakReference<ProgressListener>> listeners;

    public ProgressRequestBody(RequestBody delegate, Set<WeakReference<ProgressListener>> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    @Override
    public long contentLength() {
        try {
            return delegate.contentLength();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // A new wrapper on every call, so a second write (retry, redirect) goes to its own sink.
        BufferedSink sink = Okio.buffer(new CountingSink(bufferedSink));
        try {
            delegate.writeTo(sink);
            sink.flush();
        } catch (Exception e) {
            // only I/O failures are reported; anything else passes through unchanged
            if (e instanceof IOException) {
                e.printStackTrace();
                ProgressManager.notifyError(listeners, e);
            }
            throw e;
        }
    }

    public final class CountingSink extends ForwardingSink {
        public long bytesWritten = 0;
        public long totalLength = -1;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            try {
                // delegate() is the sink wrapped by the forwarding base class
                delegate().write(source, byteCount);
            } catch (Exception e) {
                // rethrown, so writeTo reports it to the listeners once
                throw e;
            }
            // The length is fetched on the first chunk; while it stays -1 it is fetched again on
            // every chunk.
            if (totalLength < 0) {
                totalLength = contentLength();
            }
            // Counted only when the write above succeeded; a failure is rethrown.
            bytesWritten += byteCount;
            ProgressManager.notifyProgress(listeners, bytesWritten, totalLength);
        }
    }
}
