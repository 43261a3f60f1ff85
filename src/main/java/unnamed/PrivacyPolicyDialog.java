package unnamed;

/** Dialog whose answer goes back as a fragment result (see DialogResults). */
public final class PrivacyPolicyDialog extends BaseDialogFragment {
}
