/*
 * Stands in for the hotfix patch server, which can't be had: it holds patch files (hold(name, bytes) gives the
 * URL a patch config names) and serves each on GET under /patch/; an unknown name is answered 404.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PatchServer {

    static final String PATH = "/patch/";
    static final Map<String, byte[]> patches = new ConcurrentHashMap<>();

    private PatchServer() {
    }

    /** Holds a patch file; returns its URL. */
    public static String hold(String name, byte[] data) throws IOException {
        patches.put(name, data);
        return ApiServer.start() + PATH.substring(1) + name;
    }

    static void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] data = patches.get(exchange.getRequestURI().getPath().substring(PATH.length()));
            if (data == null) {
                ApiServer.reply(exchange, 404, null, new byte[0]);
            } else {
                ApiServer.reply(exchange, 200, "application/octet-stream", data);
            }
        }
    }
}
