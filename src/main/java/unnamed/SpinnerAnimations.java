/*
 * Draws an indeterminate circular progress spinner in Compose. drawSpinner drives three float
 * animations from one remembered looping transition: an overall rotation, a base rotation and a
 * sweep fraction. It passes them, with the stroke and colors, to a remembered draw lambda on a
 * 40-unit canvas. drawArc draws a single arc inset by half the stroke width, so the stroke stays
 * inside the canvas.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SpinnerAnimations {
    public static final Easing spinnerSpec = MotionTokens.decelerateCurve;

    public static final void drawSpinner(Combinable modifier, long color, float strokeWidth, long trackColor, int strokeCap, float gapSize, ComposerScope composer, int changed) {
        composer.startRestartGroup(333154241);
        int dirty = changed | (composer.changed(modifier) ? 4 : 2) | 0x36590;
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // When bit 0 of changed is set and the defaults are still valid, the passed arguments
            // stay as they are. Otherwise the color, widths, cap and gap are all replaced below,
            // whatever the caller passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Default argument values.
                ColorRole role = ProgressTokens.indicatorColor;
                color = ColorSchemes.resolve((ColorScheme) composer.consume(ColorSchemes.localColorScheme), role);
                trackColor = ColorValue.transparent;
                gapSize = 4.0F;
                strokeWidth = 4.0F;
                strokeCap = 1;
            }
            composer.endDefaults();
            ScreenDensity density = (ScreenDensity) composer.consume(CompositionLocals.localDensity);
            // The stroke width is converted from density units to pixels; for example, 4 at
            // density 2.0 gives 8 px.
            StrokeStyle stroke = new StrokeStyle(density.toPx(strokeWidth), 0.0F, strokeCap, 0, 26);
            Object remembered = composer.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // The transition is created once and remembered, so the animations keep their progress
            // across recompositions.
            if (remembered == empty) {
                remembered = new LoopingTransition();
                composer.updateRememberedValue(remembered);
            }
            LoopingTransition transition = (LoopingTransition) remembered;
            transition.run(0, composer);
            TweenSpec rotationTween = AnimationRunner.tween(6000, EasingCurves.linear, 2);
            // The overall rotation climbs linearly from 0 to 1080 degrees over 6000 ms, three
            // turns per cycle, wrapped in a RepeatableSpec.
            AnimatedFloat rotation = AnimationRunner.animateFloat(transition, 0.0F, 1080.0F, new RepeatableSpec(rotationTween), composer);
            IndicatorLambda baseConfigurator = new IndicatorLambda((byte) 25);
            KeyframesConfig baseKeyframes = new KeyframesConfig();
            baseConfigurator.invoke(baseKeyframes);
            KeyframesSpec baseSpec = new KeyframesSpec(baseKeyframes);
            AnimatedFloat baseRotation = AnimationRunner.animateFloat(transition, 0.0F, 360.0F, new RepeatableSpec(baseSpec), composer);
            KeyframesConfig sweepKeyframes = new KeyframesConfig();
            sweepKeyframes.durationMillis = 6000;
            // The sweep fraction starts at 0.1, reaches 0.87 at 3000 ms and returns to 0.1 at 6000
            // ms. The easing is set on the 3000 ms keyframe.
            sweepKeyframes.at(0.87F, 3000).easing = SpinnerAnimations.spinnerSpec;
            sweepKeyframes.at(0.1F, 6000);
            KeyframesSpec sweepSpec = new KeyframesSpec(sweepKeyframes);
            AnimatedFloat sweep = AnimationRunner.animateFloat(transition, 0.1F, 0.87F, new RepeatableSpec(sweepSpec), composer);
            IndicatorLambda semantics = new IndicatorLambda((byte) 26);
            AtomicInteger lastId = SemanticsIdCounter.lastId;
            Combinable sizedModifier = SizeModifiers.size(modifier.then(new SemanticsElement(semantics, true)), 40.0F);
            // The draw lambda is rebuilt when any animated value, the stroke or either color
            // changes. strokeCap, gapSize and strokeWidth are not checked on their own.
            boolean invalid = composer.changed(sweep) | composer.changed(rotation) | composer.changed(baseRotation) | composer.changedLong(trackColor) | composer.changedInstance(stroke) | composer.changedLong(color);
            Object drawBlock = composer.rememberedValue();
            if (invalid || drawBlock == empty) {
                drawBlock = new SpinnerDrawLambda(sweep, strokeCap, gapSize, strokeWidth, rotation, baseRotation, trackColor, stroke, color);
                composer.updateRememberedValue(drawBlock);
            }
            ComposeTypes.canvas(sizedModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original arguments and changed flags, so a recomposition
            // can run this function again.
            scope.block = new SpinnerRestartLambda(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, changed);
        }
    }

    public static final void drawArc(DrawingScope drawScope, float startAngle, float sweepAngle, long color, StrokeStyle stroke) {
        float inset = stroke.width / 2.0F;
        // The diameter is the canvas width (high 32 bits of the packed size) minus one full stroke
        // width; the height is not read. Example: width 80 px with an 8 px stroke gives inset 4
        // and a 72 by 72 arc box at (4, 4).
        float diameter = Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 2.0F * inset;
        // Offset and size are packed as two floats: the first in the high 32 bits, the second in the low 32 bits.
        drawScope.drawArc(color, startAngle, sweepAngle, (long) Float.floatToRawIntBits(inset) << 32 | Float.floatToRawIntBits(inset) & 0xffffffffL,
                (long) Float.floatToRawIntBits(diameter) << 32 | Float.floatToRawIntBits(diameter) & 0xffffffffL, stroke);
    }
}
