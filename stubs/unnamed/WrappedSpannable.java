// Stand-in for an emoji2 internal (library code merged into app files by the release build).
package unnamed;

import android.text.Spannable;

public final class WrappedSpannable {
    public final Spannable spannable;

    public WrappedSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object span, int start, int end, int flags) {
        spannable.setSpan(span, start, end, flags);
    }
}
