// Stand-in for an emoji2 internal (library code merged into app files by the release build).
package unnamed;

public final class EmojiImageSpan extends android.text.style.ReplacementSpan {
    public final EmojiEntry entry;

    public EmojiImageSpan(EmojiEntry entry) {
        this.entry = entry;
    }

    @Override
    public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fm) {
        return 0;
    }

    @Override
    public void draw(android.graphics.Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, android.graphics.Paint paint) {
    }
}
