package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/** Base of the app's dialogs: gives them the host activity their builder and views use. */
public class BaseDialogFragment extends DialogFragment {

    public final AppCompatActivity getHostActivity() {
        return (AppCompatActivity) getActivity();
    }
}
