// Stand-in for R8-merged platform API helpers (TextPaint.getTextBounds, View.setTransitionAlpha/getTransitionAlpha) (obfuscated h9; library internal merged into app code).
package unnamed;

public final class h9 {
    public static void u(android.text.TextPaint paint, CharSequence text, int start, int end, android.graphics.Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }

    public static void R(android.view.View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public static float v(android.view.View view) {
        return view.getTransitionAlpha();
    }
}
