/*
 * Wraps a RequestResponseHook as an OkHttp interceptor, so the hook can swap the request before
 * chain.proceed and the response after it. With a null hook the call passes through unchanged.
 */
package app.net.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HookInterceptor implements Interceptor {

	public RequestResponseHook hook;

	public HookInterceptor(RequestResponseHook hook) {
		this.hook = hook;
	}

	@Override
	public Response intercept(Interceptor.Chain chain) throws IOException {
		
		Request request = chain.request();
		request = hook != null ? hook.onRequest(request, chain) : request;

		Response response = chain.proceed(request);
		// a null result from the hook keeps the original response
		if (hook != null) {
			Response hooked = hook.onResponse(response, chain);
			if (hooked != null) {
				return hooked;
			}
		}

		return response;
	}
}
