package app.net.http;

import g.a0;
import g.c0;
import g.u;

public class HookInterceptor implements u {

	public RequestResponseHook hook;

	public HookInterceptor(RequestResponseHook hook) {
		this.hook = hook;
	}

	@Override
	public c0 intercept(u.a_2 chain) {
		
		g.g0.f.g_2 realChain = (g.g0.f.g_2) chain;

		a0 request = realChain.f;
		request = hook != null ? hook.onRequest(request, chain) : request;

		c0 response = realChain.a(request);
		// a null result from the hook keeps the original response
		if (hook != null) {
			c0 hooked = hook.onResponse(response, chain);
			if (hooked != null) {
				return hooked;
			}
		}

		return response;
	}
}
