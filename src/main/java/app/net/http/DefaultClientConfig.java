package app.net.http;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * The client config the app runs with: request logging on, 10 s connect and read timeouts, no
 * cookie jar, no hook. It handles no error itself, so each subscriber's onApiError runs.
 */
public class DefaultClientConfig implements ClientConfig {

	@Override
	public boolean isLoggingEnabled() {
		return true;
	}

	@Override
	public boolean isProfilingEnabled() {
		return false;
	}

	@Override
	public Interceptor[] getInterceptors() {
		return null;
	}

	@Override
	public long getConnectTimeout() {
		return 10000L;
	}

	@Override
	public long getReadTimeout() {
		return 10000L;
	}

	@Override
	public void configure(OkHttpClient.Builder builder) {
	}

	@Override
	public CookieJar getCookieJar() {
		return null;
	}

	@Override
	public boolean handleError(ApiException error) {
		return false;
	}

	@Override
	public RequestResponseHook getRequestHook() {
		return null;
	}
}
