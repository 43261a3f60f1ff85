/*
 * Static helpers grouped in one class: choosing and showing a cross-promotion ad, converting
 * AES-GCM-SIV keys and parameters to and from Tink's serialized form, running a coroutine while
 * blocking the calling thread, two composer-driven UI functions (a divider and an icon button),
 * array and bit helpers, text measurement, and device checks. The ad path runs in order:
 * saveCrossPromo filters a JSON array through parseAdJson and stores one ad object under the
 * preference key "ha_json_ad", and getPrefsCrossPromo later reads that key and re-runs the same
 * targeting test. The key and parameter converters share the variant mappings fromProtoVariant and
 * toProtoVariant. Static Boolean caches and the setAlphaSupported flag are process-wide state
 * shared by every caller.
 */
package unnamed;

import activities.AdActivity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.MetricAffectingSpan;
import android.view.View;
import android.widget.Toast;

import com.obriria.wifinetworkscanner.R;

import java.lang.reflect.Field;
import java.security.GeneralSecurityException;
import java.util.concurrent.locks.LockSupport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class CrossPromoHelper {
    /**
     * A null value means the feature has not been looked up yet; isWatchOrCn fills these in on
     * first use and reuses them afterwards.
     */
    public static Boolean watchDeviceCache;
    public static Boolean cnFeatureCache;
    public static Boolean thirdFeatureCache;
    public static Boolean fourthFeatureCache;
    /**
     * Starts true and is shared by moveView and getViewAlpha. The first NoSuchMethodError in
     * either method sets it to false, and after that both methods go straight to the plain View
     * calls.
     */
    public static boolean setAlphaSupported = true;
    public static Field reflectedField;
    public static boolean reflectedFieldLoaded;
    /**
     * These final registry objects are assigned in the static initializer. Each one pairs either
     * the AES-GCM-SIV type URL or a Java class with an x6 handler.
     */
    public static final u62 PARAMETERS_SERIALIZER;
    public static final s62 PARAMETERS_PARSER;
    public static final ud1 KEY_SERIALIZER;
    public static final sd1 KEY_PARSER;
    public static final Object SHARED_OBJECT;
    public static final ra1 NO_VALUE;
    public static final wr3 SHARED_HANDLER;
    public static final f94 SHARED_ACTION;

    // Removes the two adjacent entries starting at index.
    public static final Object[] removeKeyValueAt(int index, Object[] array) {
        // The result has two fewer slots, so a 6-element array gives 4. An array shorter than 2
        // gives a negative size and throws NegativeArraySizeException before any copying.
        Object[] result = new Object[array.length - 2];
        qj.p0(0, index, 6, array, result);
        qj.m0(index, index + 2, array.length, array, result);
        return result;
    }

    /**
     * Reads the type URL from field c, the serialized proto bytes from b and the output prefix
     * type from d. Only the exact AES-GCM-SIV URL is handled. Any other URL is passed to ir3.k and
     * the method returns null.
     */
    public static h8 parseParameters(h31 serialization) throws GeneralSecurityException {
        String typeUrl = (String) serialization.c;
        if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            f8 format;
            try {
                if (false) {
                    throw (ha1) null;
                }
                // A ha1 thrown while parsing the proto is rethrown as a GeneralSecurityException
                // that keeps the original as its cause.
                format = f8.z((ts) serialization.b, jq0.a());
            } catch (ha1 e) {
                throw new GeneralSecurityException("Parsing AesGcmSivParameters failed: ", e);
            }
            // Only format version 0 is built into parameters. Any other version goes to ir3.v, and
            // the method then returns null.
            if (format.x() == 0) {
                ih builder = h8.b();
                builder.M(format.w());
                // fromProtoVariant throws GeneralSecurityException for a prefix type it does not
                // map, so an unknown prefix fails here rather than producing parameters.
                builder.c = fromProtoVariant((j6) serialization.d);
                return builder.h();
            }
            ir3.v("Only version 0 parameters are accepted");
            return null;
        }
        ir3.k(gu3.p("Wrong type URL in call to AesGcmSivProtoSerialization.parseParameters: ", typeUrl));
        return null;
    }

    /**
     * This is the reverse of parseParameters. The variant is mapped first, so an unserializable
     * variant throws before any proto is built. The key size from field a is the only format field
     * written.
     */
    public static h31 serializeParameters(h8 parameters) throws GeneralSecurityException {
        j6 outputPrefixType = toProtoVariant(parameters.b);
        nz0 builder = f8.y();
        int keySize = parameters.a;
        // e() is called on the builder before its b field is written directly, the same order
        // serializeKey uses.
        builder.e();
        ((f8) builder.b).A(keySize);
        return h31.d("type.googleapis.com/google.crypto.tink.AesGcmSivKey", outputPrefixType, ((f8) builder.b()).f());
    }

    public static final Object[] removeAt(int index, Object[] array) {
        // The result is one slot shorter. An empty array gives size -1 and throws
        // NegativeArraySizeException.
        Object[] result = new Object[array.length - 1];
        qj.p0(0, index, 6, array, result);
        qj.m0(index, index + 1, array.length, array, result);
        return result;
    }

    // Runs the block on the current thread and parks it until the coroutine completes.
    public static final Object runBlocking(m50 context, uy0 block) {
        try {
            Thread currentThread = Thread.currentThread();
            ol0 interceptorKey = ol0.p;
            o50 interceptor = (o50) context.get(interceptorKey);
            ym0 emptyContext = ym0.a;
            fp0 eventLoop;
            m50 coroutineContext;
            // If the context has no interceptor under key ol0.p, a fresh event loop from u83.a()
            // is added to the context. Otherwise the thread's current loop from u83.a.get() is
            // reused, which may be null, and the context is used as given.
            if (interceptor == null) {
                eventLoop = u83.a();
                coroutineContext = kr3.A(emptyContext, context.plus(eventLoop), true);
                hb0 defaultDispatcher = gg0.a;
                // The default dispatcher gg0.a is added only when the combined context still has
                // no interceptor, so a caller-supplied interceptor is never replaced.
                if (coroutineContext != defaultDispatcher && coroutineContext.get(interceptorKey) == null) {
                    coroutineContext = coroutineContext.plus(defaultDispatcher);
                }
            } else {
                eventLoop = (fp0) u83.a.get();
                coroutineContext = kr3.A(emptyContext, context, true);
                hb0 defaultDispatcher = gg0.a;
                if (coroutineContext != defaultDispatcher && coroutineContext.get(interceptorKey) == null) {
                    coroutineContext = coroutineContext.plus(defaultDispatcher);
                }
            }
            dq coroutine = new dq(coroutineContext, currentThread, eventLoop);
            coroutine.b0(y50.DEFAULT, coroutine, block);
            fp0 activeLoop = coroutine.e;
            if (activeLoop != null) {
                int eventLoopState = fp0.f;
                // y(false) here is paired with w(false) in the finally block below, so the pairing
                // holds even if the wait loop throws.
                activeLoop.y(false);
            }
            try {
                while (true) {
                    // With no event loop the park time is Long.MAX_VALUE, so the thread sleeps
                    // until it is unparked. With a loop, z() supplies the wait. The loop exits
                    // only once coroutine.K() reports true.
                    long parkNanos = activeLoop != null ? activeLoop.z() : Long.MAX_VALUE;
                    if (coroutine.K()) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // Thread.interrupted() clears the interrupt flag, and the interrupt is handed
                    // to the coroutine as an InterruptedException. The thread keeps waiting until
                    // the coroutine actually finishes.
                    if (Thread.interrupted()) {
                        coroutine.p(new InterruptedException());
                    }
                }
            } finally {
                if (activeLoop != null) {
                    int eventLoopState = fp0.f;
                    activeLoop.w(false);
                }
            }
            Object result = cn4.F(coroutine.F());
            a00 failure;
            // A completed result of type a00 carries a failure, and its Throwable in field a is
            // thrown in place of a return value.
            if (result instanceof a00) {
                failure = (a00) result;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.a;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object runBlocking(uy0 block) {
        // Uses the same ym0.a context value that the two-argument overload treats as its empty
        // base context.
        return runBlocking(ym0.a, block);
    }

    /**
     * Returns the stored ad only when it parses, its package differs from this app's package
     * ignoring case, and it either promotes to all apps or lists this package among its related
     * apps. The package comparison ignores case, but the relatedApps lookup is case-sensitive.
     */
    public static CrossPromoApp getPrefsCrossPromo(Context context) {
        SharedPreferences sharedPreferences = ci3.a(context);
        String string = sharedPreferences.getString("ha_json_ad", null);
        if (string != null) {
            try {
                CrossPromoApp parseAdJson = parseAdJson(new JSONObject(string));
                String packageName = context.getPackageName();
                if (parseAdJson != null && !packageName.equalsIgnoreCase(parseAdJson.appPackage)) {
                    if (parseAdJson.promoteToAll || parseAdJson.relatedApps.contains(packageName)) {
                        return parseAdJson;
                    }
                }
            } catch (JSONException unused) {
            }
        }
        return null;
    }

    /**
     * Reads the type URL from a, the proto bytes from b, the prefix type from d and the id
     * requirement from e. The key size in the parameters is the byte length of the stored key
     * material, so 32 bytes of key give a size of 32.
     */
    public static d8 parseKey(ul serialization) throws GeneralSecurityException {
        if (((String) serialization.a).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
            try {
                if (false) {
                    throw (ha1) null;
                }
                c8 protoKey = c8.z((ts) serialization.b, jq0.a());
                // A nonzero version throws GeneralSecurityException directly. A ha1 from proto
                // parsing instead goes to ir3.v in the catch, and the method then returns null.
                if (protoKey.x() != 0) {
                    throw new GeneralSecurityException("Only version 0 keys are accepted");
                }
                ih parametersBuilder = h8.b();
                parametersBuilder.M(protoKey.w().size());
                parametersBuilder.c = fromProtoVariant((j6) serialization.d);
                h8 parameters = parametersBuilder.h();
                ni keyBuilder = new ni((byte) 9, false);
                keyBuilder.b = null;
                keyBuilder.d = null;
                keyBuilder.c = parameters;
                byte[] keyBytes = protoKey.w().f();
                keyBuilder.b = new e92(us.a(keyBytes), (byte) 12);
                // The id requirement is cast from an Object field and may be null.
                keyBuilder.d = (Integer) serialization.e;
                return keyBuilder.k();
            } catch (ha1 e) {
                ir3.v("Parsing AesGcmSivKey failed");
                return null;
            }
        }
        ir3.k("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
        return null;
    }

    /**
     * Copies the raw key bytes into a fresh proto, tags the result with material type j6.n0, maps
     * the key's variant through toProtoVariant, and passes along the key's id requirement from
     * field p.
     */
    public static ul serializeKey(d8 key) throws GeneralSecurityException {
        nz0 builder = c8.y();
        byte[] keyBytes = ((us) key.n.b).b();
        ss keyValue = ts.d(keyBytes, 0, keyBytes.length);
        builder.e();
        ((c8) builder.b).B(keyValue);
        return ul.h("type.googleapis.com/google.crypto.tink.AesGcmSivKey", ((c8) builder.b()).f(), j6.n0,
                toProtoVariant(key.m.b), key.p);
    }

    public static final void Divider(ku1 modifier, float thickness, long color, z10 composer, int changed) {
        composer.b0(75144485);
        // OR-ing 0xb6 into changed sets those flag bits no matter what the caller passed.
        int dirty = changed | 0xb6;
        if (composer.R(dirty & 1, (dirty & 0x93) != 146)) {
            composer.W();
            // When bit 1 of changed is set and composer.z() is false, the caller's values are
            // kept. Otherwise thickness, color and modifier are all overwritten with the defaults
            // vg0.a, the j01.g colour role and hu1.a.
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
            } else {
                thickness = vg0.a;
                vy colorRole = j01.g;
                color = wy.c((uy) composer.j(wy.a), colorRole);
                modifier = hu1.a;
            }
            composer.r();
            // The sx2 node fixes the height to the thickness and leaves the width unspecified
            // (NaN) in both its min and max positions.
            ku1 sizedModifier = modifier.d(k01.l).d(new sx2(Float.NaN, thickness, Float.NaN, thickness));
            boolean colorChanged = composer.e(color);
            Object drawBlock = composer.M();
            // The draw block is rebuilt only when the colour differs from the remembered one or
            // the slot is still empty (s10.a). A change in thickness alone does not rebuild it.
            if (colorChanged || drawBlock == s10.a) {
                drawBlock = new wg0(thickness, color);
                composer.j0(drawBlock);
            }
            lr1.b(sizedModifier, (gy0) drawBlock, composer, 0);
        } else {
            composer.U();
        }
        ku1 finalModifier = modifier;
        ze2 scope = composer.s();
        if (scope != null) {
            // The scope gets a lambda holding the resolved values, so a later recomposition calls
            // Divider again with them.
            scope.d = new xg0(finalModifier, thickness, color, changed);
        }
    }

    public static final void IconButton(int changed, z10 composer, ey0 onClick, uy0 content, j51 colors, ku1 modifier,
            su2 shape, boolean enabled) {
        float disabledAlpha = ak4.i;
        composer.b0(1413012038);
        // The onClick slot is 4 when the composer reports a change and 2 otherwise. The 0x16580
        // bits are always set.
        int dirty = changed | (composer.h(onClick) ? 4 : 2) | 0x16580;
        j51 resolvedColors;
        su2 resolvedShape;
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.W();
            int dirtyDefaults;
            if ((changed & 1) != 0 && !composer.z()) {
                composer.U();
                dirtyDefaults = dirty & ~0x71c00;
                resolvedColors = colors;
                resolvedShape = shape;
            } else {
                long contentColor = ((qy) composer.j(k40.a)).a;
                uy colorScheme = (uy) composer.j(wy.a);
                resolvedColors = colorScheme.X;
                // The default colours are cached on the colour scheme in field X, so they are
                // built once per scheme. The container is transparent (qy.e), and the disabled
                // content colour is the content colour at alpha ak4.i.
                if (resolvedColors == null) {
                    long transparent;
                    resolvedColors = new j51(transparent = qy.e, contentColor, transparent,
                            qy.b(disabledAlpha, contentColor));
                    colorScheme.X = resolvedColors;
                }
                long cachedContentColor = resolvedColors.b;
                // If the cached content colour no longer matches the current local colour, a new
                // j51 is made with the current colour. A colour equal to 16L keeps the cached
                // value, so a current content colour of 16L leaves b unchanged.
                if (!se3.a(cachedContentColor, contentColor)) {
                    long disabledContentColor = qy.b(disabledAlpha, contentColor);
                    long containerColor = resolvedColors.a;
                    long disabledContainerColor = resolvedColors.c;
                    long newContentColor = contentColor == 16L ? cachedContentColor : contentColor;
                    long newDisabledContentColor = disabledContentColor == 16L ? resolvedColors.d : disabledContentColor;
                    resolvedColors = new j51(containerColor, newContentColor, disabledContainerColor,
                            newDisabledContentColor);
                }
                yu2 shapeKey = l01.c;
                jv2 shapes = (jv2) composer.j(kv2.a);
                // The shape comes from the ordinal of l01.c. Fifteen ordinals map to theme shapes,
                // corner-adjusted copies or fixed shapes. Any other ordinal calls ir3.n() and
                // returns early.
                switch (shapeKey.ordinal()) {
                    case 0:
                        resolvedShape = shapes.h;
                        break;
                    case 1:
                        resolvedShape = shapes.e;
                        break;
                    case 2:
                        resolvedShape = shapes.g;
                        break;
                    case 3:
                        resolvedShape = kv2.a(shapes.e);
                        break;
                    case 4:
                        resolvedShape = shapes.a;
                        break;
                    case 5:
                        resolvedShape = kv2.a(shapes.a);
                        break;
                    case 6:
                        resolvedShape = sl2.a;
                        break;
                    case 7:
                        resolvedShape = shapes.d;
                        break;
                    case 8:
                        {
                            hh0 cornerSize;
                            resolvedShape = rl2.b(shapes.d, cornerSize = xu2.i, null, null, cornerSize, 6);
                            break;
                        }
                    case 9:
                        resolvedShape = shapes.f;
                        break;
                    case 10:
                        {
                            hh0 cornerSize;
                            resolvedShape = rl2.b(shapes.d, null, cornerSize = xu2.i, cornerSize, null, 9);
                            break;
                        }
                    case 11:
                        resolvedShape = kv2.a(shapes.d);
                        break;
                    case 12:
                        resolvedShape = shapes.c;
                        break;
                    case 13:
                        resolvedShape = rj4.e;
                        break;
                    case 14:
                        resolvedShape = shapes.b;
                        break;
                    default:
                        ir3.n();
                        return;
                }
                dirtyDefaults = dirty & ~0x71c00;
                // In the defaults branch enabled is forced to true, whatever value was passed in.
                enabled = true;
            }
            composer.r();
            // Shifting left by 3 and masking with 0x70 moves the onClick flags 4 or 2 to 32 or 16,
            // which is IconButtonContent's onClick slot at 0x30.
            IconButtonContent(0x1b0186 | dirtyDefaults << 3 & 0x70, composer, onClick, content, resolvedColors, modifier,
                    resolvedShape, enabled);
        } else {
            composer.U();
            resolvedColors = colors;
            resolvedShape = shape;
        }
        ze2 scope = composer.s();
        if (scope != null) {
            scope.d = new l51(changed, onClick, content, resolvedColors, modifier, resolvedShape, enabled);
        }
    }

    /**
     * Each parameter owns two bits of dirty. If the caller left a parameter's bits at zero, the
     * composer compares the value and sets the higher bit when it changed, or the lower bit when
     * it did not: modifier gives 4 or 2, onClick 32 or 16, and so on up to content at 1048576 or
     * 524288.
     */
    public static final void IconButtonContent(int changed, z10 composer, ey0 onClick, uy0 content, j51 colors,
            ku1 modifier, su2 shape, boolean enabled) {
        composer.b0(-1134296466);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(shape) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(colors) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            // The slot at 0x30000 is filled by comparing a constant null, so it takes the same
            // value on every call.
            dirty |= composer.f(null) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(content) ? 1048576 : 524288;
        }
        if (composer.R(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.a0(977045485);
            // The interaction source is kept in a remembered slot and created only while the slot
            // is empty (s10.a), so it keeps one identity across recompositions.
            Object remembered = composer.M();
            if (remembered == s10.a) {
                remembered = new fw1();
                composer.j0(remembered);
            }
            fw1 interactionSource = (fw1) remembered;
            composer.q(false);
            s31 contentColorLocal = t91.a;
            ku1 baseModifier = modifier.d(zt1.a);
            float padding = l01.d;
            // The minimum size is the larger of l01.e plus twice the padding l01.d and 40. The
            // background uses container colour a when enabled and c when disabled, clipped to the
            // given shape.
            ku1 backgroundModifier = qu1.g(p24.A(k01.w(baseModifier, m01.b(l01.e + (padding + padding), 40.0F)), shape,
                    518143), enabled ? colors.a : colors.c, shape);
            bl2 indication = zk2.a();
            cl2 role = new cl2(0);
            ku1 clickableModifier;
            if (indication != null) {
                clickableModifier = new bx(interactionSource, indication, false, enabled, role, onClick);
            } else if (indication == null) {
                clickableModifier = new bx(interactionSource, null, false, enabled, role, onClick);
            } else if (interactionSource != null) {
                qj0 indicationLocal = q61.a;
                clickableModifier = new r61(interactionSource, indication)
                        .d(new bx(interactionSource, null, false, enabled, role, onClick));
            } else {
                cx clickableNode = new cx(indication, enabled, role, onClick);
                clickableModifier = new r10(clickableNode);
            }
            ku1 combinedModifier = backgroundModifier.d(clickableModifier);
            hf boxContent = new hf((byte) 4);
            ku1 layoutModifier = combinedModifier.d(new hw(boxContent));
            rr1 measurePolicy = qq.c(ol0.f, false);
            // The composite key hash is derived from composer.T. It is written to the node below
            // only when the node is new or the stored hash differs.
            int compositeKeyHash = Long.hashCode(composer.T);
            b82 localMap = composer.l();
            ku1 materializedModifier = materializeModifier(composer, layoutModifier);
            p10.np.getClass();
            vt0 nodeFactory = o10.b;
            composer.d0();
            // When composer.S is set, a node is created from the factory with k(). Otherwise m0()
            // is called. The measure policy, locals and modifier are applied in both cases.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }
            aa1.M(composer, o10.e, measurePolicy);
            aa1.M(composer, o10.d, localMap);
            sz setCompositeKeyHash = o10.f;
            if (composer.S || !ba1.o(composer.M(), compositeKeyHash)) {
                composer.j0(compositeKeyHash);
                composer.b(setCompositeKeyHash, compositeKeyHash);
            }
            aa1.M(composer, o10.c, materializedModifier);
            // The content colour follows the same enabled switch as the background, using b when
            // enabled and d when disabled. It is provided through k40.a around content.
            long contentColor = enabled ? colors.b : colors.d;
            // Shifting dirty right by 15 and masking with 0x70 moves the content flags from bits
            // 0x180000 down to 0x30.
            k01.a(k40.a.a(new qy(contentColor)), content, composer, 8 | dirty >> 15 & 0x70);
            composer.q(true);
        } else {
            composer.U();
        }
        ze2 scope = composer.s();
        if (scope != null) {
            // Records the original changed flags and arguments so that a recomposition repeats
            // this call unchanged.
            scope.d = new k51(changed, onClick, content, colors, modifier, shape, enabled);
        }
    }

    // Inserts two adjacent entries at index.
    public static final Object[] insertKeyValueAt(Object[] array, int index, Object key, Object value) {
        // The result is two slots longer, and the key and value land at index and index+1. index
        // must be between 0 and the old length.
        Object[] result = new Object[array.length + 2];
        qj.p0(0, index, 6, array, result);
        qj.m0(index + 2, index, array.length, array, result);
        result[index] = key;
        result[index + 1] = value;
        return result;
    }

    public static final void invokeComposable(z10 composer, uy0 content) {
        // ae3.j(2, content) runs before content is invoked with changed flag 1.
        ae3.j(2, content);
        content.invoke(composer, 1);
    }

    /**
     * The five text fields must all be JSON strings, and promoteToAll must be a real Boolean. A
     * missing key or a wrong type raises a JSONException that is caught here, so the method
     * returns null instead of throwing. A null object also gives null.
     */
    public static CrossPromoApp parseAdJson(JSONObject json) {
        if (json != null) {
            try {
                CrossPromoApp ad = new CrossPromoApp();
                ad.appPackage = getRequiredString("appPackage", json);
                ad.appName = getRequiredString("appName", json);
                ad.appIcon = getRequiredString("appIcon", json);
                ad.appDescription = getRequiredString("appDescription", json);
                ad.appIconColor = getRequiredString("appIconColor", json);
                Object promoteToAll = json.get("promoteToAll");
                if (promoteToAll instanceof Boolean) {
                    ad.promoteToAll = ((Boolean) promoteToAll).booleanValue();
                    JSONArray relatedApps = json.optJSONArray("relatedApps");
                    if (relatedApps != null) {
                        for (int i = 0; i < relatedApps.length(); i++) {
                            Object opt = relatedApps.opt(i);
                            // A related-app entry is kept only if it is a non-blank string
                            // starting with "com.example.". For ["com.example.a", 5, " ", "org.x"]
                            // only "com.example.a" is added. An entry with a leading space fails
                            // the prefix test because it is not trimmed first.
                            if ((opt instanceof String) && !((String) opt).trim().isEmpty() && ((String) opt).startsWith("com.example.")) {
                                ad.relatedApps.add((String) opt);
                            }
                        }
                    }
                    // A blank appPackage gives null even after all the other fields have parsed.
                    if (!ad.appPackage.trim().isEmpty()) {
                        return ad;
                    }
                    return null;
                }
                // A string value such as "true" is not accepted as a Boolean and ends in null
                // through the catch below.
                StringBuilder sb = new StringBuilder("Expected boolean for ");
                throw new JSONException(sb.append("promoteToAll").toString());
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * json.get throws for a missing key, and a number or other non-string value is rejected
     * instead of converted to text.
     */
    public static String getRequiredString(String key, JSONObject json) throws JSONException {
        Object value = json.get(key);
        if (!(value instanceof String)) {
            throw new JSONException("Expected string for ".concat(key));
        }
        return (String) value;
    }

    public static void openStorePage(AdActivity activity, String packageName) {
        // TextUtils.isEmpty also treats null as empty, so a null or empty package name does
        // nothing.
        if (!TextUtils.isEmpty(packageName)) {
            String marketUrl = "market://details?id=" + packageName;
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(marketUrl));
            intent.setPackage("com.android.vending");

            // If nothing handles the market URI in the store package, the intent is replaced with
            // an https store page that has no package restriction, so a browser can open it.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                String webUrl = "https://play.google.com/store/apps/details?id=" + packageName;
                intent = new Intent("android.intent.action.VIEW", Uri.parse(webUrl));
            }

            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused2) {
                // If starting the activity still fails, the user sees a short toast (duration 0)
                // and no exception is thrown.
                Toast.makeText(activity, R.string.ha_not_available, 0).show();
            }
        }
    }

    public static j6 fromProtoVariant(j6 outputPrefixType) throws GeneralSecurityException {
        j6 noPrefix = j6.v;
        // Both v0 and t0 map to v, but toProtoVariant maps v back only to v0, so a t0 input does
        // not come back as t0. Any prefix type outside s0, t0, u0 and v0 throws
        // GeneralSecurityException.
        if (outputPrefixType == j6.s0) {
            return j6.u;
        }

        if (outputPrefixType != j6.v0 && outputPrefixType != j6.t0) {
            if (outputPrefixType == j6.u0) {
                return j6.w;
            }
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(outputPrefixType)));
        }
        return noPrefix;
    }

    // Saves the first ad that targets this app and whose package has not been used for five seconds yet.
    public static void saveCrossPromo(Activity activity, String json) {
        try {
            // Ads are checked in array order and the first one that qualifies wins. An entry that
            // is not an object comes back null from optJSONObject, fails parseAdJson, and is
            // skipped.
            JSONArray ads = new JSONArray(json);
            String packageName = activity.getPackageName();
            int i = 0;
            String selectedAd;
            while (true) {
                if (i >= ads.length()) {
                    selectedAd = null;
                    break;
                }
                JSONObject adObject = ads.optJSONObject(i);
                CrossPromoApp ad = parseAdJson(adObject);
                // The targeting test is the same as in getPrefsCrossPromo, with one more
                // condition: wasPackageUsedLongEnough must be false for the ad's package.
                if ((ad != null && !packageName.equalsIgnoreCase(ad.appPackage)
                        ? ad.promoteToAll ? true : ad.relatedApps.contains(packageName)
                        : false) && !wasPackageUsedLongEnough(activity, ad.appPackage)) {
                    selectedAd = adObject.toString();
                    break;
                }
                i++;
            }

            SharedPreferences.Editor edit = ci3.a(activity).edit();
            // When no ad qualifies, a null string is stored, which removes the preference.
            // getPrefsCrossPromo then returns null.
            edit.putString("ha_json_ad", selectedAd);
            edit.apply();
        } catch (JSONException e) {
        }
    }

    /**
     * Missing times default to -1. The difference is integer-divided by 1000 and must be at least
     * 5: start 1000 and end 7000 give 6, which is true; a gap of 4999 gives 4, which is false;
     * both missing give 0, which is false.
     */
    public static boolean wasPackageUsedLongEnough(Context context, String packageName) {
        String startKey = "ha_start_time_for_package_" + packageName;
        long startTime = ci3.a(context).getLong(startKey, -1L);

        String endKey = "ha_end_time_for_package_" + packageName;
        return (ci3.a(context).getLong(endKey, -1L) - startTime) / 1000L >= 5L;
    }

    /**
     * A fixed ordinal-to-code table in which codes 1 to 10 each appear once. An unknown ordinal
     * calls ir3.n() and returns 0.
     */
    public static final int toIntCode(ads_mobile_sdk.ma3 format) {
        switch (format.ordinal()) {
            case 0:
                return 1;
            case 1:
                return 6;
            case 2:
                return 2;
            case 3:
                return 8;
            case 4:
                return 3;
            case 5:
                return 7;
            case 6:
                return 4;
            case 7:
                return 5;
            case 8:
                return 10;
            case 9:
                return 9;
            default:
                ir3.n();
                return 0;
        }
    }

    /**
     * Integer.MIN_VALUE is the return value for "no position". A line already in the node's
     * j0().a() map is returned from there, and a stored null also gives MIN_VALUE.
     */
    public static final int calculateAlignmentLine(do1 node, t8 alignmentLine) {
        do1 child = node.f0();
        if (child == null) {
            v71.b("Child of " + node + " cannot be null when calculating alignment line");
        }
        if (node.j0().a().containsKey(alignmentLine)) {
            Integer position = (Integer) node.j0().a().get(alignmentLine);
            if (position != null) {
                return position;
            }
        } else {
            int position = child.O(alignmentLine);
            if (position != Integer.MIN_VALUE) {
                // The j and k flags are raised only for the p0() call and lowered straight
                // afterwards, so they mark just that pass.
                child.j = true;
                node.k = true;
                node.p0();
                child.j = false;
                node.k = false;
                // child.l0() packs two 32-bit values into a long. For an s31 line the low half is
                // added, otherwise the high half: with l0 equal to (10L << 32) | 25, an s31 line
                // gets 25 added and any other line gets 10.
                return position + (int) (alignmentLine instanceof s31 ? child.l0() & 0xffffffffL : child.l0() >> 32);
            }
        }
        return Integer.MIN_VALUE;
    }

    public static final os0 fuseFlow(mv2 flow, m50 coroutineContext, int capacity, mr onBufferOverflow) {
        // The flow is returned unchanged only when the capacity is 0 or -3 and the overflow mode
        // is SUSPEND. Any other case, such as capacity 64, is wrapped in a new mv with the
        // context.
        return ((capacity == 0 || capacity == -3) && onBufferOverflow == mr.SUSPEND) ? flow : new mv(flow, coroutineContext, capacity, onBufferOverflow);
    }

    /**
     * Returns flags: 1 when the weight is at least bold, 2 when the style is 1, and 3 when both
     * hold. Style 1 with a weight below bold gives 2.
     */
    public static final int resolveSynthesis(iv0 fontWeight, int fontStyle) {
        iv0 bold = iv0.b;
        boolean synthesizeWeight = ba1.t(fontWeight.a, bold.a) >= 0;
        boolean synthesizeStyle = fontStyle == 1;
        if (synthesizeStyle && synthesizeWeight) {
            return 3;
        }
        if (synthesizeWeight) {
            return 1;
        }
        if (synthesizeStyle) {
            return 2;
        }
        return 0;
    }

    public static final Rect getTextBounds(TextPaint textPaint, CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            // Starting at start - 1 makes a span that begins exactly at start count as a
            // transition. If the first transition is end itself, no metric-affecting span changes
            // within the range and the simple path below is used.
            if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
                Rect bounds = new Rect();
                Rect runBounds = new Rect();
                TextPaint runPaint = new TextPaint();
                int next;
                // Each run between span transitions is measured with a copy of the paint updated
                // by that run's non-empty spans. Widths add into right, so left stays 0, while top
                // and bottom take the extremes across runs. For "ab" with a span on "b", right is
                // the width of "a" plus the width of "b".
                for (; start < end; start = next) {
                    next = spanned.nextSpanTransition(start, end, MetricAffectingSpan.class);
                    MetricAffectingSpan[] spans = spanned.getSpans(start, next, MetricAffectingSpan.class);
                    runPaint.set(textPaint);
                    for (MetricAffectingSpan span : spans) {
                        if (spanned.getSpanStart(span) != spanned.getSpanEnd(span)) {
                            span.updateMeasureState(runPaint);
                        }
                    }
                    // On API 29 and above, measuring goes through h9.u with the CharSequence.
                    // Older versions measure via getTextBounds on the String form.
                    if (Build.VERSION.SDK_INT >= 29) {
                        h9.u(runPaint, text, start, next, runBounds);
                    } else {
                        runPaint.getTextBounds(text.toString(), start, next, runBounds);
                    }
                    bounds.right += runBounds.width();
                    bounds.top = Math.min(bounds.top, runBounds.top);
                    bounds.bottom = Math.max(bounds.bottom, runBounds.bottom);
                }
                return bounds;
            }
        }
        Rect rect = new Rect();
        if (Build.VERSION.SDK_INT >= 29) {
            h9.u(textPaint, text, start, end, rect);
            return rect;
        }
        textPaint.getTextBounds(text.toString(), start, end, rect);
        return rect;
    }

    public static final String toDebugString(f50 continuation) {
        // A bg0 continuation supplies its own text. Anything else gets its toString plus "@" plus
        // its identity hash in hex.
        if (continuation instanceof bg0) {
            return ((bg0) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + getHexAddress(continuation);
        } catch (Throwable e) {
            result = new hk2(e);
        }
        // If building that text threw, the result is an hk2, and the fallback uses the class name
        // instead of the object's own toString.
        return (String) (ik2.a(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(getHexAddress(continuation)).toString()
                : result);
    }

    public static final String getHexAddress(Object object) {
        // Uses the identity hash code, which stays the same for the object's lifetime even when
        // hashCode is overridden.
        return Integer.toHexString(System.identityHashCode(object));
    }

    // Extracts the five index bits at the given shift.
    public static final int indexSegment(int index, int shift) {
        // The result is always between 0 and 31. For index 200 and shift 5, 200 >> 5 is 6, and 6 &
        // 31 is 6.
        return index >> shift & 0x1f;
    }

    /**
     * This is the inverse of fromProtoVariant for three variants: u maps to s0, v to v0 and w to
     * u0. Any other variant throws GeneralSecurityException.
     */
    public static j6 toProtoVariant(j6 variant) throws GeneralSecurityException {
        if (variant.equals(j6.u)) {
            return j6.s0;
        }

        if (variant == j6.v) {
            return j6.v0;
        }

        if (variant == j6.w) {
            return j6.u0;
        }

        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
    }

    /**
     * Despite its name this sets the view's alpha. It tries h9.R first and falls back to
     * View.setAlpha once that call raises NoSuchMethodError.
     */
    public void moveView(View view, float f) {
        if (setAlphaSupported) {
            try {
                h9.R(view, f);
                return;
            } catch (NoSuchMethodError unused) {
                setAlphaSupported = false;
            }
        }
        view.setAlpha(f);
    }

    public float getViewAlpha(View view) {
        if (setAlphaSupported) {
            try {
                return h9.v(view);
            } catch (NoSuchMethodError unused) {
                setAlphaSupported = false;
            }
        }
        return view.getAlpha();
    }

    static {
        // Runs once at class load, so every static final registry and sentinel object is set
        // before any method here is called.
        Class<h8> parametersClass = h8.class;
        x6 parametersSerializer = new x6((byte) 14);
        PARAMETERS_SERIALIZER = new u62(parametersClass, parametersSerializer);
        x6 parametersParser = new x6((byte) 15);
        PARAMETERS_PARSER = new s62("type.googleapis.com/google.crypto.tink.AesGcmSivKey", parametersParser);
        Class<d8> keyClass = d8.class;
        x6 keySerializer = new x6((byte) 16);
        KEY_SERIALIZER = new ud1(keyClass, keySerializer);
        x6 keyParser = new x6((byte) 17);
        KEY_PARSER = new sd1("type.googleapis.com/google.crypto.tink.AesGcmSivKey", keyParser);
        SHARED_OBJECT = new Object();
        NO_VALUE = new ra1("NO_VALUE", (byte) 1);
        SHARED_HANDLER = new wr3((byte) 9);
        SHARED_ACTION = new f94((byte) 7);
    }

    /**
     * The watch lookup is cached but does not affect the result. The method returns true only when
     * the "cn.google" system feature is present and the API level is 30 or higher.
     */
    public static boolean isWatchOrCn(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (watchDeviceCache == null) {
            watchDeviceCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        Boolean cnFeature = cnFeatureCache;
        if (cnFeature == null) {
            cnFeature = context.getPackageManager().hasSystemFeature("cn.google");
            cnFeatureCache = cnFeature;
        }
        return cnFeature && Build.VERSION.SDK_INT >= 30;
    }

    // The array length is a power of two, so the mask wraps the index.
    public static final void setElementWrapped(Object[] buffer, long index, Object element) {
        // The long index is cast to int before masking, so only its low 32 bits count. For length
        // 8, index 13 gives 13 & 7, which is 5.
        buffer[(int) index & buffer.length - 1] = element;
    }

    /**
     * Returns the check's own result. If one of the three listed reflection exceptions escapes the
     * check, the method returns false; any other exception propagates to the caller.
     */
    public static final boolean runReflectionCheck(String name, ey0 check) {
        try {
            if (false) {
                throw (ClassNotFoundException) null;
            }
            if (false) {
                throw (NoSuchMethodException) null;
            }
            if (false) {
                throw (NoSuchFieldException) null;
            }
            return (Boolean) check.invoke();
        } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
            return false;
        }
    }

    public static boolean isEmulator() {
        // From API 31 the fingerprint and hardware strings are tested. Older versions only test
        // whether the device name starts with "generic".
        if (Build.VERSION.SDK_INT >= 31) {
            String fingerprint = Build.FINGERPRINT;
            return fingerprint.contains("generic") || fingerprint.contains("emulator") || Build.HARDWARE.contains("ranchu");
        }
        return Build.DEVICE.startsWith("generic");
    }

    public static final boolean isIdentityMatrix(float[] matrix) {
        // Arrays shorter than 16 entries are never identity, and only the first 16 entries are
        // checked. Comparisons are exact float equality, so 0.99999 fails while -0.0 passes as 0.
        if (matrix.length < 16) {
            return false;
        }
        return matrix[0] == 1.0F && matrix[1] == 0.0F && matrix[2] == 0.0F && matrix[3] == 0.0F && matrix[4] == 0.0F
                && matrix[5] == 1.0F && matrix[6] == 0.0F && matrix[7] == 0.0F && matrix[8] == 0.0F && matrix[9] == 0.0F
                && matrix[10] == 1.0F && matrix[11] == 0.0F && matrix[12] == 0.0F && matrix[13] == 0.0F
                && matrix[14] == 0.0F && matrix[15] == 1.0F;
    }

    public static final ku1 materializeModifierImpl(z10 composer, ku1 modifier) {
        // When modifier.b(u9.q) is true, the modifier is returned as is and no group is opened.
        // Otherwise the modifier is folded through y starting from hu1.a inside a V group that
        // q(false) closes.
        if (modifier.b(u9.q)) {
            return modifier;
        }
        composer.V(1219399079, 0, null, null);
        ku1 result = (ku1) modifier.a(new y(composer, (byte) 4), hu1.a);
        composer.q(false);
        return result;
    }

    public static final ku1 materializeModifier(z10 composer, ku1 modifier) {
        // The a0 group opened here is closed by q(false) after the work is done, so the group
        // calls stay balanced on both paths of materializeModifierImpl.
        composer.a0(439770924);
        ku1 result = materializeModifierImpl(composer, modifier);
        composer.q(false);
        return result;
    }

    public static void openUrl(Context context, String url) {
        // Nothing happens when og3.A(url) is true.
        if (!og3.A(url)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            // Flag 268435456 is FLAG_ACTIVITY_NEW_TASK, which a non-Activity Context needs in
            // order to start an activity.
            intent.setFlags(268435456);
            try {
                context.startActivity(Intent.createChooser(intent, context.getString(R.string.open_with)));
            } catch (ActivityNotFoundException e) {
                // A missing handler shows a short toast. A SecurityException is ignored without
                // any message.
                Toast.makeText(context, R.string.no_app_available, 0).show();
            } catch (SecurityException e) {
            }
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable is thrown without
     * being declared. The method never returns normally; callers write "throw sneakyThrow(...)"
     * only to satisfy flow analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
