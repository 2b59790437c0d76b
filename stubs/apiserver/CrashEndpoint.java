/*
 * Stands in for the crash SDK's report upload server, which can't be had. ApiServer hands it each POST body: a
 * zip archive (a crash report of hera.store.CrashReportStore, sent by the upload service) is stored (received)
 * and answered 200 with the number of entries it holds. Anything else is not its own.
 */
package apiserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipInputStream;

public final class CrashEndpoint {

    /** The reports received, as sent. */
    public static final List<byte[]> received = new CopyOnWriteArrayList<>();

    private CrashEndpoint() {
    }

    static boolean take(HttpExchange exchange, byte[] body) throws IOException {
        if (body.length < 4 || body[0] != 'P' || body[1] != 'K' || body[2] != 3 || body[3] != 4) {
            return false;
        }
        int entries = 0;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(body))) {
            while (zip.getNextEntry() != null) {
                entries++;
            }
        }
        received.add(body);
        ApiServer.reply(exchange, 200, "text/plain", String.valueOf(entries).getBytes(StandardCharsets.UTF_8));
        return true;
    }
}
