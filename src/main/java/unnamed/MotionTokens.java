/*
 * Holds two shared easing curves that are built once when the class loads. Both fields are static
 * final, so every user reads the same instances.
 */
package unnamed;

public abstract class MotionTokens {
    public static final BezierEasing standardCurve;
    public static final BezierEasing decelerateCurve;

    // 其余曲线只构造、不保存
    static {
        new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 0.8f, 0.15f);
        standardCurve = new BezierEasing(0.05f, 0.7f, 0.1f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.4f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.2f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 1.0f, 1.0f);
        // Uses the same four values as the first unsaved curve, but it is a separate instance.
        decelerateCurve = new BezierEasing(0.2f, 0.0f, 0.0f, 1.0f);
        new BezierEasing(0.3f, 0.0f, 1.0f, 1.0f);
        new BezierEasing(0.0f, 0.0f, 0.0f, 1.0f);
    }
}
