package unnamed;

import com.obriria.wifinetworkscanner.network.MacResolver;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Makes the kernel resolve one neighbour so its MAC shows up in the neighbour table. Mode 0 runs
 * the system ping (burstCount echoes); mode 1, and mode 0 without a ping binary, only sends
 * burstCount small UDP datagrams to the discard port.
 */
public final class PingTask2 implements Callable<Void> {
    public final MacResolver resolver;
    public final String ip;
    public final int mode;
    public final short burstCount;

    public PingTask2(MacResolver resolver, String ip, int mode, short burstCount) {
        this.resolver = resolver;
        this.ip = ip;
        this.mode = mode;
        this.burstCount = burstCount;
    }

    @Override
    public final Void call() throws Exception {
        int count = Math.max(1, burstCount);
        if (mode == 0) {
            Process process = null;
            try {
                process = new ProcessBuilder("ping", "-c", String.valueOf(count), "-W", "1", ip).redirectErrorStream(true).start();
                long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(count + 1L);
                new ProcessOutputTask(resolver.settings, process, deadline, new AtomicBoolean(false)).call();
                process.waitFor(Math.max(0L, deadline - System.nanoTime()), TimeUnit.NANOSECONDS);
                return null;
            } catch (IOException | SecurityException ignored) {
            } finally {
                if (process != null && process.isAlive())
                    process.destroyForcibly();
            }
        }
        try (DatagramSocket socket = new DatagramSocket()) {
            InetAddress address = InetAddress.getByName(ip);
            byte[] payload = new byte[1];
            for (int i = 0; i < count && !Thread.currentThread().isInterrupted(); i++) {
                socket.send(new DatagramPacket(payload, payload.length, address, 9));
                TimeUnit.MILLISECONDS.sleep(20L);
            }
        } catch (IOException | SecurityException ignored) {
        }
        return null;
    }
}
