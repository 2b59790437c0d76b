/*
 * Stands in for the analytics SDK's upload server, which can't be had. ApiServer hands it each POST body first:
 * a body that, unmasked (XOR 127) and raw-inflated, is a JSON object is an upload of report.body.LogUploadBody;
 * it is stored (received) and answered 200 with the number of bytes it inflated to. Anything else is not its own.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public final class AnalyticsEndpoint {

    static final int MASK = 127;

    /** The uploads received, as their JSON text. */
    public static final List<String> received = new CopyOnWriteArrayList<>();

    private AnalyticsEndpoint() {
    }

    static boolean take(HttpExchange exchange, byte[] body) throws IOException {
        byte[] unmasked = new byte[body.length];
        for (int i = 0; i < body.length; i++) {
            unmasked[i] = (byte) (body[i] ^ MASK);
        }
        String json;
        try {
            json = new String(new InflaterInputStream(new ByteArrayInputStream(unmasked), new Inflater(true)).readAllBytes(),
                    StandardCharsets.UTF_8);
        } catch (IOException e) {
            return false;
        }
        if (!json.startsWith("{")) {
            return false;
        }
        received.add(json);
        ApiServer.reply(exchange, 200, "text/plain", String.valueOf(json.length()).getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
