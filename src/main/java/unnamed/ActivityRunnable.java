package unnamed;

public final class ActivityRunnable implements Runnable {

    public final byte type;
    public final HostActivity activity;

    public ActivityRunnable(HostActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Type 0 refreshes the options menu; any other value runs HostActivity.update on the
        // activity.
        switch (type) {
            case 0:
                activity.invalidateOptionsMenu();
                break;

            default:
                HostActivity.update(activity);
                break;
        }
    }
}
