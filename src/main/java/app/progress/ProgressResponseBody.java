package app.progress;

import g.d0;
import g.v;

import h.f_2;
import h.h_2;
import h.k;
import h.p;
import h.x;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Response body that counts bytes as they are read and reports them to the listeners.
 */
public class ProgressResponseBody extends d0 {
    public long fallbackLength = -1;
    public d0 delegate;
    public h_2 source;
    public Set<WeakReference<ProgressListener>> listeners;

    public ProgressResponseBody(d0 delegate, Set<WeakReference<ProgressListener>> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    @Override
    public long contentLength() {
        // A negative delegate length falls back to fallbackLength, which is -1 unless set after
        // buffering.
        long fl = delegate.contentLength();
        return fl >= 0 ? fl : fallbackLength;
    }

    @Override
    public v contentType() {
        return delegate.contentType();
    }

    @Override
    public h_2 source() {
        // Built once and reused, so the byte count stays continuous across calls.
        if (source == null) {
            source = p.b(new ProgressSource(delegate.source()));
        }
        return source;
    }

    public final class ProgressSource extends k {
        public long bytesRead = 0;
        public long totalLength = -1;

        public ProgressSource(x delegate) {
            super(delegate);
        }

        @Override
        public long g(f_2 sink, long byteCount) {
            try {
                // a is the source wrapped by the forwarding base class
                long byteReadCount = a.g(sink, byteCount);
                if (totalLength < 0) {
                    totalLength = contentLength();
                }
                // A result of -1 marks end of stream; it adds nothing but still produces one last
                // progress call.
                bytesRead += byteReadCount != -1 ? byteReadCount : 0;
                ProgressManager.notifyProgress(listeners, bytesRead, totalLength);
                return byteReadCount;
            } catch (Exception e) {
                // only I/O failures are reported; anything else passes through unchanged
                if (e instanceof IOException) {
                    ProgressManager.notifyError(listeners, e);
                }
                throw e;
            }
        }
    }
}
