/*
 * Five named regions of a screen layout, from top bar to bottom bar.
 */
package unnamed;

public enum ScreenRegion {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
