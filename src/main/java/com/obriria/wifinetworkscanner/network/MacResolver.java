package com.obriria.wifinetworkscanner.network;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import unnamed.ApkSigningUtils;
import unnamed.AddressUtils;
import unnamed.BackgroundTask;
import unnamed.MultiTaskHandler;
import unnamed.TextUtils2;
import unnamed.NamedThreadFactory;
import unnamed.MacPatterns;
import unnamed.ResolverSettings;
import unnamed.MapEntryMerger;
import unnamed.ListUtils;
import unnamed.Dispatcher2;
import unnamed.ExecutorUtils;
import unnamed.MacEntryCompute;
import unnamed.PingTask2;
import unnamed.ResolvedPredicate;
import unnamed.ProcessOutputTask;

public class MacResolver {

    public static final int loadStatus;
    // The native ARP reader is optional; a failed load is ignored.
    static {
        loadStatus = 0;
        try {
            System.loadLibrary("netlink-arp");
        } catch (final SecurityException | UnsatisfiedLinkError | NullPointerException ignored) {}
    }

    public final MultiTaskHandler worker;
    public final Dispatcher2 settings;

    public MacResolver(Dispatcher2 noop) {
        settings = noop;
        worker = new MultiTaskHandler(this, (byte) ('\b' | '\u0002'));
    }

    public static int getMacTable(final MacResolver resolver, final int length) {
        return resolver.getMacTableNDK(length);
    }

    public static long remainingNanos(final long deadlineNanos) throws TimeoutException {
        final long remaining = deadlineNanos - System.nanoTime();
        if (remaining <= 0L) {
            throw new TimeoutException("MAC lookup deadline exceeded");
        }
        return remaining;
    }

    public static boolean hasTimeLeft(final long deadlineNanos) {
        return !Thread.currentThread().isInterrupted() && System.nanoTime() < deadlineNanos;
    }

    public static void cancelAll(final ArrayList<Future<?>> futures) {
        for (final Future<?> f : futures) {
            if (f != null && !f.isDone()) {
                f.cancel(true);
            }
        }
    }

    public static String findIpBinary() {
        final File ip = new File("/system/bin/ip");
        return ((ip.exists() && ip.canExecute()) ? "/system/bin/ip" : "ip");
    }

    public static void parseNeighbors(
            final BufferedReader reader,
            final AbstractMap<String, String> macMap,
            final LinkedHashSet<String> validIps,
            final long deadlineNanos) throws IOException {
        String line;
        while (hasTimeLeft(deadlineNanos) && (line = reader.readLine()) != null) {
            if (!TextUtils2.hasContent(line))
                continue;
            final Matcher ipMatcher = MacPatterns.IP_ADDRESS.matcher(line);
            final Matcher macMatcher = MacPatterns.MAC_ADDRESS.matcher(line);
            if (ipMatcher.find() && macMatcher.find()) {
                final String ip = ipMatcher.group();
                final String mac = macMatcher.group().toUpperCase(Locale.ROOT);
                final boolean valid = (validIps == null || validIps.contains(ip));
                final boolean ip2 = AddressUtils.isValidIp(ip);
                final boolean mac2 = AddressUtils.isValidMac(mac);
                // Keep the first valid MAC found for an address.
                if (valid && ip2 && mac2 && !AddressUtils.isValidMac(macMap.get(ip))) {
                    macMap.compute(ip, new MacEntryCompute(mac, (byte) 0));
                }
            }
        }
    }

