/*
 * Callbacks HookInterceptor runs around each call to replace request or response.
 */
package app.net.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface RequestResponseHook {
	
	Request onRequest(Request request, Interceptor.Chain chain);
	
	Response onResponse(Response response, Interceptor.Chain chain);
}
