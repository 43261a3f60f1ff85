package unnamed;

public abstract class FlowUtils {
    public static final DispatcherHolder sharedDispatcher;

    // Copies the given value with both style slots set to the unset default.
    public static StyleState withDefaults(StyleState stateFlow) {
        StyleValue unset;
        return StyleState.copy(stateFlow, null, null, unset = StyleDefaults.UNSET, unset, 3);
    }

    static {
        DispatcherSource source = new DispatcherSource((byte) 9);
        sharedDispatcher = new DispatcherHolder(source, (byte) 1);
    }

}