    public final void resolveMacs(
            final ConcurrentHashMap<String, String> macMap,
            final List<String> ipList,
            final String localIp) {
        if (Build.VERSION.SDK_INT > 31 || ipList == null || ipList.isEmpty() || Thread.currentThread().isInterrupted())
            return;
        final LinkedHashSet<String> remaining = new LinkedHashSet<>();
        for (final String ip : ipList) {
            final String mac = macMap.get(ip);
            if (AddressUtils.isValidIp(ip) && !ip.equals(localIp) && !AddressUtils.isValidMac(mac)) {
                remaining.add(ip);
            }
        }
        final ResolverSettings configuration = new ResolverSettings();
        remaining.toString();
        boolean interrupted = Thread.currentThread().isInterrupted();
        for (int round = 0; round < 3 && !remaining.isEmpty() && !interrupted; round++) {
            final boolean neighborsOnly = configuration.neighborsOnly;
            final short burstCount = configuration.burstCount;
            final ThreadPoolExecutor pool = ExecutorUtils.createCallerRunsPool("MAC RESOLVER PING");
            final ExecutorCompletionService<Void> poolService = new ExecutorCompletionService<>(pool);
            final ArrayList<Future<?>> tasks = new ArrayList<>();
            boolean drainedAll = true;
            // Ping every unresolved address so the kernel fills its neighbour table.
            try {
                for (final String ip : remaining) {
                    final Future<?> f = poolService.submit(new PingTask2(this, ip, neighborsOnly ? 1 : 0, burstCount));
                    tasks.add(f);
                }
                for (int i = 0; i < tasks.size(); i++) {
                    try {
                        poolService.take().get();
                    } catch (final ExecutionException ignored) {
                    }
                }
            } catch (final InterruptedException e) {
                Thread.currentThread().interrupt();
                drainedAll = false;
            } finally {
                cancelAll(tasks);
                ExecutorUtils.shutdownAndAwait(pool);
            }
            interrupted = !drainedAll;
            if (!drainedAll)
                continue;
            final long deadlineNanos = System.nanoTime() + 3_000_000_000L;
            boolean timedOut = true;
            // Poll the native table, then the ARP file and the ip command while addresses stay unresolved.
            while (System.nanoTime() < deadlineNanos
                    && !remaining.isEmpty()
                    && timedOut
                    && !Thread.currentThread().isInterrupted()) {
                if (Build.VERSION.SDK_INT <= 31 && hasTimeLeft(deadlineNanos)) {
                    readNdkTable(macMap, remaining, deadlineNanos);
                    for (String ip : remaining) {
                        if (!AddressUtils.isValidMac(macMap.get(ip))) {
                            readArpFile(macMap, remaining, deadlineNanos);
                            break;
                        }
                    }
                    for (String ip : remaining) {
                        if (!AddressUtils.isValidMac(macMap.get(ip))) {
                            readNeighTable(macMap, remaining, deadlineNanos);
                            break;
                        }
                    }
                }
                remaining.removeIf(new ResolvedPredicate(macMap));
                if (!remaining.isEmpty()) {
                    try {
                        final long remainingTime = Math.max(0L, deadlineNanos - System.nanoTime());
                        TimeUnit.NANOSECONDS.sleep(Math.min(remainingTime, 50_000_000L));
                    } catch (final InterruptedException e) {
                        Thread.currentThread().interrupt();
                        timedOut = false;
                    }
                }
            }
            interrupted = !(timedOut && !Thread.currentThread().isInterrupted());
            remaining.removeIf(new ResolvedPredicate(macMap));
        }
        Objects.toString(macMap);
    }

    public static void cancelTask(final FutureTask<?> task, final Thread thread) {
        if (task != null && !task.isDone()) {
            task.cancel(true);
        }
        if (thread != null && thread.isAlive()) {
            thread.interrupt();
        }
    }

    public static void readArpFile(
            final ConcurrentHashMap<String, String> macMap,
            final LinkedHashSet<String> validIps,
            final long deadlineNanos) {
        if (Build.VERSION.SDK_INT > 29) return;
        if (!hasTimeLeft(deadlineNanos))
            return;
        final File procArp = new File("/proc/net/arp");
        if (!procArp.exists() || !procArp.canRead())
            return;
        try (final Reader fr = new FileReader(procArp);
             final BufferedReader reader = new BufferedReader(fr)) {
            parseNeighbors(reader, macMap, validIps, deadlineNanos);
        } catch (final IOException | SecurityException | NegativeArraySizeException ignored) {
        }
    }

