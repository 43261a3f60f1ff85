// Stand-in for an emoji2 internal (library code merged into app files by the release build).
package unnamed;

import android.widget.EditText;

public final class EmojiEditTextHelper {
    public final Object holder;

    public EmojiEditTextHelper(EditText editText) {
        this.holder = new TaggedHolder(editText, (byte) 24);
    }
}
