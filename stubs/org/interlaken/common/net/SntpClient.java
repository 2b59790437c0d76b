/*
 * Stands in for the SNTP client of the SDK commons that app.network.util.NtpClock was built on, which is not
 * served: asks an NTP server for the time over UDP (RFC 4330, client mode) and keeps the result.
 */
package org.interlaken.common.net;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

public class SntpClient {

    private static final long SECONDS_1900_TO_1970 = 2208988800L;

    private long ntpTime;

    /** Asks host for the time; true when it answered within timeout milliseconds. */
    public boolean requestTime(String host, int timeout) {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(timeout);
            ByteBuffer buffer = ByteBuffer.allocate(48);
            buffer.put(0, (byte) 0x1b); // no leap warning, version 3, client mode
            long requestTime = System.currentTimeMillis();
            writeTime(buffer, 40, requestTime);
            socket.send(new DatagramPacket(buffer.array(), 48, InetAddress.getByName(host), 123));
            socket.receive(new DatagramPacket(buffer.array(), 48));
            long responseTime = System.currentTimeMillis();
            long offset = ((readTime(buffer, 32) - readTime(buffer, 24)) + (readTime(buffer, 40) - responseTime)) / 2;
            ntpTime = responseTime + offset;
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The time the last answer gave, in milliseconds since 1970. */
    public long getNtpTime() {
        return ntpTime;
    }

    private static long readTime(ByteBuffer buffer, int offset) {
        long seconds = buffer.getInt(offset) & 0xffffffffL;
        long fraction = buffer.getInt(offset + 4) & 0xffffffffL;
        return (seconds - SECONDS_1900_TO_1970) * 1000 + (fraction * 1000 >>> 32);
    }

    private static void writeTime(ByteBuffer buffer, int offset, long millis) {
        buffer.putInt(offset, (int) (millis / 1000 + SECONDS_1900_TO_1970));
        buffer.putInt(offset + 4, (int) ((millis % 1000 << 32) / 1000));
    }
}
