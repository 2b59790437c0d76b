package app.net.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import app.core.common.ServerUrls;

@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    @Test
    public void framedPacketReachesTheServerAndItsPayloadComesBack() {
        byte[] payload = "steps=1234&day=2026-12-16".getBytes();
        HttpClient.HttpResult result = HttpClient.getInstance().request(ServerUrls.getBaseUrl(), payload.clone(), 2, null);
        assertEquals(0, result.resultCode);
        assertEquals(200, result.httpCode);
        assertArrayEquals(payload, result.data);
    }

    @Test
    public void failedCallsAndEmptyAnswersGiveTheirCodes() throws IOException {
        HttpClient client = HttpClient.getInstance();
        // Mode 4 is sent without a body, which the server refuses.
        HttpClient.HttpResult refused = client.request(ServerUrls.getBaseUrl(), new byte[0], 4, null);
        assertEquals(-5, refused.resultCode);
        assertEquals(405, refused.httpCode);

        HttpClient.HttpResult empty = client.request(ServerUrls.getBaseUrl(), new byte[0], 0, null);
        assertEquals(-6, empty.resultCode);

        int closedPort;
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        HttpClient.HttpResult unreachable = client.request("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + closedPort + "/", new byte[]{1}, 0, null);
        assertEquals(-2, unreachable.resultCode);
        assertEquals(-14, unreachable.httpCode);
    }
}
