package app.progress;

import g.b0;
import g.v;

import h.f_2;
import h.g_2;
import h.j_2;
import h.p;
import h.w;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Request body that forwards to delegate and reports the bytes written to the weakly held
 * listeners.
 */
public class ProgressRequestBody extends b0 {
    public b0 delegate;
    public g_2 sink;
    public Set<WeakReference<ProgressListener>> listeners;

    public ProgressRequestBody(b0 delegate, Set<WeakReference<ProgressListener>> listeners) {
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
    public v contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(g_2 bufferedSink) {
        // The wrapper is built only on the first call; later calls reuse it and so write through
        // the sink passed the first time.
        if (sink == null) {
            sink = p.a(new CountingSink(bufferedSink));
        }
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

    public final class CountingSink extends j_2 {
        public long bytesWritten = 0;
        public long totalLength = -1;

        public CountingSink(w delegate) {
            super(delegate);
        }

        @Override
        public void k(f_2 source, long byteCount) {
            try {
                // a is the sink wrapped by the forwarding base class
                a.k(source, byteCount);
            } catch (Exception e) {
                ProgressManager.notifyError(listeners, e);
            }
            // The length is fetched on the first chunk; while it stays -1 it is fetched again on
            // every chunk.
            if (totalLength < 0) {
                totalLength = contentLength();
            }
            // Counted even when the write above failed, because that failure is caught and only
            // reported.
            bytesWritten += byteCount;
            ProgressManager.notifyProgress(listeners, bytesWritten, totalLength);
        }
    }
}
