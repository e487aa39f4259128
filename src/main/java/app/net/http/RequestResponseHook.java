package app.net.http;

import g.a0;
import g.c0;
import g.u;

public interface RequestResponseHook {
	
	a0 onRequest(a0 request, u.a_2 chain);
	
	c0 onResponse(c0 response, u.a_2 chain);
}
