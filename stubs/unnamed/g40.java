// Stand-in for Compose UI's content-capture event type (obfuscated, library internal merged into app code).
package unnamed;

public enum g40 {
    VIEW_APPEAR, VIEW_DISAPPEAR
}
