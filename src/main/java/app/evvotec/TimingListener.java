package app.evvotec;

import android.os.SystemClock;
import android.text.TextUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import net.almelio.CallTagStore;
import core.timing.SessionListener;
import core.timing.SessionManager;

/**
 * 网络时间信息监听器
 * 任何网络请求都会出发该监听器
 * <p>
 * 负责统计各个阶段的事件发生时间与状态
 */
public class TimingListener extends EventListener {
    private static final int EVENT_START = 1;
    private static final int EVENT_DOMAIN_NAME_START = 2;
    private static final int EVENT_DOMAIN_NAME_END = 3;
    private static final int EVENT_SOCKET_START = 4;
    private static final int EVENT_SSL_START = 5;
    private static final int EVENT_SSL_END = 6;
    private static final int EVENT_SOCKET_FAILED = 7;
    private static final int EVENT_SOCKET_SUCCESS = 8;
    private static final int EVENT_CONNECTION = 9;
    private static final int EVENT_REQUEST_HEAD_START = 10;
    private static final int EVENT_REQUEST_HEAD_END = 11;
    private static final int EVENT_REQUEST_BODY_START = 12;
    private static final int EVENT_REQUEST_BODY_END = 13;
    private static final int EVENT_RESPOND_HEAD_START = 14;
    private static final int EVENT_RESPOND_HEAD_END = 15;
    private static final int EVENT_RESPOND_BODY_START = 16;
    private static final int EVENT_RESPOND_BODY_END = 17;
    private static final int EVENT_DISCONNECTION = 18;
    private static final int EVENT_CALL_FAILED = 19;
    private static final int EVENT_CALL_SUCCESS = 20;


    public static final List<SessionListener> listeners = new ArrayList<>();

    public static void dispatch(SessionManager session) {
        synchronized (listeners) {
            for (SessionListener l : listeners) {
                l.onSessionFinished(session);
            }
        }
    }

    public static void addListener(SessionListener l) {
        if (l == null) return;
        synchronized (listeners) {
            if (!listeners.contains(l)) {
                listeners.add(l);
            }
        }
    }

    // 会话
    public final SessionManager session;

    // 调用
    public SessionManager.CallRecord callRecord;

    // 要保存一个最近的重定向事件, 该类只负责接受和记录
    public boolean followingRedirect;

    // 请求
    public SessionManager.RequestRecord requestRecord;

    public SessionManager.SessionStore store;

    public int lastEvent;

    public TimingListener(int id, boolean logRequest) {
        session = new SessionManager(logRequest);
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        if (followingRedirect) {
            // 不处理重定向的那次
            followingRedirect = false;
            return;
        }

        long now = SystemClock.elapsedRealtime();
        setEvent(EVENT_CALL_SUCCESS);

        session.onCallEnd(call, now);

        dispatch(session);
    }

    @Override
    public void callFailed(Call call, IOException ex) {
        super.callFailed(call, ex);

        long now = SystemClock.elapsedRealtime();
        // 域名解析开始后未结束，补记结束时间
        if (lastEvent == EVENT_DOMAIN_NAME_START) {
            store.onDnsEnd(now);
        }
        setEvent(EVENT_CALL_FAILED);

        session.onCallFailed(ex, call, now);

        dispatch(session);
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_START);
        session.onCallStart(call, now);
        callRecord = session.newCallRecord();

    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        long now = SystemClock.elapsedRealtime();
        setEvent(EVENT_SOCKET_SUCCESS);
        store.onConnectEnd(now);
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol,
                              IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        long now = SystemClock.elapsedRealtime();
        store.onConnectEnd(now);
        setEvent(EVENT_SOCKET_FAILED);
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        long now = SystemClock.elapsedRealtime();

        // OkHttp looks up no name for a host given as an IP address, so such a connection starts its record here.
        if (lastEvent != EVENT_DOMAIN_NAME_END) {
            store = callRecord.newSessionStore();
        }
        setEvent(EVENT_SOCKET_START);
        store.onConnectStart(now, inetSocketAddress, proxy);
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_CONNECTION);
        callRecord.onAcquired(now);


        // 请求
        requestRecord = callRecord.newRequestRecord();
        requestRecord.onStart(now);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_DISCONNECTION);
        callRecord.onReleased(now);
        requestRecord.onEnd(now);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_DOMAIN_NAME_END);
        store.onDnsEnd(now);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        updateUrl(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_DOMAIN_NAME_START);

        store = callRecord.newSessionStore();
        store.onDnsStart(now);

    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_REQUEST_BODY_END);

        requestRecord.onRequestBodyEnd(byteCount, now);
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_REQUEST_BODY_START);

        requestRecord.onRequestBodyStart(now);
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_REQUEST_HEAD_END);

        requestRecord.onRequestHeadersEnd(now, request);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_REQUEST_HEAD_START);

        requestRecord.onRequestHeadersStart(now);
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_RESPOND_BODY_END);
        requestRecord.onResponseBodyEnd(byteCount, now);

    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_RESPOND_BODY_START);
        requestRecord.onResponseBodyStart(now);
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_RESPOND_HEAD_END);

        // 调用
        session.onResponse(response);

        // 请求
        requestRecord.onResponseHeadersEnd(response, now);

        followingRedirect = response.code() == 301;
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_RESPOND_HEAD_START);

        requestRecord.onResponseHeadersStart(now);
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_SSL_END);

        store.onSecureConnectEnd(now);
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        long now = SystemClock.elapsedRealtime();

        setEvent(EVENT_SSL_START);

        store.onSecureConnectStart(now);
    }

    public final void setEvent(int event) {
        if (event < lastEvent) {
            if (lastEvent == EVENT_DISCONNECTION && event == EVENT_DOMAIN_NAME_START) {
                callRecord = session.newCallRecord();
            } else if (lastEvent == EVENT_RESPOND_BODY_END && event == EVENT_REQUEST_HEAD_START) {
                requestRecord = callRecord.newRequestRecord();
            }
        }
        lastEvent = event;
    }

    public final void updateUrl(Call call) {
        String tag = CallTagStore.getTag(call);
        if (TextUtils.isEmpty(tag)) {
            session.url = null;
        } else {
            session.url = HttpUrl.get(tag);
        }
    }
}
