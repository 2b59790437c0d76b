package core.timing;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The timings of one call (elapsed-realtime milliseconds): its start and end or failure, and per connection
 * (CallRecord) its DNS, connect and TLS times (SessionStore) and each request's header and body times and sizes
 * (RequestRecord).
 */
public class SessionManager {
    public final boolean logRequest;
    public HttpUrl url;
    public long startTime;
    public long endTime;
    public IOException error;
    public int responseCode;
    public final List<CallRecord> calls = new ArrayList<>();

    public SessionManager(boolean logRequest) {
        this.logRequest = logRequest;
    }

    public void onCallStart(Call call, long now) {
        startTime = now;
        url = call.request().url();
    }

    public void onCallEnd(Call call, long now) {
        endTime = now;
    }

    public void onCallFailed(IOException ex, Call call, long now) {
        error = ex;
        endTime = now;
    }

    public void onResponse(Response response) {
        responseCode = response.code();
    }

    public CallRecord newCallRecord() {
        CallRecord record = new CallRecord();
        calls.add(record);
        return record;
    }

    public static class CallRecord {
        public long acquired;
        public long released;
        public final List<RequestRecord> requests = new ArrayList<>();
        public final List<SessionStore> connections = new ArrayList<>();

        public void onAcquired(long now) {
            acquired = now;
        }

        public void onReleased(long now) {
            released = now;
        }

        public RequestRecord newRequestRecord() {
            RequestRecord record = new RequestRecord();
            requests.add(record);
            return record;
        }

        public SessionStore newSessionStore() {
            SessionStore store = new SessionStore();
            connections.add(store);
            return store;
        }
    }

    public static class RequestRecord {
        public long start;
        public long end;
        public long requestHeadersStart;
        public long requestHeadersEnd;
        public long requestBodyStart;
        public long requestBodyEnd;
        public long requestBytes;
        public long responseHeadersStart;
        public long responseHeadersEnd;
        public long responseBodyStart;
        public long responseBodyEnd;
        public long responseBytes;
        public String method;
        public int code;

        public void onStart(long now) {
            start = now;
        }

        public void onEnd(long now) {
            end = now;
        }

        public void onRequestHeadersStart(long now) {
            requestHeadersStart = now;
        }

        public void onRequestHeadersEnd(long now, Request request) {
            requestHeadersEnd = now;
            method = request.method();
        }

        public void onRequestBodyStart(long now) {
            requestBodyStart = now;
        }

        public void onRequestBodyEnd(long byteCount, long now) {
            requestBytes = byteCount;
            requestBodyEnd = now;
        }

        public void onResponseHeadersStart(long now) {
            responseHeadersStart = now;
        }

        public void onResponseHeadersEnd(Response response, long now) {
            code = response.code();
            responseHeadersEnd = now;
        }

        public void onResponseBodyStart(long now) {
            responseBodyStart = now;
        }

        public void onResponseBodyEnd(long byteCount, long now) {
            responseBytes = byteCount;
            responseBodyEnd = now;
        }
    }

    public static class SessionStore {
        public long dnsStart;
        public long dnsEnd;
        public long connectStart;
        public long connectEnd;
        public long secureConnectStart;
        public long secureConnectEnd;
        public InetSocketAddress address;
        public Proxy proxy;

        public void onDnsStart(long now) {
            dnsStart = now;
        }

        public void onDnsEnd(long now) {
            dnsEnd = now;
        }

        public void onConnectStart(long now, InetSocketAddress address, Proxy proxy) {
            connectStart = now;
            this.address = address;
            this.proxy = proxy;
        }

        public void onConnectEnd(long now) {
            connectEnd = now;
        }

        public void onSecureConnectStart(long now) {
            secureConnectStart = now;
        }

        public void onSecureConnectEnd(long now) {
            secureConnectEnd = now;
        }
    }
}
