/*
 * The three Object fields change meaning with mode. source is a Process or a descriptor stream,
 * sink is a MAC table or a dispatcher, and guard is a set of discovered IPs or a cancellation
 * flag. The second constructor fixes mode at 2, while the first takes mode from its caller. The
 * casts in call succeed only when mode matches the arguments that were passed. Modes 0 and 1 give
 * MacResolver.parseNeighbors a UTF-8 reader and return null.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import com.obriria.wifinetworkscanner.network.MacResolver;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Reads output on a background thread.
 * Modes 0 and 1 parse neighbor entries from a process or a file descriptor stream into a MAC table;
 * any other mode collects a process's standard output as a string until end of stream, the deadline
 * or cancellation.
 */
public final class ProcessOutputTask implements Callable {
    public final byte mode;
    public final Object source;
    public final Object sink;
    public final Serializable guard;
    /**
     * Absolute deadline on the System.nanoTime clock. It is compared by subtracting the current
     * time, which stays correct across clock wraparound.
     */
    public final long deadline;

    /**
     * Mode 0 needs a Process source and mode 1 an AutoCloseInputStream. Any other value sends call
     * to the collecting branch, whose casts fail with these arguments.
     */
    public ProcessOutputTask(MacResolver macResolver, Object source, HashMap macTable, LinkedHashSet discoveredIps, long deadlineNanos, byte taskType) {
        super();
        this.mode = taskType;
        this.source = source;
        this.sink = macTable;
        this.guard = discoveredIps;
        this.deadline = deadlineNanos;
    }

    public ProcessOutputTask(Dispatcher2 dispatcher, Process process, long deadlineNanos, AtomicBoolean cancellationFlag) {
        super();
        this.mode = 2;
        this.sink = dispatcher;
        this.source = process;
        this.deadline = deadlineNanos;
        this.guard = cancellationFlag;
    }

    @Override
    public final Object call() throws IOException, InterruptedException {
        Process process;
        switch (this.mode) {
            case 0: {
                process = (Process) this.source;
                HashMap macTable = (HashMap) this.sink;
                LinkedHashSet discoveredIps = (LinkedHashSet) this.guard;
                long deadlineNanos = this.deadline;
                int status = MacResolver.loadStatus;
                // Read and parse the process's standard output to discover neighboring hosts.
                try (InputStream stdout = process.getInputStream();
                     InputStreamReader isr = new InputStreamReader(stdout, StandardCharsets.UTF_8);
                     BufferedReader reader = new BufferedReader(isr)) {
                    // try-with-resources closes the reader chain, and with it the process's
                    // standard output, even when parsing throws.
                    MacResolver.parseNeighbors(reader, macTable, discoveredIps, deadlineNanos);
                }
                return null;
            }
            case 1: {
                // Closing the reader closes this AutoCloseInputStream, which also closes its
                // underlying file descriptor.
                ParcelFileDescriptor.AutoCloseInputStream stream = (ParcelFileDescriptor.AutoCloseInputStream) this.source;
                HashMap macTable2 = (HashMap) this.sink;
                LinkedHashSet discoveredIps2 = (LinkedHashSet) this.guard;
                long deadlineNanos2 = this.deadline;
                int status2 = MacResolver.loadStatus;
                // Read and parse the stream to discover neighboring hosts.
                try (InputStreamReader isr2 = new InputStreamReader(stream, StandardCharsets.UTF_8);
                     BufferedReader reader2 = new BufferedReader(isr2)) {
                    MacResolver.parseNeighbors(reader2, macTable2, discoveredIps2, deadlineNanos2);
                }
                return null;
            }
            default: {
                Dispatcher2 dispatcher = (Dispatcher2) this.sink;
                Process process2 = (Process) this.source;
                AtomicBoolean cancelFlag = (AtomicBoolean) this.guard;
                long deadlineNanos = this.deadline;
                // Collect up to 64 KiB of the child process's output until end of stream, exit, deadline or cancellation.
                InputStream outputStream = process2.getInputStream();
                // Reads arrive in chunks of at most 4096 bytes, and the result is capped at 65536
                // bytes. Output beyond the cap is still read from the stream but not copied.
                byte[] chunk = new byte[4096];
                byte[] buffer = new byte[65536];
                int totalRead = 0;
                boolean reading = true;
                while (true) {
                    try {
                        // The loop exits only here, on cancellation or a cleared reading flag. A
                        // flag cleared during one pass is acted on at the start of the next pass.
                        if (reading && !dispatcher.isCancelled(cancelFlag)) {
                            long timeRemainingNanos = deadlineNanos - System.nanoTime();
                            // Reading only when available is positive, and never more than that
                            // amount, keeps read from waiting past the deadline on an empty pipe.
                            int bytesAvailable = outputStream.available();
                            if (timeRemainingNanos > 0) {
                                if (bytesAvailable > 0) {
                                    int bytesRead = outputStream.read(chunk, 0, Math.min(4096, bytesAvailable));
                                    if (bytesRead < 0) {
                                        reading = false;
                                    } else {
                                        // With 63000 bytes stored and 4096 just read, only 2536
                                        // are copied. Once totalRead reaches 65536, bytesToCopy is
                                        // 0.
                                        int bytesToCopy = Math.min(bytesRead, 65536 - totalRead);
                                        if (bytesToCopy > 0) {
                                            System.arraycopy(chunk, 0, buffer, totalRead, bytesToCopy);
                                            totalRead += bytesToCopy;
                                        }
                                    }
                                } else if (process2.isAlive()) {
                                    // 5000000 ns is 5 ms, and the sleep never passes the deadline.
                                    // With 2 ms remaining, it sleeps 2 ms.
                                    long sleepNanos = Math.min(timeRemainingNanos, 5000000);
                                    TimeUnit.NANOSECONDS.sleep(sleepNanos);
                                } else {
                                    reading = false;
                                }
                            } else {
                                reading = false;
                            }
                        } else {
                            break;
                        }
                    } catch (Throwable th) {
                        // Any failure, including InterruptedException from the sleep, closes the
                        // stream before being rethrown, and an error from closing is attached as
                        // suppressed.
                        if (outputStream != null) {
                            try {
                                outputStream.close();
                            } catch (Throwable closeError) {
                                th.addSuppressed(closeError);
                            }
                        }
                        throw th;
                    }
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                // Only the first totalRead bytes are decoded. A multi-byte character cut at the
                // 65536 limit decodes as a replacement character.
                return new String(buffer, 0, totalRead, StandardCharsets.UTF_8);
            }
        }
    }
}
