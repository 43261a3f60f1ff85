package unnamed;

import com.obriria.wifinetworkscanner.activities.main.MainActivity;

/**
 * Runnables of the main screen: 0 sets up the toolbar search once its view is attached, 2 the
 * periodic network check, 3 the first refresh after creation, 4 the refresh on resume / focus.
 */
public final class MainRunnable implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public MainRunnable(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MainActivity main = activity;
        switch (kind) {
            case 0:
                if (main.searchView != null)
                    main.searchView.setOnQueryTextListener(new SearchExpandListener(main, (byte) 2));
                return;
            case 2:
                main.refreshNetworks();
                return;
            default:
                // 3 and 4: the saved networks are read again (a scan or the history screen may
                // have changed them) and the current network is checked.
                if (main.networkAdapter != null)
                    main.networkAdapter.refresh();
                main.refreshNetworks();
        }
    }
}
