/*
 * Stands in for the push SDK's identity server (it can't be had here). An identity request (app.request.AsyncTask,
 * tag "ID") carries a FlatBuffers report: task name, app key, channel, device id, OAID, model, OS version, locale,
 * time zone, network, app version. The server keeps the last report and answers, after a two-byte header, a body
 * built from it: flag 1, code 0, a token derived from the app key, device id and model, the locale's region, the
 * report's values echoed, the time of the answer, and the report's device id (or the token where none was sent).
 */
package apiserver;

import com.google.flatbuffers.FlatBufferBuilder;
import com.google.flatbuffers.Table;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class IdentityEndpoint {
    public static volatile String[] lastReport;

    static boolean handles(byte[] body) {
        return body.length > 4 && body[1] == 2 && body[2] == 'I' && body[3] == 'D';
    }

    static byte[] answer(byte[] body) {
        ByteBuffer buffer = ByteBuffer.wrap(body, 4, body.length - 4).slice().order(ByteOrder.LITTLE_ENDIAN);
        Report report = new Report();
        report.at(buffer.getInt(0), buffer);
        String[] r = new String[11];
        for (int i = 0; i < r.length; i++) {
            r[i] = report.field(i);
        }
        lastReport = r;
        String token = UUID.nameUUIDFromBytes((r[1] + "|" + r[3] + "|" + r[5]).getBytes(StandardCharsets.UTF_8)).toString();
        String region = r[7].contains("_") ? r[7].substring(r[7].indexOf('_') + 1) : "";
        String deviceId = r[3].isEmpty() ? token : r[3];
        // Body slots: flags, code, token, region, carrier, oaid, version, timestamp, channel, platform, app key,
        // device id, model, os name, os version, locale, time zone, network (signature left out).
        String[] strings = {null, null, token, region, "", r[4], r[10], null, r[2], r[0], r[1], deviceId, r[5],
                "Android", r[6], r[7], r[8], r[9]};
        FlatBufferBuilder builder = new FlatBufferBuilder();
        int[] offsets = new int[strings.length];
        for (int i = 0; i < strings.length; i++) {
            offsets[i] = strings[i] != null ? builder.createString(strings[i]) : 0;
        }
        builder.startTable(19);
        builder.addLong(7, System.currentTimeMillis(), 0L);
        builder.addInt(0, 1, 0);
        builder.addInt(1, 0, -1);
        for (int i = 0; i < strings.length; i++) {
            if (strings[i] != null) {
                builder.addOffset(i, offsets[i], 0);
            }
        }
        int bodyTable = builder.endTable();
        builder.startTable(1);
        builder.addOffset(0, bodyTable, 0);
        builder.finish(builder.endTable());
        byte[] table = builder.sizedByteArray();
        byte[] out = new byte[2 + table.length];
        System.arraycopy(table, 0, out, 2, table.length);
        return out;
    }

    private static final class Report extends Table {
        void at(int position, ByteBuffer buffer) {
            __reset(position, buffer);
        }

        String field(int slot) {
            int o = __offset(4 + slot * 2);
            return o != 0 ? __string(o + bb_pos) : "";
        }
    }
}
