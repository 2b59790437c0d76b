package net.jalvovia.request;

import com.weldeza.net.NetManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import app.callback.RequestListener;
import app.lifecycle.StringDecoder;

import net.jalvovia.logging.ResponseLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;

import retrofit2.Retrofit;

public final class RequestFactory {
	public static final Executor2 instance = new Executor2(null);

	public static final class Executor2 {
		public Executor2() {
		}

		public Executor2(DefaultConstructorMarker marker) {
			this();
		}

		public final Retrofit createRetrofit(final RequestListener<?> listener) {
			Retrofit retrofit = NetManager.Companion.obtain().retrofitInstance();
			listener.getParams().prepare();
			listener.getParams().finish();
			OkHttpClient client = NetManager.Companion.obtain().getClient();
			OkHttpClient.Builder newBuilder = client != null ? client.newBuilder() : null;
			if (newBuilder != null) {
				List<Interceptor> interceptors = newBuilder.interceptors();
				if (interceptors != null) {
					interceptors.add(0, new ResponseLogger(listener));
				}
			}
			if (newBuilder != null) {
				newBuilder.addNetworkInterceptor(new Interceptor() {
					@Override
					public final Response intercept(Chain chain) throws IOException {
						Request request = chain.request();
						Request.Builder newBuilder = request.newBuilder();
						// The header names are hidden strings: a name that comes empty sets no header.
						String name = StringDecoder.decode("");
						if (!name.isEmpty()) newBuilder.header(name, StringDecoder.decode(""));
						name = StringDecoder.decode("");
						if (!name.isEmpty()) newBuilder.header(name, StringDecoder.decode(""));
						Response response = chain.proceed(newBuilder.build());
						return response;
					}
				});
			}
			OkHttpClient newClient = newBuilder != null ? newBuilder.build() : null;
			Retrofit.Builder retrofitBuilder = newClient != null ? retrofit.newBuilder() : null;
			if (retrofitBuilder != null) {
				retrofitBuilder.client(newClient);
			}
			if (retrofitBuilder != null) {
				Retrofit newRetrofit = retrofitBuilder.build();
				if (newRetrofit != null) {
					return newRetrofit;
				}
			}
			return retrofit;
		}
	}
}
