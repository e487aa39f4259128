/*
 * Builds and caches Retrofit instances by base URL, each backed by an OkHttpClient built from a
 * ClientConfig. getRetrofit looks up the config stored for the URL and falls back to the static
 * defaultConfig, which CallbackSubscriber also reads for error handling. Clients take timeouts,
 * cookie jar, custom setup and interceptors from the config. Retrofits get a Gson converter and,
 * when asked, an RxJava2 call adapter.
 */
package app.net.http;

import android.text.TextUtils;

import app.progress.ProgressManager;

import com.google.gson.Gson;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class RetrofitManager {

	public static RetrofitManager instance;
	public Map<String, ClientConfig> configs = new HashMap<>();
	public Map<String, Retrofit> retrofits = new HashMap<>();
	public Map<String, OkHttpClient> clients = new HashMap<>();
	public static ClientConfig defaultConfig = new DefaultClientConfig();

	/**
	 * Lazily creates the shared manager; the second null check inside the lock stops a thread that
	 * waited on the lock from creating another one.
	 */
	public static RetrofitManager getInstance() {
		if (instance == null) {
			synchronized (RetrofitManager.class) {
				if (instance == null) {
					instance = new RetrofitManager();
				}
			}
		}
		return instance;
	}

	public Retrofit getRetrofit(String baseUrl,boolean rxJava) {
		if (TextUtils.isEmpty(baseUrl)) {
			throw new IllegalStateException("baseUrl can not be null");
		}


		// cached per base url and call adapter, so an Rx request never gets a plain instance
		if (retrofits.get(rxJava + baseUrl) != null)
		{
			return retrofits.get(rxJava + baseUrl);
		} else
		{
			// The chosen config is stored under baseUrl below, so later calls for that URL find it
			// directly.
			ClientConfig provider = configs.get(baseUrl);
			if (provider == null)
			{
				provider = defaultConfig;
			}

			if (provider == null) {
				throw new IllegalStateException("must register provider first");
			}


			// the builder checks that baseUrl is an http(s) url ending in /
			Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl);

			OkHttpClient client = null;
			// if clients contain this baseUrl ,  return it
			if (TextUtils.isEmpty(baseUrl)) {
				throw new IllegalStateException("baseUrl can not be null");
			}
			OkHttpClient cached = clients.get(baseUrl);
			if (cached != null) {
				client = cached;
			} else {
				//  use OkHttpClient.Builder to  configure retrofit client
				OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

				// Zero means unset: a config returning 0 gets 10000 ms, that is ten seconds.
				clientBuilder.connectTimeout(provider.getConnectTimeout() == 0 ? 10000L : provider.getConnectTimeout(), TimeUnit.MILLISECONDS);
				clientBuilder.readTimeout(provider.getReadTimeout() == 0 ? 10000L : provider.getReadTimeout(), TimeUnit.MILLISECONDS);
				CookieJar cookieJar = provider.getCookieJar();
				if (cookieJar != null) {
					clientBuilder.cookieJar(cookieJar);
				}
				// configure runs after the timeouts and cookie jar are set, so it can override
				// them. Interceptors it adds come before the ones below and run first.
				provider.configure(clientBuilder);
				// Interceptors run in the order added: hook, progress, logging, then the config's
				// extras, so logging prints the request as the hook left it.
				RequestResponseHook hook = provider.getRequestHook();
				if (hook != null) {
					clientBuilder.addInterceptor(new HookInterceptor(hook));
				}
				if (provider.isProfilingEnabled()) {
					clientBuilder.addInterceptor(ProgressManager.getInstance().interceptor);
				}
				if (provider.isLoggingEnabled()) {
					clientBuilder.addInterceptor(new LoggingInterceptor());
				}


				Interceptor[] interceptors = provider.getInterceptors();
				if (!(interceptors == null || interceptors.length == 0)) {
					for (Interceptor interceptor : interceptors) {
						clientBuilder.addInterceptor(interceptor);
					}
				}


				cached = clientBuilder.build();
				clients.put(baseUrl, cached);
				configs.put(baseUrl,provider);
				client = cached;
				}



			builder.client(client);

			Gson gson = new Gson();
			GsonConverterFactory factory = GsonConverterFactory.create(gson);
			builder.addConverterFactory(factory);
			// Without this adapter, service methods can return only the types Retrofit adapts by
			// default, not Flowable.
			if (rxJava){
				RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
				builder.addCallAdapterFactory(callAdapterFactory);

			}


			// Create the retrofit instances; the builder adds the built-in converters and call adapter.
			Retrofit retrofit = builder.build();

			retrofits.put(rxJava + baseUrl, retrofit);
			configs.put(baseUrl,provider);
			return retrofit;
		}




	}
	
}
