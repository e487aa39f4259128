package app.progress;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Set;

/**
 * Response body that counts bytes as they are read and reports them to the listeners.
 */
public class ProgressResponseBody extends ResponseBody {
    public long fallbackLength = -1;
    public ResponseBody delegate;
    public BufferedSource source;
    public Set<WeakReference<ProgressListener>> listeners;

    public ProgressResponseBody(ResponseBody delegate, Set<WeakReference<ProgressListener>> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    @Override
    public long contentLength() {
        // A negative delegate length falls back to fallbackLength, which is -1 unless set after
        // buffering.
        long length = delegate.contentLength();
        return length >= 0 ? length : fallbackLength;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public BufferedSource source() {
        // Built once and reused, so the byte count stays continuous across calls.
        if (source == null) {
            source = Okio.buffer(new ProgressSource(delegate.source()));
        }
        return source;
    }

    public final class ProgressSource extends ForwardingSource {
        public long bytesRead = 0;
        public long totalLength = -1;

        public ProgressSource(Source delegate) {
            super(delegate);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            try {
                // delegate() is the source wrapped by the forwarding base class
                long byteReadCount = delegate().read(sink, byteCount);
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
