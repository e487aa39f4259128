package app.net.http;

import g.l;
import g.u;
import g.x;

public interface ClientConfig {

	boolean isLoggingEnabled();

	boolean isProfilingEnabled();

	u[] getInterceptors();

	long getConnectTimeout();

	long getReadTimeout();

	void configure(x.b_2 builder);

	l getCookieJar();


	boolean handleError(ApiException error);

	RequestResponseHook getRequestHook();

}
