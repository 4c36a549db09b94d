/*
 * Creates Retrofit service proxies that share one OkHttp client with 10-second connect and read
 * timeouts, parse JSON with Gson and return RxJava 3 types.
 */
package cn.evbedex.mwhale.network;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Builds the Retrofit services. Each server key ("evbedex", "al8l") has its base URL in the system
 * property mwhale.api.&lt;key&gt;, which defaults to this machine.
 */
public class NetworkManager {

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build();

    public static <S> S createService(Class<S> service, String key) {
        // The key selects the property, so key al8l reads mwhale.api.al8l, and an unset property
        // falls back to the local URL; Retrofit rejects a base URL that does not end in a slash.
        String baseUrl = System.getProperty("mwhale.api." + key, "http://127.0.0.1:8080/");
        // A new Retrofit is built on every call; only the client and its connection pool are
        // shared.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
