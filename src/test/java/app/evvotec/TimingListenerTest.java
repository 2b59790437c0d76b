package app.evvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.common.ServerUrls;
import app.ui.widget.VipPurchaseActivityTest;
import com.sun.net.httpserver.HttpServer;
import app.net.api.OkHttpHelper;
import core.timing.SessionListener;
import core.timing.SessionManager;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TimingListenerTest {

    // The last finished session whose call went to this path, or null.
    static SessionManager sessionFor(List<SessionManager> finished, String path) {
        SessionManager session = null;
        for (SessionManager each : finished) {
            if (each.url != null && path.equals(each.url.encodedPath())) {
                session = each;
            }
        }
        return session;
    }

    @Test
    public void eachCallOfTheSdkClientIsTimedAndReported() throws Exception {
        final List<SessionManager> finished = new CopyOnWriteArrayList<>();
        SessionListener listener = new SessionListener() {
            @Override
            public void onSessionFinished(SessionManager session) {
                finished.add(session);
            }
        };
        TimingListener.addListener(listener);
        try {
            // Its own path tells this call's session from those of other requests the app makes meanwhile.
            Request request = new Request.Builder().url(ServerUrls.getBaseUrl() + "timed")
                    .post(RequestBody.create("timed", MediaType.get("text/plain"))).build();
            try (Response response = OkHttpHelper.getClient().newCall(request).execute()) {
                assertEquals("timed", response.body().string());
            }
            VipPurchaseActivityTest.await(() -> sessionFor(finished, "/timed") != null);
            SessionManager session = sessionFor(finished, "/timed");
            assertNull(session.error);
            assertEquals(200, session.responseCode);
            // The attempt that answered is the last: a pooled connection that the server has closed meanwhile
            // fails a first attempt, which OkHttp retries.
            SessionManager.CallRecord call = session.calls.get(session.calls.size() - 1);
            SessionManager.RequestRecord record = call.requests.get(call.requests.size() - 1);
            assertEquals("POST", record.method);
            assertEquals(5, record.requestBytes);
            assertEquals(5, record.responseBytes);
        } finally {
            TimingListener.listeners.remove(listener);
        }
    }

    /** A call whose first answer is a 301 that the client follows is timed with the answer it ends with. */
    @Test
    public void aCallThatFollowsAPermanentRedirectIsReported() throws Exception {
        HttpServer host = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        host.createContext("/old", exchange -> {
            exchange.getResponseHeaders().set("Location", "/new");
            exchange.sendResponseHeaders(301, -1);
            exchange.close();
        });
        host.createContext("/new", exchange -> {
            exchange.sendResponseHeaders(200, 5);
            exchange.getResponseBody().write("moved".getBytes());
            exchange.close();
        });
        host.start();
        final List<SessionManager> finished = new CopyOnWriteArrayList<>();
        SessionListener listener = finished::add;
        TimingListener.addListener(listener);
        try {
            String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + host.getAddress().getPort() + "/old";
            try (Response response = OkHttpHelper.getClient().newCall(new Request.Builder().url(url).build()).execute()) {
                assertEquals("moved", response.body().string());
            }
            VipPurchaseActivityTest.await(() -> sessionFor(finished, "/old") != null);
            SessionManager session = sessionFor(finished, "/old");
            assertEquals(200, session.responseCode);
        } finally {
            TimingListener.listeners.remove(listener);
            host.stop(0);
        }
    }
}
