package unnamed;

import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

/** Views of dialog_dark_mode read by DarkModeDialogFragment. */
public final class DarkModeBinding {
    public final ScrollView rootView;
    public final ImageView iconView;
    public final MaterialButton cancelButton;
    public final MaterialButton okButton;
    public final RadioGroup optionGroup;

    public DarkModeBinding(ScrollView rootView, ImageView iconView, MaterialButton cancelButton, MaterialButton okButton, RadioGroup optionGroup) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.cancelButton = cancelButton;
        this.okButton = okButton;
        this.optionGroup = optionGroup;
    }
}
