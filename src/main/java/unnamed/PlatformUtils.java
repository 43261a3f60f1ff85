/*
 * Combines an abstract base for a UI controller, whose hooks and default answers subclasses
 * override, with a set of static helpers that share no state with it. The helpers cover guarded
 * decimal parsing, view insets setup, dark mode choice, coroutine continuation plumbing, lock-free
 * field updates, a cached locale list and a tagged binary format for Parcel. In that format every
 * field is a header int, a size int and a payload. It must be written by calling writeHeaderStart,
 * then the payload, then writeHeaderEnd with the position writeHeaderStart returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.os.Build;
import android.os.IBinder;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EdgeEffect;

import java.io.Closeable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.regex.Pattern;

public abstract class PlatformUtils {

    /**
     * Each of these seven arrays holds three bytes and then a zero byte; final fixes only the
     * reference, so callers can still change the elements.
     */
    public static final byte[] codeTypeA;

    public static final byte[] codeTypeB;

    public static final byte[] codeTypeC;

    public static final byte[] codeTypeD;

    public static final byte[] codeTypeE;

    public static final byte[] codeTypeF;

    public static final byte[] codeTypeG;

    public static final DbDeviceSync defaultKeyInfo;

    public static final DbDevicesBinding defaultWriter;

    /**
     * Starts as null; nothing in this class assigns it.
     */
    public static CachedFactory factory;

    static {
        // codeTypeE and codeTypeF get arrays with equal contents but are separate objects, so an
        // identity comparison between them is false.
        byte[] bArr = {48, 49, 53, 0};
        byte[] bArr2 = {48, 49, 48, 0};
        byte[] bArr3 = {48, 48, 57, 0};
        byte[] bArr4 = {48, 48, 53, 0};
        byte[] bArr5 = {48, 48, 49, 0};
        byte[] bArr6 = {48, 48, 49, 0};
        byte[] bArr7 = {48, 48, 50, 0};
        codeTypeA = bArr;
        codeTypeB = bArr2;
        codeTypeC = bArr3;
        codeTypeD = bArr4;
        codeTypeE = bArr5;
        codeTypeF = bArr6;
        codeTypeG = bArr7;
        defaultKeyInfo = new DbDeviceSync((byte) 18);
        defaultWriter = new DbDevicesBinding((byte) 24);
    }

    /**
     * Reads the key value from the event and returns true if it matches any one of the four masks;
     * the keyBase local is not used.
     */
    public static final boolean isActivationKey(KeyEvent keyEvent) {
        long t = TextUtils2.getKey(keyEvent);
        int keyBase = KeyMasks.KEY_BASE;
        return KeyMasks.matches(t, KeyMasks.PRIMARY_KEY) || KeyMasks.matches(t, KeyMasks.SECONDARY_KEY) || KeyMasks.matches(t, KeyMasks.TERTIARY_KEY) || KeyMasks.matches(t, KeyMasks.QUATERNARY_KEY);
    }

    /**
     * The length check runs before parsing, so strings over 10000 characters are rejected before
     * BigDecimal does any work on them.
     */
    public static BigDecimal parseBigDecimal(String str) {
        checkNumberLength(str);
        BigDecimal bigdecimal = new BigDecimal(str);
        // The scale is widened to long before abs, so Integer.MIN_VALUE cannot overflow back to a
        // negative value. The limit applies to both signs: "1E-10000" has scale 10000 and is
        // rejected, while "1E-9999" passes.
        if (Math.abs((long) bigdecimal.scale()) >= 10000) {
            throw new NumberFormatException("Number has unsupported scale: " + str);
        }
        return bigdecimal;
    }

    /**
     * Wraps the six drawing parameters in one element and appends it to the chain through combine,
     * returning the new chain.
     */
    public static final Combinable withEffect(Combinable combinable, float alpha, long shadowElevation, OutlineShape shape, boolean clip, long ambientShadowColor, long spotShadowColor) {
        return combinable.combine(new EffectElement(alpha, shadowElevation, shape, clip, ambientShadowColor, spotShadowColor));
    }

    /**
     * The default returns null, so a subclass that does not override this provides no action mode.
     */
    public ActionModeHandle createActionMode(TaggedHolder typedHolder) {
        return null;
    }

    public abstract Context getHostContext();

    public abstract int getSavedCount();

    public static final Combinable withTransform(Combinable combinable, UnaryFunction function1) {
        return combinable.combine(new TransformElement(function1));
    }

    public abstract boolean isDone();

    public abstract void refresh();

    /**
     * Lifecycle and event hooks from here on do nothing by default, and the query methods answer
     * false or null, so a subclass overrides only the ones it needs.
     */
    public boolean isExpanded() {
        return false;
    }

    public void onComplete(EventContext eventContext, long time, boolean z, boolean z1) {
    }

    public void onAttach(EventSource eventSource) {
    }

    public void onStart(EventStart eventStart) {
    }

    public void onResult(long time, EventRequest eventRequest, EventResponse eventResponse, EventContext eventContext) {
    }

    public void onError(EventFailure eventFailure) {
    }

    public void onUpdate(long time, EventProgress eventProgress) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public abstract boolean handleKeyShortcut(int keyCode, KeyEvent keyEvent);

    /**
     * The default of false reports the event as not consumed, so it is left to other handlers.
     */
    public boolean handleKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public boolean handleBack() {
        return false;
    }

    public void setVisibleState(boolean visible) {
    }

    public abstract void setTitleText(CharSequence text);

    public boolean hasPending() {
        return false;
    }

    public abstract void setActiveState(boolean active);

    /**
     * Bit 2048 of i replaces the caller's shape with Shapes.DEFAULT. For example i = 2048 ignores
     * the shape passed in, while i = 0 keeps it. The effect then uses alpha 0, zero elevation,
     * clipping on and unspecified shadow colors.
     */
    public static Combinable withDefaultSpec(Combinable combinable, OutlineShape shape, int i) {
        if ((i & 2048) != 0) {
            shape = Shapes.DEFAULT;
        }
        return withEffect(combinable, 0.0f, Dimens.ZERO_SIZE, shape, true, Spec.UNSPECIFIED, Spec.UNSPECIFIED);
    }

    /**
     * A null argument fails at once with a NullPointerException. An InterceptingContinuation is
     * replaced by its intercepted() result, and any other continuation is returned unchanged.
     */
    public static SuspendContinuation interceptContinuation(SuspendContinuation continuation) {
        InterceptingContinuation continuationimpl;
        if (continuation == null) {
            throw new NullPointerException("null cannot be cast to non-null type kotlin.coroutines.Continuation<kotlin.Any>");
        }
        if ((Object) continuation instanceof InterceptingContinuation) {
            continuationimpl = (InterceptingContinuation) (Object) continuation;
        } else {
            continuationimpl = null;
        }
        if (continuationimpl != null) {
            return continuationimpl.intercepted();
        }
        return continuation;
    }

    /**
     * A null context means not dark. The stored preference overrides the system: 1 forces light
     * and 2 forces dark. Any other value, including the default 0, follows the system night bits.
     */
    public static boolean isDarkModeEnabled(Context context) {
        if (context == null) {
            return false;
        }
        switch (DeviceRepository.getPreferences(ObjectUtils.getStorageContext(context)).getInt("dark_mode_type", 0)) {
            case 1:
                return false;
            case 2:
                return true;
            default:
                // 0x30 is Configuration.UI_MODE_NIGHT_MASK and 32 is UI_MODE_NIGHT_YES, so only an
                // explicit night configuration counts as dark.
                return (context.getResources().getConfiguration().uiMode & 0x30) == 32;
        }
    }

    public static void applyContentInsets(Activity activity) {
        // Targets the first child of the content frame when it has one, otherwise the frame
        // itself.
        ViewGroup viewgroup = (ViewGroup) activity.findViewById(android.R.id.content);
        View view = viewgroup;
        if (view != null && viewgroup.getChildCount() > 0) {
            view = viewgroup.getChildAt(0);
        }
        if (view != null) {
            // The view's padding at this moment is stored in the holder, so later insets work from
            // these values.
            int left = view.getPaddingLeft();
            int top = view.getPaddingTop();
            int right = view.getPaddingRight();
            int bottom = view.getPaddingBottom();
            InsetsHolder insetsHolder = new InsetsHolder(left, top, right, bottom, (byte) 2);
            WeakHashMap tags = ViewStates.tags;
            ViewInsets.setListener(view, insetsHolder);
            // A detached view has no insets to dispatch yet, so the request waits for an
            // attach-state listener instead of being made now.
            if (view.isAttachedToWindow()) {
                view.requestApplyInsets();
            } else {
                view.addOnAttachStateChangeListener(new AttachStateListener());
            }
        }
    }

    /**
     * Does the same setup as applyContentInsets, but on the view given and with holder tag 1. The
     * padding values are passed in bottom, left, top, right order.
     */
    public static void applyViewInsets(View view) {
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        InsetsHolder insetsHolder = new InsetsHolder(paddingBottom, paddingLeft, paddingTop, paddingRight, (byte) 1);
        WeakHashMap tags = ViewStates.tags;
        ViewInsets.setListener(view, insetsHolder);
        if (view.isAttachedToWindow()) {
            view.requestApplyInsets();
        } else {
            view.addOnAttachStateChangeListener(new AttachStateListener());
        }
    }

    public void setEnabledState(boolean flag) {
    }

    /**
     * Maps result states to codes: Initial 1, Started 3, a cancelled Failed 5, any other Failed 6,
     * Completed with status 3 gives 2 and status 7 gives 4. Every other status or type falls
     * through to 7.
     */
    public static int errorCodeOf(Result result) {
        if ((result instanceof ads_mobile_sdk.Initial)) {
            return 1;
        }
        if ((result instanceof ads_mobile_sdk.Started)) {
            return 3;
        }
        if ((result instanceof ads_mobile_sdk.Failed)) {
            return ((ads_mobile_sdk.Failed) result).cause instanceof CancellationException ? 5 : 6;
        }
        if ((result instanceof ads_mobile_sdk.Completed)) {
            switch (((ads_mobile_sdk.Completed) result).status.getCode()) {
                case 3:
                    return 2;
                case 7:
                    return 4;
            }
        }
        return 7;
    }

    public static int getResourceIdFromAttr(Context context, int i) {
        // Resolves the attribute against the platform Animation_Activity style. It returns -1 when
        // the style has no resource for it, and recycles the TypedArray because the array is
        // pooled.
        TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{i});
        int i1 = array.getResourceId(0, -1);
        array.recycle();
        return i1;
    }

    /**
     * Maps each of the nine primitive TYPE classes, void included, to its wrapper class. int.class
     * gives Integer.class, while any non-primitive such as String.class is returned as it is.
     */
    public static Class wrapPrimitive(Class clz) {
        if (clz == Integer.TYPE) {
            return Integer.class;
        }
        if (clz == Float.TYPE) {
            return Float.class;
        }
        if (clz == Byte.TYPE) {
            return Byte.class;
        }
        if (clz == Double.TYPE) {
            return Double.class;
        }
        if (clz == Long.TYPE) {
            return Long.class;
        }
        if (clz == Character.TYPE) {
            return Character.class;
        }
        if (clz == Boolean.TYPE) {
            return Boolean.class;
        }
        if (clz == Short.TYPE) {
            return Short.class;
        }
        if (clz == Void.TYPE) {
            return Void.class;
        }
        return clz;
    }

    /**
     * Looks up the number in the enum's byValue map. An unknown number throws a checked Exception
     * that names the number instead of returning null.
     */
    public static ads_mobile_sdk.ValueEnum fromValue(int number) throws Exception {
        ads_mobile_sdk.ValueEnum forNumber = (ads_mobile_sdk.ValueEnum) ads_mobile_sdk.ValueEnum.byValue.get(number);
        if (forNumber == null) {
            throw new Exception("Invalid for value enum " + PlatformUtils.class.getName() + ": " + number);
        }
        return forNumber;
    }

    /**
     * Chooses the lighter wrapper when the continuation's context is the shared empty context, and
     * the context-carrying wrapper otherwise. The arity check makes sure function2 takes two
     * arguments before it is called with obj and the wrapper.
     */
    public static Object runSuspending(BinaryFunction function2, Object obj, SuspendContinuation continuation) {
        ExecutionContext coroutine = continuation.getContext();
        CreatableFunction wrapper;
        if (coroutine == CoroutineDefaults.EMPTY_CONTEXT) {
            wrapper = new ContinuationWrapper(continuation);
        } else {
            wrapper = new ContextContinuationWrapper(continuation, coroutine);
        }
        FunctionChecks.checkArity(2, function2);
        return ((BinaryFunction) function2).invoke(obj, wrapper);
    }

    /**
     * A null binder writes nothing at all, not even a header, so the field is simply absent;
     * writeParcelableField and writeStringField follow the same rule.
     */
    public static void writeBinderField(Parcel parcel, int field, IBinder iBinder) {
        if (iBinder != null) {
            int headerStart = writeHeaderStart(field, parcel);
            parcel.writeStrongBinder(iBinder);
            writeHeaderEnd(headerStart, parcel);
        }
    }

    public static String resolveOverride(ads_mobile_sdk.OverrideConfig overrideconfig, String s, String s1) {
        // The key s1 and the input s are both lowercased before use, so a regex containing
        // uppercase letters can never match.
        Map overrides = overrideconfig.getOverrides();
        String lowerCase = s1.toLowerCase(Locale.ROOT);
        ads_mobile_sdk.OverrideGroup group = (ads_mobile_sdk.OverrideGroup) overrides.get(lowerCase);
        if (group != null) {
            rules:
            for (ads_mobile_sdk.OverrideRule overriderule : (Iterable<ads_mobile_sdk.OverrideRule>) group.getRules()) {
                List ssidPatterns = overriderule.getSsidPatterns();
                // The first SSID pattern that fully matches decides the rule: the rule either
                // returns its lowercased target or is skipped because of an exclusion. The rule's
                // later patterns are not tried. With no match in any rule the result is "".
                for (String s2 : (List<String>) ssidPatterns) {
                    if (Pattern.compile(s2).matcher(s.toLowerCase(Locale.ROOT)).matches()) {
                        PatternList excludePatterns = overriderule.getExcludePatterns();
                        if (!excludePatterns.isEmpty()) {
                            for (String s4 : (Iterable<String>) excludePatterns) {
                                // An excluded match skips this rule and tries the next one
                                if (Pattern.compile(s4).matcher(s.toLowerCase(Locale.ROOT)).matches()) {
                                    continue rules;
                                }
                            }
                        }
                        String s3 = overriderule.getTargetName();
                        return s3.toLowerCase(Locale.ROOT);
                    }
                }
            }
        }
        return "";
    }

    public static void writeParcelableField(Parcel parcel, int field, Parcelable parcelable, int n) {
        if (parcelable != null) {
            int headerStart = writeHeaderStart(field, parcel);
            parcelable.writeToParcel(parcel, n);
            writeHeaderEnd(headerStart, parcel);
        }
    }

    /**
     * Does nothing unless the context is non-null, the mechanism is non-blank, its registry config
     * exists and is enabled, and the mechanism is the one name that has an implementation. Only
     * then is the callback passed to attest; every other path returns without calling it.
     */
    public static void attestWithMechanism(Context context, String mechanism, ads_mobile_sdk.AttestationCallback callback) {
        try {
            if (context != null && mechanism != null && !mechanism.trim().isEmpty()) {
                // Called for its side effect before MECHANISMS is read, since its return value is
                // dropped.
                ads_mobile_sdk.AttestationRegistry.getInstance(context);
                ads_mobile_sdk.MechanismConfig config = (ads_mobile_sdk.MechanismConfig) ads_mobile_sdk.AttestationRegistry.MECHANISMS.get(mechanism);
                if (config != null && config.isEnabled()) {
                    ads_mobile_sdk.DeviceAttestation attestation = null;
                    try {
                        if ("FireTVFOSDAT".equals(mechanism)) {
                            attestation = new ads_mobile_sdk.DeviceAttestation(context);
                        }
                    } catch (Exception e) {
                        // The message is built but not reported
                        "Error creating attestation mechanism: ".concat(mechanism);
                    }
                    if (attestation != null) {
                        attestation.attest(callback);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            "Error during attestation with mechanism: ".concat(mechanism);
        }
    }

    /**
     * A null string writes nothing, which differs from writing an empty string, since an empty
     * string still gets a header.
     */
    public static void writeStringField(Parcel parcel, int field, String value) {
        if (value == null) {
            return;
        }
        int headerStart = writeHeaderStart(field, parcel);
        parcel.writeString(value);
        writeHeaderEnd(headerStart, parcel);
    }

    /**
     * Layout: the element count, then for each element an int that is 0 for null or the element's
     * byte size, followed by its data. For example a 16-byte element writes 16 and then those 16
     * bytes.
     */
    public static void writeParcelableArrayField(Parcel parcel, int field, Parcelable[] parcelables, int flags) {
        if (parcelables == null) {
            return;
        }
        int headerStart = writeHeaderStart(field, parcel);
        int length = parcelables.length;
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // Writes a presence marker, then back-fills the element's size before its data
                int markerPosition = parcel.dataPosition();
                // This 1 only reserves the slot; it is overwritten with the size once the
                // element's length is known.
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, flags);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(markerPosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        writeHeaderEnd(headerStart, parcel);
    }

    /**
     * Uses the same element layout as the array writer, but always with flags 0. Each element is
     * cast to Parcelable, so a list holding any other type fails with ClassCastException.
     */
    public static void writeParcelableListField(Parcel parcel, int field, List list) {
        if (list == null) {
            return;
        }
        int headerStart = writeHeaderStart(field, parcel);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = (Parcelable) list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                int markerPosition = parcel.dataPosition();
                parcel.writeInt(1);
                int startPosition = parcel.dataPosition();
                parcelable.writeToParcel(parcel, 0);
                int endPosition = parcel.dataPosition();
                parcel.setDataPosition(markerPosition);
                parcel.writeInt(endPosition - startPosition);
                parcel.setDataPosition(endPosition);
            }
        }
        writeHeaderEnd(headerStart, parcel);
    }

    /**
     * Packs size into the upper 16 bits and the field id into the lower 16. For example field 3
     * with size 8 gives 0x00080003, so both values must fit in 16 bits.
     */
    public static void writeFieldHeader(Parcel parcel, int field, int size) {
        parcel.writeInt(size << 16 | field);
    }

    /**
     * Sets the upper 16 bits to all ones to mark that a separate size int follows, then writes a
     * zero size placeholder. It returns the position where the payload starts, which
     * writeHeaderEnd needs.
     */
    public static int writeHeaderStart(int field, Parcel parcel) {
        parcel.writeInt(field | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /**
     * Steps back 4 bytes to the size placeholder, writes the payload length and restores the
     * position. For example, a header written at 100 puts its placeholder at 104 and the payload
     * at 108. If the payload ends at 120, 12 is stored at 104 and the position goes back to 120.
     */
    public static void writeHeaderEnd(int headerStart, Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(headerStart - 4);
        parcel.writeInt(dataPosition - headerStart);
        parcel.setDataPosition(dataPosition);
    }

    /**
     * Estimates how far a fling at this velocity would travel using a logarithmic decay based on
     * screen density. If that distance is within the edge effect's current pull times
     * originalDistance, the effect absorbs the integer velocity and the whole velocity is returned
     * as consumed; otherwise 0 is returned.
     */
    public static float absorbFling(EdgeEffect edgeEffect, float velocity, float originalDistance, TransformContext transformContext) {
        float coefficient = EdgeConstants.FRICTION;
        double d = transformContext.getDensity() * 386.0878f * 160.0f * 0.84f;
        double scaledVelocity = Math.abs(velocity) * 0.35f;
        double d2 = EdgeConstants.FRICTION * d;
        double logarithms = Math.log(scaledVelocity / d2);
        float deceleratedDistance = (float) (Math.exp(EdgeConstants.DECAY_RATE / EdgeConstants.LOG_BASE * logarithms) * d2);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Before API 31 there is no readable pull distance, so the threshold is 0.
        if (deceleratedDistance <= (sdkVersion >= 31 ? EdgeEffects.getDistance(edgeEffect) : 0.0f) * originalDistance) {
            int direction = ComposeTypes.toIntVelocity(velocity);
            if (sdkVersion >= 31) {
                edgeEffect.onAbsorb(direction);
                return velocity;
            }
            // Before API 31 the effect only absorbs when it is not still animating, but the
            // velocity counts as consumed either way.
            if (edgeEffect.isFinished()) {
                edgeEffect.onAbsorb(direction);
                return velocity;
            }
            return velocity;
        }
        return 0.0f;
    }

    /**
     * Takes the first 30 characters for the message; this is always in range because the branch
     * needs more than 10000.
     */
    public static void checkNumberLength(String input) {
        if (input.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + input.substring(0, 30) + "...");
        }
    }

    /**
     * Appends a handler element with three null slots, both flags true and the given callback.
     */
    public static Combinable withExceptionHandler(Combinable combinable, NoArgFunction function0) {
        return combinable.combine(new HandlerElement(null, null, true, true, null, function0));
    }

    /**
     * A null closeable is ignored. With no primary throwable, a close failure propagates
     * unwrapped, checked exceptions included. With one, a close failure is added to it as
     * suppressed and swallowed, so the primary exception stays the one the caller reports.
     */
    public static final void closeQuietly(Closeable closeable, Throwable th) {
        try {
            if (closeable != null) {
                if (th == null) {
                    closeable.close();
                    return;
                }
                try {
                    closeable.close();
                    return;
                } catch (Throwable e) {
                    CoroutineImpl.addSuppressed(th, e);
                    return;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A CreatableFunction builds its own coroutine; note that it receives continuation1 first and
     * continuation second. Other functions are wrapped, with the context-carrying variant used
     * only when the context is not the empty one.
     */
    public static Object createCoroutine(SuspendContinuation continuation, SuspendContinuation continuation1, BinaryFunction function2) {
        if ((function2 instanceof CreatableFunction)) {
            return ((CreatableFunction) function2).create(continuation1, continuation);
        }
        ExecutionContext coroutine = continuation1.getContext();
        if (coroutine == CoroutineDefaults.EMPTY_CONTEXT) {
            return new CreatedCoroutine(continuation1, continuation, function2);
        }
        return new CreatedCoroutineWithContext(continuation1, coroutine, function2, continuation);
    }

    /**
     * Visits the children in order and passes each source index i to BuildParams as the position.
     * Paths get their data, fill enabled, WINDING fill and stroke width. Groups are filled in by
     * recursion before being attached, so a subtree is complete when it is inserted. Nodes of
     * other types are skipped, but i still advances.
     */
    public static final void buildVectorTree(VectorBuilder builder, VectorGroup compositeNode) {
        int i = 0;
        ArrayList list = compositeNode.children;
        while (i < list.size()) {
            Object obj = list.get(i);
            VectorNode baseNode = (VectorNode) obj;
            if ((baseNode instanceof VectorPath)) {
                PathBuilder pathBuilder = new PathBuilder();
                VectorPath vectorPath = (VectorPath) baseNode;
                pathBuilder.pathData = vectorPath.pathData;
                pathBuilder.fillEnabled = true;
                pathBuilder.commit();
                pathBuilder.path.androidPath.setFillType(Path.FillType.WINDING);
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.strokeWidth = vectorPath.strokeWidth;
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.commit();
                pathBuilder.dirty = true;
                pathBuilder.commit();
                pathBuilder.dirty = true;
                pathBuilder.commit();
                pathBuilder.dirty = true;
                pathBuilder.commit();
                builder.BuildParams(i, pathBuilder);
            } else if ((baseNode instanceof VectorGroup)) {
                VectorBuilder vector = new VectorBuilder();
                VectorGroup vector2 = (VectorGroup) baseNode;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.dirty = true;
                vector.commit();
                vector.hasChildren = true;
                vector.commit();
                buildVectorTree(vector, vector2);
                builder.BuildParams(i, vector);
            }
            i++;
        }
    }

    public static LocaleSet getLocaleListCompat() {
        LocaleHolder localeHolder = LocaleCache.holder;
        // getClass() is called only to fail fast with a NullPointerException if the holder is
        // null.
        localeHolder.getClass();
        LocaleList localeList = LocaleList.getDefault();
        synchronized ((LocaleLock) localeHolder.lock) {
            LocaleSet localeSet = (LocaleSet) localeHolder.cachedList;
            // Rebuilds the cached set only when the default locale list has changed
            if (localeSet == null || localeList != localeHolder.cachedLocales) {
                int size = localeList.size();
                ArrayList arraylist = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    arraylist.add(new LocaleItem(localeList.get(i)));
                }
                LocaleSet localeSet2 = new LocaleSet(arraylist);
                localeHolder.cachedLocales = localeList;
                localeHolder.cachedList = localeSet2;
                localeSet = localeSet2;
            }
            return localeSet;
        }
    }

    /**
     * Atomically swaps in the EMPTY marker and returns the previous state, so only one caller can
     * take a given state.
     */
    public State detachHead(Head head) {
        State empty = State.EMPTY;
        return (State) Fields.HEAD_STATE.getAndSet(head, empty);
    }

    /**
     * lazySet is an ordered write without a full fence, so other threads may see the new value a
     * little later than with a volatile set.
     */
    public void lazySetThread(Node node, Thread thread) {
        Fields.NODE_THREAD.lazySet(node, thread);
    }

    public void lazySetNext(Node node, Node next) {
        Fields.NODE_NEXT.lazySet(node, next);
    }

    /**
     * Retries while the field still holds expect and gives up as soon as it holds something else.
     * This variant and the two after it differ only in the field updater they use.
     */
    public boolean casHead(Head head, State expect, State action) {
        AtomicReferenceFieldUpdater n = Fields.HEAD_STATE;
        do {
            if (n.compareAndSet(head, expect, action)) {
                return true;
            }
        } while (n.get(head) == expect);
        return false;
    }

    public boolean casRecord(Record record, Object expect, Object action) {
        AtomicReferenceFieldUpdater o = Fields.RECORD_VALUE;
        do {
            if (o.compareAndSet(record, expect, action)) {
                return true;
            }
        } while (o.get(record) == expect);
        return false;
    }

    public boolean casNext(Record record, Node expect, Node action) {
        AtomicReferenceFieldUpdater m = Fields.RECORD_NODES;
        do {
            if (m.compareAndSet(record, expect, action)) {
                return true;
            }
        } while (m.get(record) == expect);
        return false;
    }

    /**
     * Swaps the node field to Node.EMPTY and returns what it held, through the RECORD_NODES
     * updater.
     */
    public Node detachNext(Head head) {
        Node empty = Node.EMPTY;
        return (Node) Fields.RECORD_NODES.getAndSet(head, empty);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The unchecked cast lets the compiler infer T as an unchecked type, so checked exceptions
        // pass through; the declared RuntimeException return exists only so callers can write
        // throw.
        throw (T) t;
    }

    public abstract void setSelectedState(boolean isSelected);

    // Never returns -1 or 0
    public long nextLongSample() {
        // The origin and bound leave Long.MIN_VALUE and Long.MAX_VALUE out. Shifting every value
        // of at least -1 by 2 also removes -1 and 0 while keeping the draw uniform: -1 becomes 1,
        // 0 becomes 2, and -5 is kept as it is.
        long l = ThreadLocalRandom.current().nextLong(-9223372036854775807L, 9223372036854775805L);
        return l >= -1 ? l + 2 : l;
    }
}
