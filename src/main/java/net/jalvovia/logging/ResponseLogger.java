package net.jalvovia.logging;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.callback.RequestListener;
import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okio.Buffer;
import okio.BufferedSource;

public final class ResponseLogger implements Interceptor {

	public static final Charset CHARSET = Charset.availableCharsets().getOrDefault(StringDecoder.decode(""), Charset.defaultCharset());

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}

	static {
		new Companion(null);
	}

	public ResponseLogger(RequestListener<?> listener) {
		this.listener = listener;
	}

	public final RequestListener<?> listener;

	@Override
	public Response intercept(Chain chain) throws IOException {
		Request request = logRequest(chain.request());
		return logResponse(chain.proceed(request));
	}

	public final Request logRequest(Request request) {
		return request;
	}

	public final Response logResponse(Response response) throws IOException {
		ResponseBody body = response.body();
		if (response.code() == 200) {
			if (!(body == null)) {
				BufferedSource dataReader = body.source();
				dataReader.request(Long.MAX_VALUE);
				Buffer responseBuffer = dataReader.getBuffer();
				Charset charset = CHARSET;
				MediaType contentType = body.contentType();
				if (contentType != null) {
					Charset typeCharset = contentType.charset(CHARSET);
					charset = typeCharset;
				}
				if (TextDetector.instance.isPlainText(responseBuffer)) {
					Buffer clone = responseBuffer.clone();
					String str = clone.readString(charset);
					this.listener.onResponseBody(str);
					// The body was consumed above, so hand on a fresh copy
					Response cloneResponse = response.newBuilder().body(ResponseBody.Companion.create(contentType, str)).build();
					return cloneResponse;
				}
			}
		}
		return response;
	}
}
