/*
 * Stands in for the cloud-config server, which can't be had: it keeps the config it is given (the authorisation
 * answer, the modules' key/values and the config files, set through its static methods) and answers the app's
 * config sync from it. A sync request (app.request.AsyncTask) is the protocol version, the request's tag and its
 * FlatBuffers device report; the server keeps the last report under each tag and answers, after a short header:
 * - "AC" (config list): the authorisation table, with "af" (the flag) and "ac" (the code) when they are set;
 * - "BFU" (batch list): the batch table with every kept file (its MD5 as id, its address under /config-files/,
 *   flagged for preload) and every kept module with its key/values; the module's data is the hash of its values.
 * - "FU" (file list): the file-list table with every kept property file (its values, and the MD5 of its sorted
 *   "key=value" lines to check them by) and every kept file as in the batch list.
 * GET /config-files/<name> answers a kept file's bytes (404 when none is kept under that name).
 */
package apiserver;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigEndpoint {

    private static final Map<String, ByteBuffer> reports = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> modules = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, String>> propertyFiles = new ConcurrentHashMap<>();
    private static volatile String authFlag;
    private static volatile String authCode;
    private static volatile short intervalMinutes = 10;

    private ConfigEndpoint() {
    }

    public static void setAuth(String flag, String code) {
        authFlag = flag;
        authCode = code;
    }

    public static void putValue(String module, String key, String value) {
        modules.computeIfAbsent(module, m -> new ConcurrentHashMap<>()).put(key, value);
    }

    public static void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    public static void putProperties(String name, Map<String, String> values) {
        propertyFiles.put(name, new TreeMap<>(values));
    }

    /** Forgets the kept config and reports. */
    public static void clear() {
        reports.clear();
        modules.clear();
        files.clear();
        propertyFiles.clear();
        authFlag = null;
        authCode = null;
    }

    /** A string field (by its slot) of the last device report sent under the tag; null when none came. */
    public static String reportField(String tag, int slot) {
        ByteBuffer report = reports.get(tag);
        if (report == null) {
            return null;
        }
        return new Report().string(report, slot);
    }

    private static final class Report extends Table {
        String string(ByteBuffer report, int slot) {
            __reset(report.getInt(report.position()) + report.position(), report);
            int o = __offset(4 + 2 * slot);
            return o != 0 ? __string(o + bb_pos) : null;
        }
    }

    static boolean handles(byte[] body) {
        return body.length > 2 && body.length >= 2 + body[1] && ("AC".equals(tag(body)) || "BFU".equals(tag(body)) || "FU".equals(tag(body)));
    }

    private static String tag(byte[] body) {
        return body[1] > 0 && body[1] <= 8 ? new String(body, 2, body[1], StandardCharsets.UTF_8) : null;
    }

    static byte[] answer(byte[] body) {
        String tag = tag(body);
        reports.put(tag, ByteBuffer.wrap(body, 2 + body[1], body.length - 2 - body[1]).slice().order(ByteOrder.LITTLE_ENDIAN));
        FlatBufferBuilder builder = new FlatBufferBuilder();
        builder.finish("AC".equals(tag) ? authAnswer(builder) : "FU".equals(tag) ? fileListAnswer(builder) : batchAnswer(builder));
        byte[] table = builder.sizedByteArray();
        ByteBuffer answer = ByteBuffer.allocate(2 + table.length).order(ByteOrder.LITTLE_ENDIAN);
        answer.putShort(body[0]).put(table);
        return answer.array();
    }

    private static int authAnswer(FlatBufferBuilder b) {
        List<Integer> entries = new ArrayList<>();
        if (authFlag != null) {
            entries.add(pair(b, "af", authFlag));
        }
        if (authCode != null) {
            entries.add(pair(b, "ac", authCode));
        }
        int vector = vector(b, entries);
        b.startTable(4);
        b.addOffset(2, vector, 0);
        b.addInt(3, entries.size(), 0);
        b.addShort(1, (short) 0, 0);
        return b.endTable();
    }

    private static int batchAnswer(FlatBufferBuilder b) {
        String base = System.getProperty("stepcount.server");
        long now = System.currentTimeMillis();
        List<Integer> items = new ArrayList<>();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            int id = b.createString(md5(file.getValue()));
            int name = b.createString(file.getKey());
            int url = b.createString(base + "config-files/" + file.getKey());
            b.startTable(8);
            b.addLong(7, now, 0L);
            b.addOffset(0, id, 0);
            b.addOffset(2, name, 0);
            b.addOffset(6, url, 0);
            b.addByte(1, (byte) 1, 0);
            items.add(b.endTable());
        }
        int itemVector = vector(b, items);
        List<Integer> results = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> module : modules.entrySet()) {
            Map<String, String> values = new TreeMap<>(module.getValue());
            List<Integer> pairs = new ArrayList<>();
            for (Map.Entry<String, String> value : values.entrySet()) {
                pairs.add(pair(b, value.getKey(), value.getValue()));
            }
            int pairVector = vector(b, pairs);
            int name = b.createString(module.getKey());
            int data = b.createString(md5(values.toString().getBytes(StandardCharsets.UTF_8)));
            b.startTable(4);
            b.addOffset(0, name, 0);
            b.addOffset(1, data, 0);
            b.addInt(2, values.size(), 0);
            b.addOffset(3, pairVector, 0);
            results.add(b.endTable());
        }
        int resultVector = vector(b, results);
        b.startTable(7);
        b.addLong(5, now, 0L);
        b.addOffset(3, itemVector, 0);
        b.addOffset(6, resultVector, 0);
        b.addInt(4, modules.size(), 0);
        b.addShort(1, (short) 0, 0);
        b.addShort(2, intervalMinutes, 0);
        return b.endTable();
    }

    private static int fileListAnswer(FlatBufferBuilder b) {
        String base = System.getProperty("stepcount.server");
        long now = System.currentTimeMillis();
        List<Integer> entries = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> file : propertyFiles.entrySet()) {
            List<Integer> pairs = new ArrayList<>();
            StringBuilder lines = new StringBuilder();
            for (Map.Entry<String, String> value : file.getValue().entrySet()) {
                pairs.add(pair(b, value.getKey(), value.getValue()));
                lines.append(value.getKey()).append('=').append(value.getValue()).append('\n');
            }
            int children = vector(b, pairs);
            int name = b.createString(file.getKey());
            int id = b.createString(md5(lines.toString().getBytes(StandardCharsets.UTF_8)));
            b.startTable(11);
            b.addLong(7, now, 0L);
            b.addOffset(0, name, 0);
            b.addOffset(2, id, 0);
            b.addOffset(3, id, 0);
            b.addInt(8, 1, 0);
            b.addOffset(9, children, 0);
            entries.add(b.endTable());
        }
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            int name = b.createString(file.getKey());
            int id = b.createString(md5(file.getValue()));
            int url = b.createString(base + "config-files/" + file.getKey());
            b.startTable(11);
            b.addLong(7, now, 0L);
            b.addOffset(0, name, 0);
            b.addOffset(2, id, 0);
            b.addOffset(5, url, 0);
            b.addByte(1, (byte) 1, 0);
            entries.add(b.endTable());
        }
        int entryVector = vector(b, entries);
        int packages = vector(b, new ArrayList<>());
        b.startTable(7);
        b.addLong(6, now, 0L);
        b.addOffset(3, packages, 0);
        b.addOffset(4, entryVector, 0);
        b.addInt(5, entries.size(), 0);
        b.addShort(1, (short) 0, 0);
        b.addShort(2, (short) 30, 0);
        return b.endTable();
    }

    private static int pair(FlatBufferBuilder b, String key, String value) {
        int k = b.createString(key);
        int v = b.createString(value);
        b.startTable(2);
        b.addOffset(0, k, 0);
        b.addOffset(1, v, 0);
        return b.endTable();
    }

    private static int vector(FlatBufferBuilder b, List<Integer> offsets) {
        b.startVector(4, offsets.size(), 4);
        for (int i = offsets.size() - 1; i >= 0; i--) {
            b.addOffset(offsets.get(i));
        }
        return b.endVector();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void file(HttpExchange exchange) throws IOException {
        try (exchange) {
            byte[] data = files.get(exchange.getRequestURI().getPath().substring("/config-files/".length()));
            exchange.sendResponseHeaders(data == null ? 404 : 200, data == null || data.length == 0 ? -1 : data.length);
            if (data != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(data);
                }
            }
        }
    }
}
