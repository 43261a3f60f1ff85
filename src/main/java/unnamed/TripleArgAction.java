/*
 * Three-argument function whose kind byte selects one of four bodies, each reading two captured
 * objects and the call arguments by cast and returning UnitResult.INSTANCE. Kind 0 hands a handler
 * and mark to an error callback. Kind 1 and the default kind drive a UiComposer that either runs
 * content or skips its group. Kind 2 resolves a typeface for a text span and applies it to a
 * Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

public final class TripleArgAction implements ThreeArgFunction {
    public final byte kind;
    public final Object firstArg;
    public final Object secondArg;

    public TripleArgAction(Object firstArg, Object secondArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The kind selects which bundled lambda body runs.
        switch (kind) {
            case 0: {
                ComponentFactory handler = (ComponentFactory) firstArg;
                Object errorMark = secondArg;
                Throwable cause = (Throwable) p1;
                ExecutionContext context = (ExecutionContext) p3;
                SharedUtils.invokeWithErrorHandler(handler, errorMark, context);
                return UnitResult.INSTANCE;
            }
            case 1: {
                SlotEntry actionContainer = (SlotEntry) firstArg;
                CellScope cell = (CellScope) secondArg;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                // The content is called only when the composer reports the group must run;
                // otherwise the whole group is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
                    actionContainer.content.invoke(cell, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
            case 2: {
                Spannable spannable = (Spannable) firstArg;
                SpanPaintContext ctx = (SpanPaintContext) secondArg;
                TextSpanStyle span = (TextSpanStyle) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                FontFamilySpec family = span.fontFamily;
                FontWeightSpec weight = span.fontWeight;
                // A span without a weight falls back to FontWeightSpec.DEFAULT; a missing style or
                // synthesis falls back to 0 or 65535 below.
                if (weight == null) {
                    weight = FontWeightSpec.DEFAULT;
                }
                FontSlant style = span.fontStyle;
                int styleVal = style != null ? style.value : 0;
                FontSynthesisFlags synthesis = span.fontSynthesis;
                int synthesisVal = synthesis != null ? synthesis.value : 65535;
                TypefaceResolverState cache = (TypefaceResolverState) ctx.typefaceState;
                FontResolver async = (FontResolver) cache.fontResolver;
                ImmutableResult state = async.resolve(family, weight, styleVal, synthesisVal);
                Typeface resolved;
                if (!(state instanceof ImmutableResult)) {
                    // The new binding keeps the previous tracker, so cache.tracker grows as a
                    // chain with the newest binding at its head.
                    IconRowBinding current = cache.tracker;
                    IconRowBinding result = new IconRowBinding(state, current);
                    cache.tracker = result;
                    Object tracked = result.typeface;
                    // getClass dereferences the typeface, so a null one fails here before any span
                    // is made.
                    tracked.getClass();
                    resolved = (Typeface) tracked;
                } else {
                    Object value = state.value;
                    value.getClass();
                    resolved = (Typeface) value;
                }
                Object style2 = new TypefaceSpanCompat(resolved, (byte) 1);
                spannable.setSpan(style2, start, end, 33);
                return UnitResult.INSTANCE;
            }
            default: {
                ItemsState items = (ItemsState) firstArg;
                ActionTarget onDismiss = (ActionTarget) secondArg;
                IndexedItem item = (IndexedItem) p1;
                UiComposer composer = (UiComposer) p2;
                int flags = (Integer) p3;
                item.getClass();
                // When neither of these bits is set, the item's change state is recorded: 4 if the
                // composer reports it changed, else 2. For flags 0 and a changed item, flags
                // becomes 4, and 4 & 19 = 0, which is not 18, so shouldExecute receives true as
                // its second argument.
                if ((flags & 6) == 0) {
                    int bits = composer.changed(item) ? 4 : 2;
                    flags |= bits;
                }
                boolean stableSkippable = (flags & 19) != 18;
                if (composer.shouldExecute(flags & 1, stableSkippable)) {
                    int id = item.id;
                    Object existing = composer.rememberedValue();
                    Object lambda = ComposerSentinel.EMPTY;
                    // The dismiss lambda is built once, on the first pass when nothing is
                    // remembered, and stored so later passes reuse the same instance.
                    if (existing == lambda) {
                        Object newLambda = new ActionLambda(onDismiss, (byte) 1);
                        existing = newLambda;
                        composer.updateRememberedValue(existing);
                    }
                    IpUtils.itemRow(id, items, (NoArgFunction) existing, composer, 384);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            }
        }
    }
}
