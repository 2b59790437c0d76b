package app.net.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import okhttp3.ConnectionPool;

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

    /** An error answer with a body is closed, so its connection goes back to the pool for the next request. */
    @Test
    public void anErrorAnswerGivesItsConnectionBack() throws Exception {
        try (ServerSocket host = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread failing = new Thread(() -> {
                try (Socket socket = host.accept()) {
                    BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    while (!request.readLine().isEmpty()) { }
                    socket.getOutputStream().write("HTTP/1.1 500 Error\r\nContent-Length: 5\r\n\r\nerror".getBytes());
                    while (request.read() != -1) { }
                } catch (IOException e) {
                }
            });
            failing.setDaemon(true);
            failing.start();
            ConnectionPool pool = OkHttpHelper.getClient().connectionPool();
            pool.evictAll();
            HttpClient.HttpResult result = HttpClient.getInstance().request("http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + host.getLocalPort() + "/", new byte[]{1}, 0, null);
            assertEquals(500, result.httpCode);
            assertEquals(pool.connectionCount(), pool.idleConnectionCount());
        }
    }
}
