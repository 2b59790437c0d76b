package app.net;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

/**
 * One finished network request: its urls, outcome, start time, protocol and the route groups
 * (addresses and connections) it went through.
 */
public class RequestResult {
    public int code;
    public Object url;
    public Object backupUrl;
    public boolean success;
    public Throwable error;
    public long startTime;
    public Object protocol;
    public final List<RouteGroup> groups = new ArrayList<>();

    public static class RouteGroup {
        public byte type;
        public long bytes;
        public final List<AddressStat> addresses = new ArrayList<>();
        public final List<ConnStat> connections = new ArrayList<>();
    }

    public static class AddressStat {
        public InetSocketAddress address;
        public long sent;
        public long received;
    }

    public static class ConnStat {
        public long requestCount;
        public long sentBytes;
        public long receivedBytes;
        public long totalTime;
        public long errorCount;
        public long retryCount;
    }
}
