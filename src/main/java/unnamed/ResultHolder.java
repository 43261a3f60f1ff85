/*
 * Gathers unrelated helpers behind one class: static helpers for tab indicator geometry, pair
 * sorting and host name lookup, plus small interface implementations. The kind byte fixed at
 * construction picks the branch taken by createDigest, createLoader and the two media setters.
 * resolveHostName tries the platform resolver, queryDnsServer, a ColorMatrices-built HostQuery and
 * queryMdns in that order, stopping at the first answer AddressUtils accepts. applyIndicatorBounds
 * calls computeBounds once for each of two views.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import java.io.IOException;
import java.io.InputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class ResultHolder implements EnumLookup, DigestUpdater, DigestSpecProvider, MediaSourceSetter, ExtractorSetter, ScrollListener, Splitter, LoaderFactory, DigestFactory, ScrollTracker, ScrollObserver {
    public static volatile ResultHolder instance;
    /**
     * Branch selector for the switch-based methods: 3 makes createDigest return a PooledResource,
     * 17 makes createLoader use the Uri factory, 22 makes the media setters expect an
     * AssetFileDescriptor; any other value takes the default branches.
     */
    public final byte kind;

    public ResultHolder(ResolverConfig resolverConfig, FontResolver2 fontResolver2) {
        this.kind = (byte) 8;
    }

    public ResultHolder(byte b) {
        this.kind = b;
    }

    /** Holder of the application graph's context (DeviceRepository.createGraph). */
    public ResultHolder(android.content.Context context) {
        this.kind = (byte) 0;
    }

    public static Path buildLinePath(float f, float f2, float f3, float f4) {
        // Builds a path holding a single straight segment from (f, f2) to (f3, f4).
        Path path = new Path();
        path.moveTo(f, f2);
        path.lineTo(f3, f4);
        return path;
    }

    public static RectF computeBounds(TabLayout tabLayout, View view) {
        RectF rectF;
        if (view == null) {
            // A missing view yields an empty rectangle rather than failing.
            return new RectF();
        }
        // Full view bounds are used when tabLayout.isTabIndicatorFullWidth() is true or the view is not a ContentView;
        // otherwise the bounds hug the content.
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof ContentView)) {
            rectF = new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        } else {
            ContentView contentView = (ContentView) view;
            int contentWidth = contentView.getContentWidth();
            int contentHeight = contentView.getContentHeight();
            // the content bounds are at least 24dp wide
            int pixels = (int) DisplayUtils.toPixels(contentView.getContext(), 24);
            if (contentWidth < pixels) {
                contentWidth = pixels;
            }
            // Example: content 10 by 20 px where 24dp converts to 48 px, view spanning x 100 to
            // 200 and y 0 to 60; width becomes 48, center (150, 30), giving bounds 126, 20, 174,
            // 40. Integer halving drops odd pixels.
            int left = (contentView.getLeft() + contentView.getRight()) / 2;
            int top = (contentView.getBottom() + contentView.getTop()) / 2;
            int i = contentWidth / 2;
            rectF = new RectF(left - i, top - (contentHeight / 2), i + left, top + (contentHeight / 2));
        }
        return rectF;
    }

    public static void combinePairs(List list, List list2) {
        // Pairs each element of list with each element of list2, outer order following list, then
        // sorts the combined pairs; [1, 2] and [5] give (1, 5) and (2, 5) before sorting.
        ArrayList arrayList = new ArrayList();
        Iterator it = ((Iterable) list).iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ArrayList pairs = new ArrayList();
            Iterator it2 = ((Iterable) list2).iterator();
            while (it2.hasNext()) {
                pairs.add(new CoordinatePair(intValue, ((Number) it2.next()).intValue()));
            }
            ListUtils.addAllTo(pairs, arrayList);
        }
        SortUtils.sort(arrayList);
    }

    /**
     * Tries several lookup methods in turn and returns the first valid host name, or an empty string.
     */
    public static String resolveHostName(String str, String str2) {
        // Each index selects one branch below, so the order of this list decides which source wins
        // when several would answer.
        for (Integer num : Arrays.asList(0, 1, 2, 3)) {
            // Checking the interrupt flag before each attempt lets a cancelled caller stop between
            // slow network lookups.
            if (Thread.currentThread().isInterrupted()) {
                return "";
            }
            try {
                if (num.intValue() == 0) {
                    InetAddress byName = InetAddress.getByName(str);
                    // The canonical name is preferred; the plain host name is the fallback when
                    // AddressUtils rejects it.
                    String canonicalHostName = byName.getCanonicalHostName();
                    if (!AddressUtils.isValidHostName(canonicalHostName)) {
                        canonicalHostName = byName.getHostName();
                    }
                    if (AddressUtils.isValidHostName(canonicalHostName)) {
                        return canonicalHostName;
                    }
                } else if (num.intValue() == 1) {
                    String queryDnsServer = queryDnsServer(str, str2);
                    if (AddressUtils.isValidHostName(queryDnsServer)) {
                        return queryDnsServer;
                    }
                } else if (num.intValue() == 2) {
                    HostQuery hostQuery = new HostQuery();
                    hostQuery.host = str;
                    // The HostQuery result is rebuilt with false only when the one built with true
                    // is not a valid host name.
                    ColorMatrices.setResult(hostQuery, ColorMatrices.buildQuery(str, true));
                    if (!AddressUtils.isValidHostName(ColorMatrices.getResult(hostQuery))) {
                        ColorMatrices.setResult(hostQuery, ColorMatrices.buildQuery(str, false));
                    }
                    String result = ColorMatrices.getResult(hostQuery);
                    if (AddressUtils.isValidHostName(result)) {
                        return result;
                    }
                } else if (num.intValue() == 3) {
                    String queryMdns = queryMdns(str);
                    if (AddressUtils.isValidHostName(queryMdns)) {
                        return queryMdns;
                    }
                }
            } catch (RuntimeException ignored) {
                // go on with the next lookup method
            } catch (UnknownHostException ignored) {
                // go on with the next lookup method
            }
        }
        return "";
    }

    public static String queryDnsServer(String str, String str2) {
        // Queries server str2 directly and returns the first entry AddressUtils accepts, or an
        // empty string; str is reused as the scan variable.
        DnsResult dnsResult = new DnsResult();
        dnsResult.name = str;
        dnsResult.server = str2;
        try {
            // 16-bit query id
            int nanoTime = (int) (System.nanoTime() & 65535);
            byte[] buildDnsQuery = SharedUtils.buildDnsQuery(str, true, nanoTime);
            InetAddress byName = InetAddress.getByName(str2);
            if (buildDnsQuery != null) {
                // The same id and query bytes go over UDP first; a truncated UDP answer triggers a
                // TCP retry whose entries merge into the same result.
                DnsResult queryOverUdp = SharedUtils.queryOverUdp(str, str2, byName, nanoTime, buildDnsQuery);
                SharedUtils.mergeInto(dnsResult, queryOverUdp);
                if (queryOverUdp.truncated) {
                    SharedUtils.mergeInto(dnsResult, SharedUtils.queryOverTcp(str, str2, byName, nanoTime, buildDnsQuery));
                }
            }
        } catch (Exception ignored) {
        }
        Iterator it = dnsResult.entries.iterator();
        while (true) {
            if (!it.hasNext()) {
                str = null;
                break;
            }
            str = (String) it.next();
            if (AddressUtils.isValidHostName(str)) {
                break;
            }
        }
        // With no entries str is null here, and callers get an empty string instead.
        if (!AddressUtils.isValidHostName(str)) {
            str = "";
        }
        return str;
    }

    public static String queryMdns(String str) {
        String hostName;
        // Sends one query to the multicast group on port 5353, merges every reply received before
        // the deadline, then returns the first valid entry or an empty string.
        DnsResult dnsResult = new DnsResult();
        dnsResult.name = str;
        dnsResult.server = "224.0.0.251";
        byte[] buildDnsQuery = SharedUtils.buildDnsQuery(str, false, 0);
        if (buildDnsQuery != null) {
            try (DatagramSocket multicastSocket = new MulticastSocket()) {
                multicastSocket.send(new DatagramPacket(buildDnsQuery, buildDnsQuery.length, InetAddress.getByName("224.0.0.251"), 5353));
                // collect answers for 1.5 seconds
                long nanoTime = System.nanoTime() + 1500000000;
                boolean listening = true;
                while (listening && System.nanoTime() < nanoTime) {
                    // The timeout is the remaining time in milliseconds, clamped to at least 1
                    // because a zero timeout would block indefinitely; with 0.4 ms left, integer
                    // division gives 0 and the clamp makes it 1.
                    multicastSocket.setSoTimeout((int) Math.max(1L, (nanoTime - System.nanoTime()) / 1000000));
                    // A fresh 4096-byte buffer per datagram; a longer reply is cut to that length
                    // by the socket.
                    byte[] buffer = new byte[4096];
                    DatagramPacket datagramPacket = new DatagramPacket(buffer, 4096);
                    try {
                        multicastSocket.receive(datagramPacket);
                        DnsResult dnsResult2 = new DnsResult();
                        dnsResult2.name = str;
                        dnsResult2.server = "224.0.0.251";
                        // Only replies sent from port 5353 are parsed; any other datagram merges
                        // an empty result carrying just the name and server.
                        if (datagramPacket.getPort() == 5353) {
                            dnsResult2 = SharedUtils.parseDnsResponse(str, "224.0.0.251", datagramPacket.getData(), datagramPacket.getLength(), 0);
                        }
                        SharedUtils.mergeInto(dnsResult, dnsResult2);
                    } catch (SocketTimeoutException ignored) {
                        // A receive timeout means no reply arrived before the deadline, so
                        // collection stops.
                        listening = false;
                    }
                }
            } catch (IOException | SecurityException ignored) {
            }
        }
        ArrayList arrayList = dnsResult.entries;
        arrayList.size();
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                hostName = null;
                break;
            }
            hostName = (String) it.next();
            if (AddressUtils.isValidHostName(hostName)) {
                break;
            }
        }
        if (!AddressUtils.isValidHostName(hostName)) {
            hostName = "";
        }
        return hostName;
    }

    @Override
    public final Object createDigest() {
        // Kind 3 yields a PooledResource; other kinds wrap a new SHA-256 MessageDigest, and if the
        // platform lacks that algorithm the error is reported and null returned.
        switch (this.kind) {
            case 3:
                return new PooledResource();
            default:
                try {
                    return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
                } catch (NoSuchAlgorithmException e) {
                    ErrorReporter.report(e);
                    return null;
                }
        }
    }

    @Override
    public final Object forNumber(int i) {
        // Unknown numbers map to UNRECOGNIZED instead of null.
        ads_mobile_sdk.yw1 value = ads_mobile_sdk.yw1.a(i);
        return value == null ? ads_mobile_sdk.yw1.UNRECOGNIZED : value;
    }

    @Override
    public final ModelLoader createLoader(DeviceCreator deviceCreator) {
        // Kind 17 builds a loader over the Uri-to-InputStream factory with flag 0; other kinds use
        // the ResourceModel factory with flag 1.
        switch (this.kind) {
            case 17:
                return new BytesLoader(deviceCreator.getFactory(Uri.class, InputStream.class), (byte) 0);
            default:
                return new BytesLoader(deviceCreator.getFactory(ResourceModel.class, InputStream.class), (byte) 1);
        }
    }

    @Override
    public final void updateDigest(byte[] bArr, Object obj, MessageDigest messageDigest) {
    }

    @Override
    public final MaterialSpec getDefaultSpec(int i) {
        return DefaultSpecs.DEFAULT;
    }

    @Override
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // Kind 22 expects an AssetFileDescriptor and passes its start offset and length so only
        // the asset's slice of the file is read; other kinds expect a ParcelFileDescriptor and
        // read it whole, and a mismatched object fails the cast.
        switch (this.kind) {
            case 22:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaMetadataRetriever.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Same object rules as setDataSource, applied to a MediaExtractor; an IOException from the
        // extractor propagates to the caller.
        switch (this.kind) {
            case 22:
                AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
                mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                return;
            default:
                mediaExtractor.setDataSource(((ParcelFileDescriptor) obj).getFileDescriptor());
                return;
        }
    }

    @Override
    public final Iterator split(MultiHolder multiHolder, CharSequence charSequence) {
        return new SplitIterator(multiHolder, charSequence);
    }

    public void applyIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        // The left and right edges come from MathUtils.lerp over the two views' bounds with
        // fraction f, while top and bottom stay as the drawable already has them.
        RectF computeBounds = computeBounds(tabLayout, view);
        RectF computeBounds2 = computeBounds(tabLayout, view2);
        drawable.setBounds(MathUtils.lerp((int) computeBounds.left, f, (int) computeBounds2.left), drawable.getBounds().top, MathUtils.lerp((int) computeBounds.right, f, (int) computeBounds2.right), drawable.getBounds().bottom);
    }
}