    public final void readNeighTable(
            final ConcurrentHashMap<String, String> macMap,
            final LinkedHashSet<String> validIps,
            final long deadlineNanos) {
        if (Build.VERSION.SDK_INT > 29) return;
        if (!hasTimeLeft(deadlineNanos))
            return;
        Process neigh = null;
        try {
            final ProcessBuilder pb = new ProcessBuilder(findIpBinary(), "neigh", "show");
            pb.redirectErrorStream(true);
            neigh = pb.start();
            final long innerDeadline = Math.min(deadlineNanos, System.nanoTime() + 500_000_000L);
            runIpNeigh(neigh, macMap, validIps, innerDeadline);
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (final IOException | ExecutionException
                       | TimeoutException | SecurityException ignored) {
        } finally {
            ListUtils.closeQuietly(neigh);
        }
    }

    public final void runIpNeigh(
            final Process process,
            final ConcurrentHashMap<String, String> macMap,
            final LinkedHashSet<String> validIps,
            final long deadlineNanos) throws InterruptedException, ExecutionException, TimeoutException {
        final AtomicLong threadCounter = ExecutorUtils.idCounter;
        final ExecutorService executor = Executors.newSingleThreadExecutor(new NamedThreadFactory("MAC COMMAND OUTPUT", (byte) 1));
        final HashMap<String, String> parsed = new HashMap<>();
        Future<?> future = null;
        final LinkedHashSet<String> copy = validIps == null ? null : new LinkedHashSet<>(validIps);
        try {
            future = executor.submit(new ProcessOutputTask(this, process, parsed, copy, deadlineNanos, (byte) 0));
            if (!process.waitFor(remainingNanos(deadlineNanos), TimeUnit.NANOSECONDS)) {
                throw new TimeoutException("ip neigh command timeout");
            }
            future.get(remainingNanos(deadlineNanos), TimeUnit.NANOSECONDS);
            if (process.exitValue() == 0 && hasTimeLeft(deadlineNanos)) {
                parsed.forEach(new MapEntryMerger(macMap, (byte) (1 & 1)));
            }
        } finally {
            if (process.isAlive()) {
                process.destroyForcibly();
            }
            ListUtils.closeQuietly(process);
            if (future != null) {
                future.cancel(true);
            }
            ExecutorUtils.shutdownQuietly(executor);
        }
    }

    private native int getMacTableNDK(int length);

    // The native reader writes the table into a pipe that is parsed on a second thread.
    public final void readNdkTable(
            final ConcurrentHashMap<String, String> macMap,
            final LinkedHashSet<String> validIps,
            final long deadlineNanos) {
        if (Build.VERSION.SDK_INT > 31) return;
        if (!hasTimeLeft(deadlineNanos))
            return;
        ParcelFileDescriptor pfd = null;
        InputStream stream = null;
        FutureTask<?> pipeReader = null;
        Thread readerThread = null;
        Thread thread = null;
        boolean completed = false;
        try {
            final ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            final ParcelFileDescriptor read = pipe[0];
            pfd = pipe[1];
            stream = new ParcelFileDescriptor.AutoCloseInputStream(read);
            final HashMap<String, String> parsed = new HashMap<>();
            final LinkedHashSet<String> copy = validIps == null ? null : new LinkedHashSet<>(validIps);
            pipeReader = new FutureTask<>(new ProcessOutputTask(this, stream, parsed, copy, deadlineNanos, (byte) (1 & 1)));
            readerThread = new Thread(pipeReader, "mac-ndk-pipe-reader");
            readerThread.setDaemon(true);
            readerThread.start();
            final ParcelFileDescriptor finalPfd = pfd;
            final FutureTask<?> f = new FutureTask<>(new BackgroundTask(this, finalPfd, (byte) (0 | '\u0006')));
            thread = new Thread(f, "mac-ndk-reader");
            thread.setDaemon(true);
            final long ndkDeadline = Math.min(
                    deadlineNanos,
                    System.nanoTime() + 3_500_000_000L
            );
            thread.start();
            completed = true;
            final int status = (Integer) f.get(remainingNanos(ndkDeadline), TimeUnit.NANOSECONDS);
            final long pipeDeadline = ndkDeadline - System.nanoTime();
            if (status == 0) {
                if (pipeDeadline <= 0L) {
                    throw new TimeoutException("NDK output reader exceeded timeout");
                }
                pipeReader.get(pipeDeadline, TimeUnit.NANOSECONDS);
                if (hasTimeLeft(ndkDeadline)) {
                    parsed.forEach(new MapEntryMerger(macMap, (byte) (1 & 1)));
                }
            }
        } catch (final InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (final IOException | ExecutionException
                       | SecurityException | UnsatisfiedLinkError | NullPointerException | NegativeArraySizeException
                       | TimeoutException ignored) {
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (final IOException ignored) {
                }
            }
            // Once the native reader has started it owns the write end of the pipe.
            if (!completed) {
                if (pfd != null) {
                    try {
                        pfd.close();
                    } catch (final IOException ignored) {
                    }
                }
            } else {
                thread.interrupt();
            }
            cancelTask(pipeReader, readerThread);
        }
    }

}
