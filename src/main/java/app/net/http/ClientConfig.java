/*
 * Per-client settings RetrofitManager reads when building an OkHttpClient.
 */
package app.net.http;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface ClientConfig {

	boolean isLoggingEnabled();

	boolean isProfilingEnabled();

	Interceptor[] getInterceptors();

	/**
	 * Zero selects the 10000 ms default in RetrofitManager.
	 */
	long getConnectTimeout();

	long getReadTimeout();

	void configure(OkHttpClient.Builder builder);

	CookieJar getCookieJar();


	/**
	 * Returning true marks the error handled, so CallbackSubscriber skips onApiError.
	 */
	boolean handleError(ApiException error);

	RequestResponseHook getRequestHook();

}
