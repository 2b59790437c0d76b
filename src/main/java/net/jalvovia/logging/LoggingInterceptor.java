package net.jalvovia.logging;

import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.lifecycle.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;

import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

public final class LoggingInterceptor implements Interceptor {

	public static final Charset CHARSET = Charset.availableCharsets().getOrDefault(StringDecoder.decode(""), Charset.defaultCharset());

	public static final class Companion {
		public Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

	}
	static {
		StringDecoder.decode("");
		new Companion(null);
	}

	@Override
	public Response intercept(Chain chain) throws IOException {
		StringDecoder.decode("");
		StringDecoder.decode("");
		Request request = chain.request();
		RequestBody body = request.body();
		boolean hasRequestBody = body != null;
		Connection connection = chain.connection();
		Protocol protocol = connection != null ? connection.protocol() : Protocol.HTTP_1_1;
		new StringBuilder().append(StringDecoder.decode(""))
				.append(request.url()).toString();
		new StringBuilder().append(StringDecoder.decode(""))
				.append(request.method()).toString();
		new StringBuilder().append(StringDecoder.decode(""))
				.append(protocol).toString();
		String headers = request.headers().toString();
		String trimmed = StringsKt.trim((CharSequence) headers).toString();
		new StringBuilder().append(StringDecoder.decode(""))
				.append(TextUtils.isEmpty(trimmed) ? StringDecoder.decode("") : trimmed)
				.toString();
		if (hasRequestBody) {
			long contentLength = body.contentLength();
			Object lengthLabel = contentLength == 0 ? StringDecoder.decode("") : contentLength != -1 ? Long.valueOf(contentLength) : StringDecoder.decode("");
			new StringBuilder().append(StringDecoder.decode(""))
					.append(lengthLabel).toString();
			if (body.contentType() != null) {
				new StringBuilder().append(StringDecoder.decode(""))
						.append(body.contentType()).toString();
			} else {
				StringDecoder.decode("");
			}
		}
		if (!hasRequestBody) {
			StringDecoder.decode("");
		} else if (isEncoded(request.headers())) {
			StringDecoder.decode("");
		} else {
			long contentLength = body != null ? body.contentLength() : 0;
			// Request bodies are only read when their size is known and below this size
			if (contentLength >= 0 && contentLength < 1024000) {
				Buffer requestbuffer = new Buffer();
				body.writeTo(requestbuffer);
				Charset charset = CHARSET;
				MediaType contentType = body.contentType();
				if (contentType != null) {
					Charset typeCharset = contentType.charset(CHARSET);
					charset = typeCharset;
				}
				if (TextDetector.instance.isPlainText(requestbuffer)) {
					new StringBuilder().append(StringDecoder.decode(""))
							.append(requestbuffer.readString(charset)).toString();
				} else {
					new StringBuilder().append(StringDecoder.decode("")).append(body.contentLength())
							.append(StringDecoder.decode(""))
							.toString();
				}
			}
		}
		long startNs = System.nanoTime();
		try {
			Response response = chain.proceed(request);
			long takeTime = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
			new StringBuilder().append(StringDecoder.decode("")).append(takeTime).toString();
			new StringBuilder().append(StringDecoder.decode("")).append(response.request().url()).toString();
			new StringBuilder().append(StringDecoder.decode("")).append(response.code()).toString();
			String str = response.message();
			new StringBuilder().append(StringDecoder.decode(""))
					.append(TextUtils.isEmpty(str) ? StringDecoder.decode("") : str)
					.toString();
			if (!HttpHeaders.promisesBody(response)) {
				StringDecoder.decode("");
			} else if (isEncoded(response.headers())) {
				StringDecoder.decode("");
			} else {
				ResponseBody responseBody = response.body();
				long contentLength = responseBody.contentLength();
				Object lengthLabel = contentLength == 0 ? StringDecoder.decode("") : contentLength != -1 ? Long.valueOf(contentLength) : StringDecoder.decode("");
				new StringBuilder().append(StringDecoder.decode("")).append(lengthLabel).toString();
				BufferedSource dataReader = responseBody.source();
				dataReader.request(Long.MAX_VALUE);
				Buffer responseBuffer = dataReader.getBuffer();
				Charset charset = CHARSET;
				MediaType contentType = responseBody.contentType();
				if (contentType != null) {
					Charset typeCharset = contentType.charset(CHARSET);
					charset = typeCharset;
					new StringBuilder().append(StringDecoder.decode("")).append(contentType).toString();
				} else {
					StringDecoder.decode("");
				}
				if (!TextDetector.instance.isPlainText(responseBuffer)) {
					new StringBuilder().append(StringDecoder.decode(""))
							.append(responseBuffer.size())
							.append(StringDecoder.decode(""))
							.toString();
					return response;
				}
				if (!(contentLength == 0)) {
					Buffer clone = responseBuffer.clone();
					clone.readString(charset);
				}
			}
			return response;
		} catch (Exception e) {
			throw e;
		}
	}

	public final boolean isEncoded(Headers headers) {
		String contentEncoding = headers.get(StringDecoder.decode(""));
		return contentEncoding != null && !StringsKt.equals(contentEncoding, StringDecoder.decode(""), true);
	}
}
