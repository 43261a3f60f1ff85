// Stand-in for the window extensions' WindowLayoutComponent (compile-only library of androidx.window).
package androidx.window.extensions.layout;

public interface WindowLayoutComponent {
}
