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

import net.rest.uc2_2;

public final class RequestFactory {
	public static final Executor2 instance = new Executor2(null);

	public static final class Executor2 {
		public Executor2() {
		}

		public Executor2(DefaultConstructorMarker marker) {
			this();
		}

		public final uc2_2 createRetrofit(final RequestListener<?> listener) {
			uc2_2 retrofit = NetManager.Companion.getManager().getRetrofit();
			listener.getParams().prepare();
			listener.getParams().finish();
			OkHttpClient client = NetManager.Companion.getManager().getClient();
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
						newBuilder.header(StringDecoder.decode(""), StringDecoder.decode(""))
								.header(StringDecoder.decode(""), StringDecoder.decode(""));
						Response response = chain.proceed(newBuilder.build());
						return response;
					}
				});
			}
			OkHttpClient newClient = newBuilder != null ? newBuilder.build() : null;
			uc2_2.ua2 retrofitBuilder = newClient != null ? retrofit.¢() : null;
			if (retrofitBuilder != null) {
				retrofitBuilder.¢(newClient);
			}
			if (retrofitBuilder != null) {
				uc2_2 newRetrofit = retrofitBuilder.¢();
				if (newRetrofit != null) {
					return newRetrofit;
				}
			}
			return retrofit;
		}
	}
}
