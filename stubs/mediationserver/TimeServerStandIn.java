/*
 * Stand-in for the time servers (SNTP) that the mediation SDK's clock syncs with: it listens on
 * this machine and answers each request with its own time, shifted by a set offset. Point the SDK
 * at it with the setting "tapsell.ntp.hosts" ("127.0.0.1:port").
 */
package mediationserver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TimeServerStandIn {
    private final DatagramSocket socket;
    private final long offsetMillis;

    public TimeServerStandIn(long offsetMillis) throws IOException {
        this.offsetMillis = offsetMillis;
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread thread = new Thread(this::serve, "time-server-stand-in");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                byte[] answer = new byte[48];
                answer[0] = 0x1C; // version 3, server mode
                long seconds = (System.currentTimeMillis() + offsetMillis) / 1000 + 2_208_988_800L;
                for (int i = 0; i < 4; i++) {
                    answer[43 - i] = (byte) (seconds >>> (8 * i));
                }
                socket.send(new DatagramPacket(answer, answer.length, request.getSocketAddress()));
            } catch (IOException e) {
                return;
            }
        }
    }
}
