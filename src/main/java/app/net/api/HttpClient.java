/*
 * Sends one HTTP request through the shared OkHttp client from OkHttpHelper and reports the
 * outcome as an HttpResult. The result carries a numeric resultCode and the HTTP status. A
 * RequestTask holds one request's url, body, mode and headers. Its request() adds headers, encodes
 * the body with Packet according to mode, executes the call, and decodes the response with
 * StreamUtil according to the same mode. call() wraps request() for executors and then passes the
 * result to any callback registered in callbacks under the exact url.
 */
package app.net.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.InputStream;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RouteException;
import okhttp3.internal.http2.StreamResetException;

import app.lifecycle.StringDecoder;
import app.context.AppContextHolder;
import common.base.io.util.StreamUtils;
import common.http.HeaderHelper;

/**
 * API for sending http requests. <br/>
 * use a static method in this class to get a instance: {@link HttpClient#getInstance()}; <br/>
 * compress, framing, length prefixed, gzip... etc supported. <br/>
 * 
 */
public class HttpClient {

    public static volatile HttpClient instance;
    public Context context;
    /**
     * response callbacks keyed by request url
     */
    public final HashMap<String, ResponseCallback> callbacks = new HashMap<String, ResponseCallback>();

    static {
        StringDecoder.decode("K0IwGDBDLRw=");
    }

    /**
     * Content type for every POST body, parsed once from a decoded string.
     */
    public final static MediaType MEDIA_TYPE = MediaType
            .parse(StringDecoder.decode("AkY0BApVJRwKWSpHDFUwDRcbNxwRUyUF"));

    public HttpClient() {
        Executors.newFixedThreadPool(8);
    }

    public static HttpClient getInstance() {

        // Double-checked locking. Because instance is volatile, other threads see the client only
        // after its context has been set.
        if (instance == null) {
            synchronized (HttpClient.class) {
                if (instance == null) {
                    HttpClient client = new HttpClient();
                    client.context = AppContextHolder.getContext();
                    instance = client;
                }
            }
        }
        return instance;
    }

    /**
     * Sends the request on the calling thread and returns its {@link HttpResult}. <br/>
     */
    public HttpResult request(String url, byte[] requestData,
            int contentType, ArrayMap<String, String> headers) {
        // Runs on the calling thread and never invokes callbacks; only call() does.
        RequestTask task = new RequestTask(url, requestData, contentType,
                headers);
        return task.request();
    }

    /**
     * resultCode values set by this code: 0 success, -2 no response, -3 exception, -5 non-2xx
     * status, -6 empty body. -1 means it was never set.
     */
    public static class HttpResult {
        public int resultCode = -1;
        public int httpCode = -1;
        public byte[] data;
    }

    public static interface ResponseCallback {
        public void onResult(HttpClient.HttpResult result);
    }

    public class RequestTask implements Callable<HttpClient.HttpResult> {

        public String url;
        public byte[] body;
        public int mode;
        public ArrayMap<String, String> headers;

        public RequestTask(String url, byte[] body, int mode,
                ArrayMap<String, String> headers) {
            super();
            this.url = url;
            this.body = body;
            this.mode = mode;
            // The caller's headers are copied, so later changes to that map do not reach this
            // task. Null stays null.
            if (headers != null) {
                this.headers = new ArrayMap<String, String>(headers);
            }
        }

        @Override
        public HttpResult call() {

            HttpResult res;
            try {
                res = request();
            } catch (Exception e) {
                res = new HttpResult();
                // Any exception escaping request() is reported as -3, so callbacks still receive a
                // result.
                res.resultCode = -3;
            }

            ResponseCallback callback = null;
            // The callback is looked up by the exact url string, and an empty url skips the
            // lookup.
            if (!TextUtils.isEmpty(url)) {
                callback = callbacks.get(url);
            }
            if (callback != null) {
                callback.onResult(res);
            }

            return res;
        }

        public final HttpResult request() {

            HttpResult result = new HttpResult();
            OkHttpClient client = OkHttpHelper.getClient();
            Request.Builder builder = new Request.Builder();
            // Common headers go first. Caller headers use addHeader, which appends, so a name
            // present in both is sent twice.
            HeaderHelper.addCommonHeaders(context, builder);

            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    builder.addHeader(headers.keyAt(i), headers.valueAt(i));
                }
            }

            int methodCode = getMethodCode();
            // Modes 4 and 5 send no body. The builder's default method applies because post() is
            // never called.
            if (methodCode == 1) {
                builder.url(url);
            } else {
                byte[] content = encodeBody(body);
                RequestBody requestBody = RequestBody.create(MEDIA_TYPE,
                        content);
                builder.url(url).post(requestBody);
            }

