/*
 * An implementation of many interfaces whose behavior partly depends on the type byte given at
 * construction. toString and createLoader switch on that byte; most other methods act the same for
 * every type. The font methods map a weight to a system sans-serif family and fall back to plain
 * sans-serif when the chosen family gives a default face. Other members search a node tree for a
 * satisfied condition, feed ByteBuffers to media extractors and retrievers, report wall-clock time
 * and forward attestation messages.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.Typeface;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.security.Provider;
import java.util.HashMap;

import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public class FontResolver2 implements WallClock, NodeSearch, TypefaceFactory, EventCallback, NamedMessageHandler, fu1, MediaSourceInitializer, TypefaceResolver, VersionProvider, LoaderFactory {
    /**
     * Selects per-instance behavior. The host constructor fixes it at 2 and the key constructor
     * fixes it at 8.
     */
    public final byte type;

    public FontResolver2(HostComponent host, HostOptions options) {
        this.type = 2;
    }

    public FontResolver2(byte type) {
        this.type = type;
    }

    @Override
    public final Typeface createDefault(iv0 fontWeight, int fontStyle) {
        // With no family name, createTypeface picks from the default family by weight and style.
        return createTypeface(null, fontWeight, fontStyle);
    }

    @Override
    public final String getName() {
        return "omidJsAttestationListener";
    }

    @Override
    public final String toString() {
        // Types 15 and 17 have fixed labels. Every other type falls back to Object.toString.
        int i = this.type;
        if (i != 15) {
            if (i != 17) {
                return super.toString();
            }
            return "ReusedSlotId";
        }
        return "SharingStarted.Eagerly";
    }

    @Override
    public final boolean containsNode(BaseNode node) {
        // Created only when some node has two or more matching delegates. Its backing array starts
        // with 16 slots.
        GrowableArray stack = null;
        // Iterative depth-first walk. node is the current candidate, and when it gives no single
        // child to follow, the next candidate is popped from the stack. A null pop ends the search
        // with false.
        while (true) {
            int count = 0;
            if (node == null) {
                return false;
            }
            // A condition node returns true when it checks true. Otherwise its subtree is not
            // examined and the walk moves on to the stack.
            if (node instanceof NodeCondition) {
                if (((NodeCondition) node).check()) {
                    return true;
                }
            } else if ((node.kindFlags & 16) != 0 && node instanceof DelegateHolderNode) {
                // A single matching delegate is visited next; with more, all of them are pushed onto the stack
                for (BaseNode child = ((DelegateHolderNode) node).firstDelegate; child != null; child = child.next) {
                    // Only delegates flagged 16 count. Example with flagged delegates A and B: A
                    // becomes node and count is 1. At B, the pending A is pushed, node is cleared
                    // and B is pushed, so count ends at 2.
                    if ((child.kindFlags & 16) != 0) {
                        if (++count == 1) {
                            node = child;
                        } else {
                            if (stack == null) {
                                stack = new GrowableArray(new BaseNode[16]);
                            }
                            if (node != null) {
                                stack.add(node);
                                node = null;
                            }
                            stack.add(child);
                        }
                    }
                }
                // With zero matches, node is unchanged, but the pop below replaces it, so it is
                // not revisited.
                if (count == 1) {
                    continue;
                }
            }
            node = NodeStackUtil.popOrNull(stack);
        }
    }

    @Override
    public final int getVersion() {
        return 16;
    }

    @Override
    public final void setByteBufferExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // The source must be a ByteBuffer. Any other type fails the cast with a
        // ClassCastException.
        ByteBuffer byteBuffer = (ByteBuffer) source;
        mediaExtractor.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public final void setByteBufferSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        ByteBuffer byteBuffer = (ByteBuffer) source;
        mediaMetadataRetriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public final void onEvent(int code, Serializable payload) {
    }

    @Override
    public final Typeface resolveFont(SystemFontFamily family, iv0 fontWeight, int fontStyle) {
        // Weight is bucketed by hundreds. For example, weight 300 gives class 3, which selects
        // sans-serif-light. Weight 500 gives class 5, which selects sans-serif-medium. Weight 400
        // gives class 4 and keeps plain sans-serif.
        int weightClass = fontWeight.a / 100;
        String familyName = "sans-serif";
        if (weightClass >= 0 && weightClass < 2) {
            familyName = "sans-serif-thin";
        } else if (2 <= weightClass && weightClass < 4) {
            familyName = "sans-serif-light";
        } else if (weightClass != 4) {
            if (weightClass == 5) {
                familyName = "sans-serif-medium";
            } else if ((6 > weightClass || weightClass >= 8) && 8 <= weightClass && weightClass < 11) {
                familyName = "sans-serif-black";
            }
        }
        Typeface typeface = null;
        if (familyName.length() != 0) {
            Typeface candidate = createTypeface(familyName, fontWeight, fontStyle);
            // The candidate is kept only when neither ba1.o test against the two default typefaces
            // holds. In every other case the result falls back to plain sans-serif below.
            if (!ba1.o(candidate, Typeface.create(Typeface.DEFAULT, CrossPromoHelper.resolveSynthesis(fontWeight, fontStyle))) && !ba1.o(candidate, createTypeface(null, fontWeight, fontStyle))) {
                typeface = candidate;
            }
        }
        return typeface == null ? createTypeface("sans-serif", fontWeight, fontStyle) : typeface;
    }

    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }

    @Override
    public final boolean isReady(EntryKey entryKey) {
        return true;
    }

    public boolean matches(CharSequence text) {
        return false;
    }

    @Override
    public final void writeSample(EntryKey entryKey, long time, SampleBuffer buffer, int value, boolean flag) {
        // Delegates straight to the entry key; this object adds no state to the sample.
        entryKey.appendSample(time, buffer, value, flag);
    }

    @Override
    public final void onStart() {
    }

    public static Typeface createTypeface(String familyName, iv0 fontWeight, int fontStyle) {
        Typeface typeface;
        // When fontStyle is 0, no family is given and ba1.o holds for the weight against
        // iv0.NORMAL, the shared Typeface.DEFAULT is returned without creating a new face.
        if (fontStyle == 0 && ba1.o(fontWeight, iv0.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        // The same synthesized style int feeds both paths below: defaultFromStyle when there is no
        // family, and Typeface.create by name when there is one.
        int style = CrossPromoHelper.resolveSynthesis(fontWeight, fontStyle);
        if (familyName == null || familyName.length() == 0) {
            typeface = Typeface.defaultFromStyle(style);
        } else {
            typeface = Typeface.create(familyName, style);
        }
        return typeface;
    }

    @Override
    public final void onAttestMessage(String name, JSONObject message) {
        // Only messages named attest are handled. Any other name does nothing.
        if ("attest".equals(name)) {
            // A missing mechanism, version or attestationArgs key throws JSONException before the
            // attestation call. That exception is swallowed like any other failure here.
            try {
                String mechanism = message.getString("mechanism");
                String version = message.getString("version");
                HashMap map = ads_mobile_sdk.yh2.a(message.getJSONObject("attestationArgs"));
                // The top-level version string overwrites any version key that the converted
                // arguments already hold.
                map.put("version", version);
                PlatformUtils.attestWithMechanism(ads_mobile_sdk.pk1.b.a.getApplicationContext(), mechanism, new ads_mobile_sdk.wo(map));
            } catch (Exception ignored) {
            }
        }
    }

    public FontResolver2(byte[] keyBytes, Provider provider) {
        this.type = (byte) 8;
        // Construction succeeds only when PrefsUtils.isFipsCompatible(1) holds. Otherwise the
        // failure is reported and the constructor throws, so no instance is produced.
        if (!PrefsUtils.isFipsCompatible(1)) {
            ErrorReporter.reportFailure("Cannot use AES-CMAC in FIPS-mode, as BoringCrypto module is not available");
            throw null;
        }
        new SecretKeySpec(keyBytes, "AES");
    }

    @Override
    public final LoaderInstance createLoader(DeviceCreator deviceCreator) {
        // Type 16 builds an asset file descriptor loader keyed by Uri. Every other type builds a
        // stream loader keyed by UrlModel.
        switch (this.type) {
            case 16:
                return new AssetFdLoader(deviceCreator.buildLoader(Uri.class, AssetFileDescriptor.class), (byte) 0);
            default:
                return new StreamLoader(deviceCreator.buildLoader(UrlModel.class, InputStream.class));
        }
    }

    @Override
    public final Object forNumber(int number) {
        // When g20.a gives null for the number, UNRECOGNIZED is returned, so a null from the
        // lookup is never passed on.
        ads_mobile_sdk.g20 value = ads_mobile_sdk.g20.a(number);
        return value == null ? ads_mobile_sdk.g20.UNRECOGNIZED : value;
    }
}
