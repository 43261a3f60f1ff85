/*
 * Re-runs text processing on a TextView after a filter asks for it. scheduleFilter posts this task
 * to the view's Handler, and run then reprocesses the view's whole text only if the given filter
 * is still among the view's filters and the view is attached. Changed text is set back on the view
 * and its selection is restored from the processed text.
 */
package unnamed;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class ReapplyFilterTask extends LifecycleCallbacks2 implements Runnable {
    /**
     * Weak references let the view and filter be garbage collected while a posted task is pending,
     * and run then does nothing.
     */
    public final WeakReference viewRef;
    public final WeakReference filterRef;

    public ReapplyFilterTask(TextView view, ReprocessingInputFilter lumaFilter) {
        this.viewRef = new WeakReference(view);
        this.filterRef = new WeakReference(lumaFilter);
    }

    @Override
    public final void scheduleFilter() {
        Handler handler;
        TextView textView = (TextView) viewRef.get();
        // A view that is not attached returns no Handler, so nothing is posted.
        if (textView != null && (handler = textView.getHandler()) != null) {
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        TextView tv = (TextView) viewRef.get();
        InputFilter lumaFilter = (InputFilter) filterRef.get();
        if (lumaFilter == null || tv == null) return;

        InputFilter[] filters = tv.getFilters();

        if (filters == null) return;

        // Only reprocess while the filter is still installed on the view
        for (int i = 0; i < filters.length; i++) {
            InputFilter f = filters[i];
            if (f != lumaFilter) continue;

            if (!tv.isAttachedToWindow()) return;

            CharSequence text = tv.getText();

            // The whole text, from 0 to its length, is processed, and a null text is passed with
            // length 0.
            CharSequence filtered = TextProcessor.getInstance().process(0, text == null ? 0 : text.length(), 0, text);

            // Identity comparison: if the processor returns the same object, setText and the
            // selection restore are skipped.
            if (text != filtered) {
                // Selection bounds are read from the processed text before setText, and a negative
                // value means that bound is absent.
                int selStart = Selection.getSelectionStart(filtered);
                int selEnd = Selection.getSelectionEnd(filtered);

                tv.setText(filtered);

                // Restore the selection that the processed text carried
                if (filtered instanceof Spannable) {
                    Spannable sp = (Spannable) filtered;
                    if (selStart >= 0) {
                        if (selEnd >= 0) {
                            Selection.setSelection(sp, selStart, selEnd);
                        } else {
                            Selection.setSelection(sp, selStart);
                        }
                    } else if (selEnd >= 0) {
                        Selection.setSelection(sp, selEnd);
                    }
                }
            }
            // Returns at the first matching filter, so the text is processed at most once per run.
            return;
        }
    }
}
