package app.net.http;

import c.t.u;

import app.progress.ProgressManager;

import g.l;
import g.t;
import g.x;

import j.a0;
import j.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class RetrofitManager {

	public static RetrofitManager instance;
	public Map<String, ClientConfig> configs = new HashMap<>();
	public Map<String, y> retrofits = new HashMap<>();
	public Map<String, x> clients = new HashMap<>();
	public static ClientConfig defaultConfig;

	public y getRetrofit(String baseUrl,boolean rxJava) {
		if (u.G(baseUrl)) {
			throw new IllegalStateException("baseUrl can not be null");
		}


		if (retrofits.get(baseUrl) != null)
		{
			return retrofits.get(baseUrl);
		} else
		{
			ClientConfig provider = ClientConfig.class.cast(configs.get(baseUrl));
			if (provider == null)
			{
				provider = defaultConfig;
			}

			if (provider == null) {
				throw new IllegalStateException("must register provider first");
			}


			j.u platform = j.u.a;
			List callAdapterFactories = new ArrayList<>();
			List converterFactories = new ArrayList<>();

			a0.b(baseUrl, "baseUrl == null");
			t.a_2 urlBuilder = new t.a_2();
			urlBuilder.d(null, baseUrl);
			t baseUrlHtt = urlBuilder.a();
			a0.b(baseUrlHtt, "baseUrl == null");


			List<String> pathSegments = baseUrlHtt.f;
			if (!"".equals(pathSegments.get(pathSegments.size() - 1)))
			{
				String msg = "baseUrl must end in /: " + baseUrlHtt;
				throw new IllegalArgumentException(msg);
			}

			String urlPrefix = baseUrl;

			x client = null;
			// if clients contain this baseUrl ,  return it
			if (u.G(urlPrefix)) {
				throw new IllegalStateException("baseUrl can not be null");
			}
			x cached = clients.get(urlPrefix);
			if (cached != null) {
				client = cached;
			} else {
				//  use OkHttpClient.Builder to  configure retrofit client
				x.b_2 clientBuilder = new x.b_2();

				clientBuilder.t = g.g0.c_2.d("timeout", provider.getConnectTimeout() == 0 ? 10000L : provider.getConnectTimeout(), TimeUnit.MILLISECONDS);
				clientBuilder.u = g.g0.c_2.d("timeout", provider.getReadTimeout() == 0 ? 10000L : provider.getReadTimeout(), TimeUnit.MILLISECONDS);
				l cookieJar = provider.getCookieJar();
				if (cookieJar != null) {
					clientBuilder.h = cookieJar;
				}
				provider.configure(clientBuilder);
				RequestResponseHook hook = provider.getRequestHook();
				if (hook != null) {
					clientBuilder.a(new HookInterceptor(hook));
				}
				if (provider.isProfilingEnabled()) {
					clientBuilder.a(ProgressManager.getInstance().interceptor);
				}
				if (provider.isLoggingEnabled()) {
					clientBuilder.a(new LoggingInterceptor());
				}


				g.u[] interceptors = provider.getInterceptors();
				if (!(interceptors == null || interceptors.length == 0)) {
					for (g.u interceptor : interceptors) {
						clientBuilder.a(interceptor);
					}
				}


				cached = new x(clientBuilder);
				clients.put(urlPrefix, cached);
				configs.put(urlPrefix,provider);
				client = cached;
				}



			a0.b(client, "client == null");

			a0.b(client, "factory == null");
			e.d.b.j_2 gson = new e.d.b.j_2();
			j.c0.a.a_2 factory = new j.c0.a.a_2(gson);
			a0.b(factory, "factory == null");
			converterFactories.add(factory);
			if (rxJava){
				j.b0.a.h_2 callAdapterFactory = new j.b0.a.h_2(null, false);
				a0.b(callAdapterFactory, "factory == null");
				callAdapterFactories.add(callAdapterFactory);

			}


			// Make a defensive copy of the adapters and add the default call adapter.

			Executor callbackExecutor = platform.b();
			List adapters = new ArrayList<>(callAdapterFactories);
			// Add the built-in adapter last so it is used only after all other adapters.
			adapters.addAll(platform.a(callbackExecutor));

			// Make a defensive copy of the converters.
			List converters = new ArrayList<>(1 + converterFactories.size() + platform.d());


			converters.add(new j.a_2());
			converters.addAll(converterFactories);
			converters.addAll(platform.c());

			// Create the retrofit instances.
			y retrofit = new y(client,
					baseUrlHtt, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapters),
					callbackExecutor, false);

			retrofits.put(baseUrl, retrofit);
			configs.put(urlPrefix,provider);
			return retrofit;
		}




	}
	
}
