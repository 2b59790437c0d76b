/*
 * Stands in for the app's API server, which can't be had: a small HTTP server (the JDK's com.sun.net.httpserver)
 * on this machine's loopback. start() binds a free port and sets the app's one server setting
 * (ServerUrls.SERVER_SETTING, the system property "stepcount.server") to its base URL, so the app's requests come
 * here. The tests call start() before the app sets up its network, and so must the start command.
 *
 * Endpoints, only those the code calls so far (the paths the code names are hidden strings, so each request
 * reaches the root):
 * - POST /  the packet endpoint of app.net.api.HttpClient and of the Retrofit calls: a masked frame
 *   (type, length, CRC32, payload XOR-masked with the key) is checked and unmasked, and its payload answered
 *   gzipped; a length-prefixed raw-deflate packet is inflated and its payload answered raw-deflated; any other
 *   body is answered as it came, with its content type. A frame whose checksum doesn't match its payload is
 *   answered 400; any other method 405.
 * - POST /mrpc  the payment SDK's security gateway: SecurityEndpoint.
 * - the identity request (tag "ID"): see IdentityEndpoint.
 * - POST /  analytics uploads and crash reports are handed on first (AnalyticsEndpoint, CrashEndpoint).
 * - GET /patch/<name>  the hotfix patch files PatchServer holds.
 * - the VIP backend (VipEndpoint): a JSON object that carries the VIP client's hidden (empty) field name, before
 *   the echo below.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import app.core.common.ServerUrls;

public final class ApiServer {

    // The key HttpClient masks its frames with.
    static final int FRAME_KEY = 94;

    private static HttpServer server;
    private static String baseUrl;

    private ApiServer() {
    }

    /** Starts the server once and points the app's server setting at it; returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.setExecutor(Executors.newCachedThreadPool());
            server.createContext("/", ApiServer::packet);
            server.createContext("/mrpc", SecurityEndpoint::handle);
            server.createContext(PatchServer.PATH, PatchServer::serve);
            server.start();
            InetSocketAddress address = server.getAddress();
            baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
            System.setProperty(ServerUrls.SERVER_SETTING, baseUrl);
        }
        return baseUrl;
    }

    static void packet(HttpExchange exchange) throws IOException {
        try (exchange) {
            if (!"POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 405, null, new byte[0]);
                return;
            }
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (IdentityEndpoint.handles(body)) {
                reply(exchange, 200, "application/octet-stream", IdentityEndpoint.answer(body));
                return;
            }
            ByteBuffer in = ByteBuffer.wrap(body);
            if (body.length >= 9 && in.getInt(1) == body.length - 9) {
                byte[] payload = new byte[body.length - 9];
                in.position(9);
                in.get(payload);
                CRC32 crc = new CRC32();
                crc.update(payload);
                if ((int) crc.getValue() != in.getInt(5)) {
                    reply(exchange, 400, null, new byte[0]);
                    return;
                }
                for (int i = 0; i < payload.length; i++) {
                    payload[i] = (byte) (payload[i] ^ FRAME_KEY);
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
                    gzip.write(payload);
                }
                reply(exchange, 200, null, out.toByteArray());
                return;
            }
            byte[] inflated = body.length >= 2 && (in.getShort(0) & 0xffff) == ((body.length - 2) & 0xffff)
                    ? inflate(body) : null;
            if (inflated != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (DeflaterOutputStream deflate = new DeflaterOutputStream(out, new Deflater(Deflater.DEFAULT_COMPRESSION, true))) {
                    deflate.write(inflated);
                }
                reply(exchange, 200, null, out.toByteArray());
                return;
            }
            if (AnalyticsEndpoint.take(exchange, body) || CrashEndpoint.take(exchange, body) || VipEndpoint.handle(exchange, body)) {
                return;
            }
            reply(exchange, 200, exchange.getRequestHeaders().getFirst("Content-Type"), body);
        }
    }

    // Raw-inflates a length-prefixed packet; null when the rest is no deflate stream.
    private static byte[] inflate(byte[] body) {
        InputStream in = new InflaterInputStream(new ByteArrayInputStream(body, 2, body.length - 2), new Inflater(true));
        try {
            return in.readAllBytes();
        } catch (IOException e) {
            return null;
        }
    }

    static void reply(HttpExchange exchange, int code, String contentType, byte[] data) throws IOException {
        if (contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", contentType);
        }
        exchange.sendResponseHeaders(code, data.length == 0 ? -1 : data.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(data);
        }
    }
}
