package ir.tapsell.mediation.clock

import ir.tapsell.mediation.clock.internal.ntp.NTPSyncException
import ir.tapsell.mediation.core.utils.common.Time
import ir.tapsell.mediation.core.utils.common.TimeFactory
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

/**
 * The SDK's clock: the device time, corrected by the offset that the last sync with a time
 * server (SNTP) measured. Until a sync succeeds it is the device time.
 */
class Clock {
    @Volatile
    var offsetMillis: Long? = null
        private set

    fun now(): Time = TimeFactory.millis(System.currentTimeMillis() + (offsetMillis ?: 0))

    /**
     * Asks each host in turn ("host" or "host:port", port 123 by default) until one answers.
     */
    @Throws(NTPSyncException::class)
    fun sync(hosts: List<String>) {
        for (host in hosts) {
            try {
                offsetMillis = query(host.substringBefore(':'), host.substringAfter(':', "123").toInt())
                return
            } catch (e: Exception) {
                // next host
            }
        }
        throw NTPSyncException("No time server answered: $hosts")
    }

    private fun query(host: String, port: Int): Long {
        DatagramSocket().use { socket ->
            socket.soTimeout = 3000
            val buffer = ByteArray(48).also { it[0] = 0x1B }
            val sent = System.currentTimeMillis()
            socket.send(DatagramPacket(buffer, buffer.size, InetAddress.getByName(host), port))
            val answer = DatagramPacket(ByteArray(48), 48)
            socket.receive(answer)
            val received = System.currentTimeMillis()
            var seconds = 0L
            for (i in 40..43) seconds = (seconds shl 8) or (answer.data[i].toLong() and 0xFF)
            val serverMillis = (seconds - 2_208_988_800L) * 1000
            return serverMillis + (received - sent) / 2 - received
        }
    }
}
