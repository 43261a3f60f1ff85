/*
 * Implements UnaryFunction once and branches on a byte tag inside invoke. Each case casts its
 * argument to the type it expects and then returns a derived value, runs a side effect and returns
 * UnitValue.INSTANCE, or throws. The tag is fixed at construction, either passed in directly or
 * chosen by the constructor overload. Besides its argument, invoke reads only static state such as
 * Listeners.callbacks and Converters.instance.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

// One class for many small functions; the tag picks which one invoke runs.
public final class TaggedFunction implements UnaryFunction {

    /**
     * Cases 0 to 28 are matched explicitly; any other value reaches the default branch, which
     * expects a list of at least four elements.
     */
    public final byte tag;

    public TaggedFunction(byte tag) {
        this.tag = tag;
    }

    /**
     * The source argument only selects this overload; tag 27 makes invoke throw.
     */
    public TaggedFunction(FailureSource source) {
        this.tag = (byte) 27;
    }

    /**
     * Neither argument is read; the constructor only fixes tag 16.
     */
    public TaggedFunction(int i, ReceiverSource source) {
        this.tag = (byte) 16;
    }



    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        Option obj3;
        Option obj4;
        switch (this.tag) {
            case 0:
                // True for any candidate that is not an Excluded; null is not an instance either,
                // so it also gives true.
                return Boolean.valueOf(!(((Candidate) obj) instanceof Excluded));
            case 1:
                // Here and in the other cases that only cast and return UnitValue.INSTANCE, an
                // argument of the wrong type throws ClassCastException.
                Event event = (Event) obj;
                return UnitValue.INSTANCE;
            case 2:
                Event event2 = (Event) obj;
                return UnitValue.INSTANCE;
            case 3:
                CompositionLocals prefs = (CompositionLocals) obj;
                LocalKey localKey = LocalProvider.CONTEXT;
                // getClass throws NullPointerException on null before the Context is read; the
                // branch depends on whether the device reports the leanback system feature.
                prefs.getClass();
                if (((Context) Locals.read(prefs, localKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    obj2 = Leanback.DEFAULT;
                } else {
                    DeviceFeatures.INSTANCE.getClass();
                    obj2 = NotLeanback.DEFAULT;
                }
                return obj2;
            case 4:
                Callback callback2 = (Callback) obj;
                return UnitValue.INSTANCE;
            case 5:
                ((Unsupported) obj).getClass();
                // Tags 5 and 6 never return: null throws NullPointerException from getClass,
                // anything else ClassCastException.
                throw new ClassCastException();
            case 6:
                ((Unsupported) obj).getClass();
                throw new ClassCastException();
            case 7:
                OptionalValue optional = (OptionalValue) obj;
                // Passes through only Present values; any other OptionalValue, or null, gives
                // null.
                return optional instanceof Present ? optional : null;
            case 8:
                Map.Entry it = (Map.Entry) obj;
                it.getClass();
                String str = (String) it.getKey();
                Object value = it.getValue();
                // Only Object arrays are expanded, so key "ids" with an Integer[] {1, 2} gives
                // "ids : [1, 2]"; an int[] is not an Object[] and keeps its default toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return str + " : " + value;
            case 9:
                Registrar.register((Callback) obj);
                return UnitValue.INSTANCE;
            case 10:
                Event event3 = (Event) obj;
                return UnitValue.INSTANCE;
            case 11:
                String text = (String) obj;
                // Always false, whatever the string.
                return false;
            case 12:
                return obj;
            case 13:
                synchronized (Listeners.lock) {
                    List list = Listeners.callbacks;
                    // The size is read once under Listeners.lock, so a listener appended during
                    // this pass is not called in it; every listener gets the same argument.
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((UnaryFunction) list.get(i)).invoke(obj);
                    }
                }
                return UnitValue.INSTANCE;
            case 14:
                Event it2 = (Event) obj;
                return UnitValue.INSTANCE;
            case 15:
                List list2 = (List) obj;
                // Needs at least two Number elements; intValue truncates, so [3, 4.7] gives
                // IntPair(3, 4).
                return new IntPair(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 16:
                Receiver receiver = (Receiver) obj;
                return UnitValue.INSTANCE;
            case 17:
                // Unboxing makes a null argument throw NullPointerException; the value itself is
                // unused.
                long offset = ((Long) obj).longValue();
                return UnitValue.INSTANCE;
            case 18:
                Range range = (Range) obj;
                // For start 2 the builder holds "[2, " before the end value and ')' are passed to
                // StringBuilders.finish.
                return StringBuilders.finish(new StringBuilder("[").append(range.start).append(", "), range.end, ')');
            case 19:
                EntryHolder entryHolder = (EntryHolder) obj;
                return new EntryList(entryHolder);
            case 20:
                Spec fromReversed = (Spec) obj;
                // The spec is only cast; each call builds a new pair whose fade and scale
                // processors get identical animationSpec arguments, and case 21 does the same.
                return new ProcessorPair(AnimationDefaults.createFadeProcessor(ObjectUtils.animationSpec(700, null, 6)), AnimationDefaults.createScaleProcessor(ObjectUtils.animationSpec(700, null, 6)));
            case 21:
                Spec to = (Spec) obj;
                return new ProcessorPair(AnimationDefaults.createFadeProcessor(ObjectUtils.animationSpec(700, null, 6)), AnimationDefaults.createScaleProcessor(ObjectUtils.animationSpec(700, null, 6)));
            case 22:
                return UnitValue.INSTANCE;
            case 23:
                LifecycleDispatchOnDestroyEffect lifecycleDispatchOnDestroyEffect = ((EffectHolder) obj).effect;
                // An EffectHolder without an effect is skipped and still yields
                // UnitValue.INSTANCE.
                if (lifecycleDispatchOnDestroyEffect != null) {
                    lifecycleDispatchOnDestroyEffect.invoke();
                }
                return UnitValue.INSTANCE;
            case 24:
                CompositionLocals key = (CompositionLocals) obj;
                int i2 = Metrics.DEFAULT;
                LocalKey localKey2 = LocalProvider.CONTEXT;
                key.getClass();
                Context context = (Context) Locals.read(key, localKey2);
                Object value2 = Locals.read(key, Defaults.transform);
                TransformContext transformContext = (TransformContext) value2;
                Viewport viewport = (Viewport) Locals.read(key, ViewportKeys.VIEWPORT);
                // The key combines the Context, the TransformContext and the viewport's width and
                // height; with no viewport in the locals the result is null.
                return viewport != null ? new CacheKey(context, transformContext, viewport.width, viewport.height) : null;
            case 25:
                KeyframeBuilder buildKeyframes = (KeyframeBuilder) obj;
                // The first arguments step 90, 180, 270, 360, each given twice; gaps between
                // second arguments alternate 1200 and 300, the last equals durationMillis, and
                // only the first call sets an easing.
                buildKeyframes.durationMillis = 6000;
                buildKeyframes.at(90.0f, 300).easing = MotionTokens.EASING;
                buildKeyframes.at(90.0f, 1500);
                buildKeyframes.at(180.0f, 1800);
                buildKeyframes.at(180.0f, 3000);
                buildKeyframes.at(270.0f, 3300);
                buildKeyframes.at(270.0f, 4500);
                buildKeyframes.at(360.0f, 4800);
                buildKeyframes.at(360.0f, 6000);
                return UnitValue.INSTANCE;
            case 26:
                Callback callback = (Callback) obj;
                PropertyValue propertyValue = PropertyValue.DEFAULT;
                PropertyRef[] properties = Registrar.PROPERTIES;
                PropertyKey kind = PropertyKeys.KIND;
                PropertyRef property = Registrar.PROPERTIES[1];
                // The only call that acts on the callback: it sets the KIND property to
                // PropertyValue.DEFAULT.
                callback.set(kind, propertyValue);
                return UnitValue.INSTANCE;
            case 27:
                ((Invalid) obj).getClass();
                // Never returns: null gives NullPointerException, a non-Invalid gives
                // ClassCastException, and an Invalid gives CodedException(0).
                throw new CodedException(0);
            case 28:
                Map it3 = (Map) obj;
                return new MapWrapper(it3);
            default:
                ((List) obj).getClass();
                List list3 = (List) obj;
                Object obj5 = list3.get(0);
                UnaryFunction converter = (UnaryFunction) Converters.instance.converter;
                // All four elements are handled alike: one that ObjectUtils.areEqual finds equal
                // to false, or null, becomes null, and anything else goes through the shared
                // converter, so [false, x, null, y] gives Quad(null, converted x, null, converted
                // y).
                if (ObjectUtils.areEqual(obj5, false) || obj5 == null) {
                    obj3 = null;
                } else {
                    Object obj6 = obj5;
                    obj3 = (Option) converter.invoke(obj6);
                }
                Object obj7 = list3.get(1);
                if (ObjectUtils.areEqual(obj7, false) || obj7 == null) {
                    obj4 = null;
                } else {
                    Object obj8 = obj7;
                    obj4 = (Option) converter.invoke(obj8);
                }
                Object obj9 = list3.get(2);
                Option obj12;
                if (ObjectUtils.areEqual(obj9, false) || obj9 == null) {
                    obj12 = null;
                } else {
                    Object obj10 = obj9;
                    obj12 = (Option) converter.invoke(obj10);
                }
                Object obj11 = list3.get(3);
                Option obj13;
                if (ObjectUtils.areEqual(obj11, false) || obj11 == null) {
                    obj13 = null;
                } else {
                    obj13 = (Option) converter.invoke(obj11);
                }
                return new Quad(obj3, obj4, obj12, obj13);

        }

    }
}
