package app.evvotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.core.common.ServerUrls;
import app.net.api.OkHttpHelper;
import core.timing.SessionListener;
import core.timing.SessionManager;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TimingListenerTest {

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
            Request request = new Request.Builder().url(ServerUrls.getBaseUrl())
                    .post(RequestBody.create("timed", MediaType.get("text/plain"))).build();
            try (Response response = OkHttpHelper.getClient().newCall(request).execute()) {
                assertEquals("timed", response.body().string());
            }
            for (int i = 0; i < 50 && finished.isEmpty(); i++) {
                Thread.sleep(100);
            }
            SessionManager session = finished.get(0);
            assertNull(session.error);
            assertEquals(200, session.responseCode);
            SessionManager.RequestRecord record = session.calls.get(0).requests.get(0);
            assertEquals("POST", record.method);
            assertEquals(5, record.requestBytes);
            assertEquals(5, record.responseBytes);
        } finally {
            TimingListener.listeners.remove(listener);
        }
    }
}