            Request httpReq = builder.build();
            Response response = null;
            try {
                // Blocks the calling thread until the response arrives or an IOException is
                // thrown.
                response = OkHttpHelper.execute(client, httpReq);
            } catch (Exception e) {
                e.toString();
                // classifyError stores its code in httpCode. Because response stays null,
                // resultCode then becomes -2.
                classifyError(result, e);
            }
            if (response == null) {
                result.resultCode = -2;
                return result;
            }
            onResponse(response);

            int httpCode = response.code();
            // A status of -1 is reported as httpCode -2.
            if (httpCode == -1) {
                result.httpCode = -2;
            } else {
                result.httpCode = httpCode;
            }
            // For example, status 404 gives httpCode 404 and resultCode -5. The body is then
            // skipped and the response closed below.
            result.resultCode = (httpCode < 200 || httpCode >= 300) ? -5 : 0;
            if (result.resultCode == 0) {

                InputStream in = null;
                GZIPInputStream gzipIn = null;
                CountingInputStream progressIn = null;

                try {

                    ResponseBody body = response.body();
                    // The counting wrapper sits beneath any gzip layer, so it counts the bytes
                    // received rather than the decompressed bytes.
                    progressIn = new CountingInputStream(body.byteStream());

                    // The gzip header decides this outer layer. readBody then applies the mode's
                    // own decoding on top, so mode 2 with a gzip header unzips twice.
                    if (OkHttpHelper.isGzip(response)) {
                        gzipIn = new GZIPInputStream(progressIn);
                        in = gzipIn;
                    } else {
                        in = progressIn;
                    }

                    byte[] data = readBody(in);
                    result.data = data;
                    // StreamUtil returns null on read failure, and that case lands here as -6,
                    // just like an empty body.
                    if (data != null && data.length > 0) {
                        result.resultCode = 0;
                    } else {
                        result.resultCode = -6;
                    }

                    response.close();
                } catch (Exception e) {
                    result.resultCode = -3;
                } finally {
                    // Closing the outermost stream also closes the wrappers and the body stream
                    // beneath it.
                    StreamUtils.closeStream(in);
                }
            } else {
                response.close();
            }
            return result;
        }

        /**
         * Invoked once a response has been received.
         */
        public final void onResponse(Response response) {
        }

        public final byte[] readBody(InputStream in) {
            if (in == null) {
                return null;
            }
            // Mode 1 raw-inflates into text, mode 2 gunzips, and every other mode, including 4 and
            // 5, copies the bytes unchanged.
            switch (mode) {
            case 1:
                return StreamUtil.inflate(in);
            case 2:
                return StreamUtil.gunzip(in);
            default:
                return StreamUtil.readAll(in);
            }
        }

        public final byte[] encodeBody(byte[] content) {

            if (content == null)
                return null;
            // Packet keeps this very array, and frame() masks it in place, so after mode 2
            // encoding the task's body bytes are altered.
            Packet pack = new Packet(content);

            // 1: deflate with length prefix, 2: masked frame, others: raw
            switch (this.mode) {
            // Raw deflate, then a 2-byte big-endian length. Packet keeps only the low 16 bits of
            // the length, so a 70000-byte result is prefixed with 4464.
            case 1:
                pack.compress();
                pack.prefixLength();
                break;
            case 2:
                // Frame type 5, with the payload XOR-masked by 94 before its CRC32 is computed.
                pack.frame(5, 94);
                break;
            default:
                return pack.getData();
            }
            return pack.getData();
        }

        /**
         * modes 4 and 5 are sent without a request body.
         */
        public final int getMethodCode() {

            // For example, mode 4 gives 1 (no body) and mode 1 gives 0 (POST).
            return (mode == 4 || mode == 5) ? 1 : 0;
        }

    }

    /**
     * classify the Exception to receive a meaningful error code. <br/>
     */
    public final void classifyError(HttpResult res, Exception e) {

        // The first matching type decides the code.
        int resultCode;
        if (e instanceof SocketTimeoutException) {
            resultCode = -10;
        } else if (e instanceof UnknownHostException) {
            resultCode = -11;
        } else if (e instanceof UnknownServiceException) {
            resultCode = -12;
        } else if (e instanceof ProtocolException) {
            resultCode = -13;
        } else if (e instanceof SocketException) {
            resultCode = -14;
        } else if (e instanceof SSLException) {
            resultCode = -15;
        } else if (e instanceof RouteException) {
            resultCode = -16;
        } else if (e instanceof StreamResetException) {
            resultCode = -17;
        } else {
            // Unrecognised exceptions leave httpCode untouched.
            return;
        }
        // The code goes into httpCode, and the caller sets resultCode.
        res.httpCode = resultCode;
    }

}
